package au.com.prirelia.quiz.mathquiz;

import android.os.Bundle;

import au.com.prirelia.quiz.Quiz;
import au.com.prirelia.quiz.QuizActivity;

/**
 * Screen of the math quiz: its questions one after the other, then the results.
 */
public class MathQuizActivity extends QuizActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startQuiz(new MathQuestionFragment(), new MathResultFragment());
	}

	@Override
	protected Quiz newQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty) {
		return new MathQuiz(name, numberOfQuestions, timeLimit, difficulty);
	}
}
