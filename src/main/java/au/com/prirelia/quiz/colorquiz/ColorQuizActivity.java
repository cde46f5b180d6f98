package au.com.prirelia.quiz.colorquiz;

import android.os.Bundle;

import au.com.prirelia.quiz.Quiz;
import au.com.prirelia.quiz.QuizActivity;

/**
 * Screen of the color quiz: its questions one after the other, then the results.
 */
public class ColorQuizActivity extends QuizActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startQuiz(new ColorQuestionFragment(), new ColorResultFragment());
    }

    @Override
    protected Quiz newQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty) {
        return new ColorQuiz(name, numberOfQuestions, timeLimit, difficulty);
    }
}
