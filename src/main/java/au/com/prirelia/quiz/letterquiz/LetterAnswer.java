/*
 * Wraps an answer string in the Answer base type and nests a question fragment that restyles its
 * views with color names. onCreateView lets the base class build the view, then recolors the
 * question text, then the buttons, and only after that wires the button listeners.
 */
package au.com.prirelia.quiz.letterquiz;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import au.com.prirelia.braintraining.R;
import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.QuestionFragment;
import au.com.prirelia.quiz.ResultFragment;
import au.com.prirelia.quiz.colorquiz.ColorAnswer;
import au.com.prirelia.quiz.colorquiz.ColorResultFragment;

public class LetterAnswer extends Answer {

	public LetterAnswer(String answer) {
		super(answer);
	}

	public static class LetterQuestionFragment extends QuestionFragment {
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View view = super.onCreateView(inflater, container, savedInstanceState);
			styleQuestion(view);
			styleButtons(view);
			setupButtonListeners(view);
			return view;
		}
		
		@Override
		protected QuestionFragment getNewQuestionFragment() {
			return new LetterQuestionFragment();
		}

		@Override
		protected ResultFragment getNewResultFragment() {
			return new ColorResultFragment();
		}

		/**
		 * Shows a color name other than the question's own text, drawn in the color that the
		 * question text names, so the word and its ink differ.
		 */
		protected void styleQuestion(View view) {
			String questionColor = question.question;
			String colorNameRandom = ColorAnswer.getRandomColorExcluding(questionColor);
			
			TextView textViewQuestion = (TextView) view.findViewById(R.id.text_view_question);
			textViewQuestion.setText(colorNameRandom);
			textViewQuestion.setTextColor(Color.parseColor(questionColor));
		}

		/**
		 * The answer choices are walked only to step through the button ids in order. Each
		 * button's current text is the color to exclude, and a different random color becomes its
		 * text color.
		 */
		@Override
		protected void styleButtons(View view) {
			int currentButtonPos = 0;
			for(Answer answer:question.answerChoices) {
				int buttonId = buttons.get(currentButtonPos++);
				Button button = (Button) view.findViewById(buttonId);
				String buttonColor = (String) button.getText();
				
				String colorNameRandom = ColorAnswer.getRandomColorExcluding(buttonColor);
				button.setTextColor(Color.parseColor(colorNameRandom));
			}
		}
	}
}
