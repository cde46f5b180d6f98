package au.com.prirelia.quiz.memoryquiz;

import android.os.Bundle;

import au.com.prirelia.quiz.Quiz;
import au.com.prirelia.quiz.QuizActivity;

/**
 * Screen of the memory quiz: its questions one after the other, then the results.
 */
public class MemoryQuizActivity extends QuizActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startQuiz(new MemoryQuestionFragment(), new MemoryResultFragment());
    }

    @Override
    protected Quiz newQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty) {
        return new MemoryQuiz(name, numberOfQuestions, timeLimit, difficulty);
    }
}
