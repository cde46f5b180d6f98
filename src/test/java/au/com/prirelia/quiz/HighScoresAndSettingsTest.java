/*
 * Opens the high scores and settings screens from the menu and reads back what they show from
 * stored values. Scores are saved after the menu starts but before the scores screen opens, so the
 * screen reads them when it is built; keys never saved show 0.
 */
package au.com.prirelia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import au.com.prirelia.braintraining.MainMenuActivity;
import au.com.prirelia.braintraining.R;

import org.junit.Test;

public class HighScoresAndSettingsTest extends AppScreens {

    @Test
    public void highScoresShowTheBrainAgeTheTopPointsAndTheCountsPerDifficulty() {
        MainMenuActivity menu = startMenu();
        Settings.saveInt(Settings.SETTINGS_BRAIN_AGE_POINTS, 260);
        Settings.saveInt(Settings.SETTINGS_COLOR_QUIZ_POINTS, 120);
        Settings.saveInt(Settings.SETTINGS_MEMORY_QUIZ_HS_EASY_CORRECT_KEY, 3);
        Settings.saveInt(Settings.SETTINGS_MEMORY_QUIZ_HS_EASY_INCORRECT_KEY, 1);
        Settings.saveInt(Settings.SETTINGS_LETTER_QUIZ_HS_HARD_CORRECT_KEY, 7);

        Activity scores = open(menu, R.id.button_hs);

        // 260 falls in the 250 to 299 band, which gives 20 - 30 and the middle encouragement.
        assertEquals("260 Pts", text(scores, R.id.text_view_brain_age_score));
        assertEquals("20 - 30 Years Old", text(scores, R.id.text_view_brain_age));
        assertEquals("Your brain is sharp, but you can still improve!", text(scores, R.id.text_view_brain_encouragement));
        assertEquals("120 Pts", text(scores, R.id.text_view_color_pts));
        assertEquals("0 Pts", text(scores, R.id.text_view_math_pts));
        assertEquals("\u2713 3", text(scores, R.id.text_view_hs_easy_correct_memory));
        assertEquals("X 1", text(scores, R.id.text_view_hs_easy_incorrect_memory));
        assertEquals("\u2713 0", text(scores, R.id.text_view_hs_med_correct_memory));
        assertEquals("\u2713 7", text(scores, R.id.text_view_hs_hard_correct_letter));
        assertEquals("X 0", text(scores, R.id.text_view_hs_hard_incorrect_letter));
    }

    @Test
    public void settingsSaveOnSelectionOpenOnTheStoredChoiceAndSaveLeaves() {
        MainMenuActivity menu = startMenu();
        Activity settings = open(menu, R.id.button_settings);
        Spinner difficulty = settings.findViewById(R.id.difficulty_spinner);
        Spinner sfx = settings.findViewById(R.id.sfx_spinner);
        // Normal and On are the first-run defaults the menu stored.
        assertEquals("Normal", difficulty.getSelectedItem().toString());
        assertEquals("On", sfx.getSelectedItem().toString());

        // Spinner positions map to levels one higher: position 2 stores 3 and position 0 stores 1;
        // sfx position 1 stores SFX_OFF.
        difficulty.setSelection(2);
        sfx.setSelection(1);
        // The spinners report a selection through a callback run on the main looper, so the values
        // are saved only after idling.
        idle(100);
        assertEquals(3, Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0));
        assertEquals(Settings.SFX_OFF, Settings.loadInt(Settings.SETTINGS_SFX, -1));
        difficulty.setSelection(0);
        idle(100);
        assertEquals(1, Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0));

        settings.findViewById(R.id.button_settings_save).performClick();
        assertTrue(settings.isFinishing());
        // A new settings screen opens on the stored choices, Easy and Off, not on the defaults.
        Activity reopened = open(menu, R.id.button_settings);
        assertEquals("Easy", ((Spinner) reopened.findViewById(R.id.difficulty_spinner)).getSelectedItem().toString());
        assertEquals("Off", ((Spinner) reopened.findViewById(R.id.sfx_spinner)).getSelectedItem().toString());
    }
}
