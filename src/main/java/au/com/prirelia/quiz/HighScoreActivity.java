/*
 * Fills the high-score screen from values stored through Settings. It loads a banner ad, makes
 * sure Settings has a context, and sets the fonts on the headings and difficulty labels. It then
 * shows the brain age high score with its age band and message, and the total points for each
 * quiz. Last, it shows the correct and incorrect counts per difficulty through showHsByQuizName.
 * Each read is wrapped in its own try block, so a failed read leaves that view as laid out while
 * the rest of the screen still fills.
 */
package au.com.prirelia.quiz;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import au.com.prirelia.braintraining.R;
import au.com.prirelia.util.Fonts;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HighScoreActivity extends Activity {

	public static Quiz quiz;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_high_score);
		
		// Ads
		AdView adViewTop = (AdView) findViewById(R.id.bannerAdViewTop);
		// A default request with no targeting options for the top banner.
		AdRequest adRequestTop = new AdRequest.Builder().build();
		adViewTop.loadAd(adRequestTop);
		
		// The Settings reads below need a context; the application context is used when none is
		// set.
		if(Settings.context == null)
			Settings.setSettingsContext(getApplicationContext());

		/* Set all labels with correct Font */
		TextView textViewHeading = (TextView) findViewById(R.id.text_view_hs_title);
		Fonts.setFontRobotoRegular(this, textViewHeading);

		TextView textViewHeadingBrainAge = (TextView) findViewById(R.id.text_view_hs_title_brain_age);
		Fonts.setFontRobotoLight(this, textViewHeadingBrainAge);

		TextView textViewHeadingMath = (TextView) findViewById(R.id.text_view_hs_title_math);
		Fonts.setFontRobotoLight(this, textViewHeadingMath);

		TextView textViewHeadingLetter = (TextView) findViewById(R.id.text_view_hs_title_letter);
		Fonts.setFontRobotoLight(this, textViewHeadingLetter);

		TextView textViewHeadingColor = (TextView) findViewById(R.id.text_view_hs_title_color);
		Fonts.setFontRobotoLight(this, textViewHeadingColor);

		TextView textViewHeadingMemory = (TextView) findViewById(R.id.text_view_hs_title_memory);
		Fonts.setFontRobotoLight(this, textViewHeadingMemory);

		/* Brain age high score */
		TextView textViewBrainAgeScore = (TextView) findViewById(R.id.text_view_brain_age_score);
		Fonts.setFontRobotoLight(this, textViewBrainAgeScore);

		TextView textViewBrainAge = (TextView) findViewById(R.id.text_view_brain_age);
		Fonts.setFontRobotoLight(this, textViewBrainAge);

		TextView textViewBrainAgeEncouragement = (TextView) findViewById(R.id.text_view_brain_encouragement);
		Fonts.setFontRobotoLight(this, textViewBrainAgeEncouragement);

		// If the stored score can't be read, none of the three brain age views gets text, but
		// their fonts are already set.
		try {
			int brainAgePoints = Settings.getBrainAgeHighScore();
			textViewBrainAgeScore.setText(brainAgePoints+" Pts");
			// Uses the live totalQuestionsAsked, which starts at 16 even if no test has run, so a
			// stored 300 shows "25 Years Old".
			textViewBrainAge.setText(BrainAgeResultActivity.brainAgeForPoints(brainAgePoints) + " Years Old");
			textViewBrainAgeEncouragement.setText(BrainAgeResultActivity.encouragementForPoints(brainAgePoints));
		} catch(Exception e) {
			
		}
		
		
		// Easy, medium and hard labels for each of the four quizzes, font only.
		TextView textViewLevelEasyMath = (TextView) findViewById(R.id.text_view_diff_easy_math);
		Fonts.setFontRobotoLight(this, textViewLevelEasyMath);

		TextView textViewLevelMedMath = (TextView) findViewById(R.id.text_view_diff_med_math);
		Fonts.setFontRobotoLight(this, textViewLevelMedMath);

		TextView textViewLevelHardMath = (TextView) findViewById(R.id.text_view_diff_hard_math);
		Fonts.setFontRobotoLight(this, textViewLevelHardMath);

		TextView textViewLevelEasyLetter = (TextView) findViewById(R.id.text_view_diff_easy_letter);
		Fonts.setFontRobotoLight(this, textViewLevelEasyLetter);

		TextView textViewLevelMedLetter = (TextView) findViewById(R.id.text_view_diff_med_letter);
		Fonts.setFontRobotoLight(this, textViewLevelMedLetter);

		TextView textViewLevelHardLetter = (TextView) findViewById(R.id.text_view_diff_hard_letter);
		Fonts.setFontRobotoLight(this, textViewLevelHardLetter);
		
		TextView textViewLevelEasyColor = (TextView) findViewById(R.id.text_view_diff_easy_color);
		Fonts.setFontRobotoLight(this, textViewLevelEasyColor);

		TextView textViewLevelMedColor = (TextView) findViewById(R.id.text_view_diff_med_color);
		Fonts.setFontRobotoLight(this, textViewLevelMedColor);

		TextView textViewLevelHardColor = (TextView) findViewById(R.id.text_view_diff_hard_color);
		Fonts.setFontRobotoLight(this, textViewLevelHardColor);
		
		
		TextView textViewLevelEasyMemory = (TextView) findViewById(R.id.text_view_diff_easy_memory);
		Fonts.setFontRobotoLight(this, textViewLevelEasyMemory);

		TextView textViewLevelMedMemory = (TextView) findViewById(R.id.text_view_diff_med_memory);
		Fonts.setFontRobotoLight(this, textViewLevelMedMemory);

		TextView textViewLevelHardMemory = (TextView) findViewById(R.id.text_view_diff_hard_memory);
		Fonts.setFontRobotoLight(this, textViewLevelHardMemory);
		
		
		// Scores
		TextView textViewMathPts = (TextView) findViewById(R.id.text_view_math_pts);
		
		// Only the text lookup is guarded, so the font is still applied after a failed read.
		try {
			textViewMathPts.setText(Settings.getHSPointsByName("math") + " Pts");	
		} catch(Exception e) {}
		Fonts.setFontRobotoLight(this, textViewMathPts);
		
		TextView textViewColorPts = (TextView) findViewById(R.id.text_view_color_pts);
		
		try {
			textViewColorPts.setText(Settings.getHSPointsByName("color") + " Pts");	
		} catch(Exception e) {}		
		Fonts.setFontRobotoLight(this, textViewColorPts);
		
		TextView textViewMemoryPts = (TextView) findViewById(R.id.text_view_memory_pts);
		
		try {
			textViewMemoryPts.setText(Settings.getHSPointsByName("memory") + " Pts");
		} catch(Exception e) {}
		
		Fonts.setFontRobotoLight(this, textViewMemoryPts);
		
		TextView textViewLetterPts = (TextView) findViewById(R.id.text_view_letter_pts);
		
		try {
			textViewLetterPts.setText(Settings.getHSPointsByName("letter") + " Pts");
		} catch(Exception e) {}
		
		Fonts.setFontRobotoLight(this, textViewLetterPts);
		
		// Breakdowns
		showHsByQuizName("letter", Quiz.DIFFICULTY_EASY, R.id.text_view_hs_easy_correct_letter,R.id.text_view_hs_easy_incorrect_letter);
		showHsByQuizName("letter", Quiz.DIFFICULTY_MEDIUM, R.id.text_view_hs_med_correct_letter,R.id.text_view_hs_med_incorrect_letter);
		showHsByQuizName("letter", Quiz.DIFFICULTY_HARD, R.id.text_view_hs_hard_correct_letter,R.id.text_view_hs_hard_incorrect_letter);
		
		showHsByQuizName("math", Quiz.DIFFICULTY_EASY, R.id.text_view_hs_easy_correct_math,R.id.text_view_hs_easy_incorrect_math);
		showHsByQuizName("math", Quiz.DIFFICULTY_MEDIUM, R.id.text_view_hs_med_correct_math,R.id.text_view_hs_med_incorrect_math);
		showHsByQuizName("math", Quiz.DIFFICULTY_HARD, R.id.text_view_hs_hard_correct_math,R.id.text_view_hs_hard_incorrect_math);
		
		showHsByQuizName("color", Quiz.DIFFICULTY_EASY, R.id.text_view_hs_easy_correct_color,R.id.text_view_hs_easy_incorrect_color);
		showHsByQuizName("color", Quiz.DIFFICULTY_MEDIUM, R.id.text_view_hs_med_correct_color,R.id.text_view_hs_med_incorrect_color);
		showHsByQuizName("color", Quiz.DIFFICULTY_HARD, R.id.text_view_hs_hard_correct_color,R.id.text_view_hs_hard_incorrect_color);
		
		showHsByQuizName("memory", Quiz.DIFFICULTY_EASY, R.id.text_view_hs_easy_correct_memory,R.id.text_view_hs_easy_incorrect_memory);
		showHsByQuizName("memory", Quiz.DIFFICULTY_MEDIUM, R.id.text_view_hs_med_correct_memory,R.id.text_view_hs_med_incorrect_memory);
		showHsByQuizName("memory", Quiz.DIFFICULTY_HARD, R.id.text_view_hs_hard_correct_memory,R.id.text_view_hs_hard_incorrect_memory);	
	}
	
	/**
	 * Reads both counts before touching any view, so if either read throws, neither view of the
	 * pair gets text. Correct counts are shown after a check mark and incorrect counts after "X".
	 */
	private void showHsByQuizName(String quizName, int difficultyLevel, int correctId, int inCorrectId) {
		try {
			// Sets Settings' current difficulty from the stored level, with medium as the default,
			// before each pair of reads. The counts themselves are queried with the explicit
			// difficultyLevel argument.
			Settings.setCurrentDifficultyLevel(Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_MEDIUM));			
			int correctAnswers = Settings.getHSCorrectAnswersByQuizNameAndDifficulty(quizName, difficultyLevel);
			int inCorrectAnswers = Settings.getHSInCorrectAnswersByQuizNameAndDifficulty(quizName, difficultyLevel);	
			
			TextView textViewHsCorrect = (TextView) findViewById(correctId);
			textViewHsCorrect.setText("\u2713 " + correctAnswers);
			Fonts.setFontRobotoLight(this, textViewHsCorrect);

			TextView textViewHsIncorrect = (TextView) findViewById(inCorrectId);
			textViewHsIncorrect.setText("X " + inCorrectAnswers);
			Fonts.setFontRobotoLight(this, textViewHsIncorrect);
		} catch(Exception e) {
			// A missing high score is ignored so the rest of the screen still loads
		}		
	}
}
