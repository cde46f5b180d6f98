/*
 * Question screen for the swapped-letter quiz. It reuses the base fragment's view, hides the
 * question postfix, hands off to letter-specific question and result fragments, and sets the
 * answer time by difficulty.
 */
package au.com.prirelia.quiz.letterquiz;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.prirelia.braintraining.R;
import au.com.prirelia.quiz.BrainAgeActivity;
import au.com.prirelia.quiz.QuestionFragment;
import au.com.prirelia.quiz.Quiz;
import au.com.prirelia.quiz.ResultFragment;
import au.com.prirelia.quiz.Settings;

public class LetterQuestionFragment extends QuestionFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Any exception while wiring the buttons is discarded, so the view is still returned.
		try {
			setupButtonListeners(view);
		} catch (Exception e) {
			
		}
		
		return view;
	}
	
	@Override
	protected void setupViews(View view) {
		super.setupViews(view);
		
		TextView textViewQuestionPostfix = (TextView) view.findViewById(R.id.text_view_question_postfix);
		textViewQuestionPostfix.setText("");
	}
	
	@Override
	protected QuestionFragment getNewQuestionFragment() {
		return new LetterQuestionFragment();
	}

	@Override
	protected ResultFragment getNewResultFragment() {
		return new LetterResultFragment();
	}
	
	@Override
	protected int getTimeLimitForQuestion() {
		// The application context is refreshed only when Settings already holds a context.
		if(Settings.context != null) {
			Activity currentActivity = getActivity();
			if(currentActivity != null) {
				Settings.setSettingsContext(currentActivity.getApplicationContext());
			}
		}
		
		int difficultyLevel = Quiz.DIFFICULTY_HARD;
		// While the brain age test runs, the saved difficulty is ignored and the hard limit
		// applies.
		if(BrainAgeActivity.brainAgeTestRunning == 0) {
			difficultyLevel = Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0);
		}
		
		// Time limit in milliseconds per difficulty level
		int questionTimeLimit = 31000;
		// Example: a saved medium level gives 21000 ms. A value that matches no case keeps the
		// 31000 ms default.
		switch(difficultyLevel) {
			case Quiz.DIFFICULTY_EASY: questionTimeLimit = 31000; break;
			case Quiz.DIFFICULTY_MEDIUM: questionTimeLimit = 21000; break;
			case Quiz.DIFFICULTY_HARD: questionTimeLimit = 11000; break;
		}
		return questionTimeLimit;
	}
}
