package au.com.prirelia.quiz.letterquiz;

import android.os.Bundle;

import au.com.prirelia.quiz.Quiz;
import au.com.prirelia.quiz.QuizActivity;

/**
 * Screen of the letter quiz: its questions one after the other, then the results.
 */
public class LetterQuizActivity extends QuizActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startQuiz(new LetterQuestionFragment(), new LetterResultFragment());
	}

	@Override
	protected Quiz newQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty) {
		return new LetterQuiz(name, numberOfQuestions, timeLimit, difficulty);
	}
}
