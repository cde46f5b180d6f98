/*
 * Shows a color word printed in a different ink color, where question.question holds the ink color
 * that is the answer. Each answer button's label is also drawn in a color other than the one it
 * names. onCreateView styles the base view and wires the buttons. The per-question time limit
 * comes from the saved difficulty, except during a brain age test, which forces the hard limit.
 */
package au.com.prirelia.quiz.colorquiz;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import au.com.prirelia.braintraining.R;
import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.BrainAgeActivity;
import au.com.prirelia.quiz.QuestionFragment;
import au.com.prirelia.quiz.Quiz;
import au.com.prirelia.quiz.ResultFragment;
import au.com.prirelia.quiz.Settings;

import java.util.ArrayList;

public class ColorQuestionFragment extends QuestionFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Any exception from styling or wiring is swallowed, so the view is still returned,
        // possibly only partly set up.
        try{
            styleQuestion(rootView);
            setupButtonListeners(rootView);
        }
        catch(Exception ex){
        }
        return rootView;
    }

    @Override
    protected QuestionFragment getNewQuestionFragment() {
        return new ColorQuestionFragment();
    }

    @Override
    protected ResultFragment getNewResultFragment() {
        return new ColorResultFragment();
    }

    protected void styleQuestion(View rootView){
        // The shown word always differs from the ink color. For example, ink Red may display the
        // word Blue.
        String colorNameRandom = ColorAnswer.getRandomColorExcluding(question.question);

        TextView text_view_question = (TextView) rootView.findViewById(R.id.text_view_question);

        text_view_question.setText(colorNameRandom);

        String questionColor = question.question;
        // Other names go straight to Color.parseColor, which accepts names such as red, blue and
        // black. Green is swapped for the same dark green hex that ColorQuestion uses.
        if(questionColor.equalsIgnoreCase("green"))
        {
            questionColor = "#006400"; //Dark Green
        }

        text_view_question.setTextColor(Color.parseColor(questionColor));
    }

    @Override
    protected void styleButtons(View rootView) {
        super.styleButtons(rootView);

        // The list is cloned so that removing used colors does not change the shared static list.
        ArrayList<String> colorsLeft = (ArrayList<String>) ColorAnswer.allowedColorsList.clone();
        int currentButtonPos = 0;

        try {
            // If there are more answer choices than button ids, the exception ends the loop
            // silently, and the remaining buttons keep their default text color.
            for (Answer a : question.answerChoices) {
                Button button = (Button) rootView.findViewById(buttons.get(currentButtonPos++));
                String colorName = (String)button.getText();
                // Each button gets an unused color that differs from its own label. For example, a
                // Blue button with Black, Blue and Green left may be drawn Green, which is then
                // removed. When only one color is left, it is used even if it matches the label.
                String colorNameRandom = ColorAnswer.getRandomColorFromListExcludingColor(colorsLeft, colorName);
                colorsLeft.remove(colorNameRandom);
                if(colorNameRandom.equalsIgnoreCase("green"))
                {
                    colorNameRandom = "#006400"; //Dark Green
                }
                button.setTextColor(Color.parseColor(colorNameRandom));
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected int getTimeLimitForQuestion(){
        if(Settings.context == null){
            Activity currentActivity = getActivity();
            if(currentActivity!=null){
                Settings.setSettingsContext(currentActivity.getApplicationContext());
            }
        }
        int currentDifficultyLevel = Quiz.DIFFICULTY_HARD;//Default to Hard
        // During a brain age test the stored difficulty is not read, so the hard limit applies.
        if(BrainAgeActivity.brainAgeTestRunning==0 /*FALSE*/){
            currentDifficultyLevel = Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0);
        }

        // A stored value that matches no case keeps this easy limit of 31000.
        int questionTimeLimit = 31000;//default to easy question time limit
        switch(currentDifficultyLevel){
            case Quiz.DIFFICULTY_EASY:
                questionTimeLimit = 31000;//easy question time limit
                break;
            case Quiz.DIFFICULTY_MEDIUM:
                questionTimeLimit = 21000;
                break;
            case Quiz.DIFFICULTY_HARD:
                questionTimeLimit = 11000;//hard question time limit
                break;
        }
        return questionTimeLimit;
    }
}
