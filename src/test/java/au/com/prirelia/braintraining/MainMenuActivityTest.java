/*
 * Drives the main menu through Robolectric, starting from the fresh static state that AppScreens
 * sets up, and checks fonts and labels, first-run settings, the rate menu item with its store
 * fallback, the launch-counted rate prompt and the ad views. Within one test each startMenu builds
 * the menu again against the same shared preferences, so every call counts as a launch; the prompt
 * tests rely on this.
 */
package au.com.prirelia.braintraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import au.com.prirelia.quiz.AppScreens;
import au.com.prirelia.quiz.BrainAgeResultActivity;
import au.com.prirelia.quiz.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTypeface;

public class MainMenuActivityTest extends AppScreens {
    private static final String MARKET = "market://details?id=au.com.prirelia.braintraining";
    private static final String WEB_STORE = "https://play.google.com/store/apps/details?id=au.com.prirelia.braintraining";

    /**
     * Reads the family name Robolectric recorded when the typeface was made, which for these views
     * is the asset path of the font file.
     */
    private static String fontOf(TextView view) {
        return ((ShadowTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
    }

    @Test
    public void menuShowsItsButtonsInRobotoAndStoresFirstRunDefaults() {
        MainMenuActivity menu = startMenu();

        assertEquals("fonts/Roboto/Roboto-Regular.ttf", fontOf(menu.findViewById(R.id.main_heading)));
        // The two arrays are parallel: each button id is checked against the label at the same
        // index.
        int[] buttons = {R.id.button_brain_age_quiz, R.id.button_color_match_quiz, R.id.button_math_quiz,
                R.id.button_letter_quiz, R.id.button_memory_quiz, R.id.button_hs, R.id.button_settings};
        String[] labels = {"Brain Age", "Color Match", "Math", "Letter Swap", "Memory", "High Scores", "Settings"};
        for (int i = 0; i < buttons.length; i++) {
            TextView button = menu.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            assertTrue(button.isShown());
            assertEquals("fonts/Roboto/Roboto-Light.ttf", fontOf(button));
        }
        // Nothing was stored before this run, so 2 and SFX_ON are the values the menu itself
        // writes on a first start.
        assertEquals(2, Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, -1));
        assertEquals(Settings.SFX_ON, Settings.loadInt(Settings.SETTINGS_SFX, -1));
    }

    @Test
    public void storedChoicesAreKeptAtStart() {
        // Writes straight into the brain_training preferences file before the menu starts, to show
        // that start-up leaves stored values alone instead of writing defaults over them.
        RuntimeEnvironment.getApplication().getSharedPreferences("brain_training", Context.MODE_PRIVATE).edit()
                .putInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 3).putInt(Settings.SETTINGS_SFX, Settings.SFX_OFF).commit();

        startMenu();

        assertEquals(3, Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, -1));
        assertEquals(Settings.SFX_OFF, Settings.loadInt(Settings.SETTINGS_SFX, -1));
    }

    /** Taps the rate item on the main menu and on a quiz screen. */
    private static void assertRateItemOpens(String storeLink) {
        MainMenuActivity menu = startMenu();
        shadowOf(menu).clickMenuItem(R.id.MenuRateApp);
        // getNextStartedActivity returns the intent the rate handler started; its data string is
        // the store link that was finally used.
        assertEquals(storeLink, shadowOf(menu).getNextStartedActivity().getDataString());

        Activity quiz = open(menu, R.id.button_math_quiz);
        shadowOf(quiz).clickMenuItem(R.id.MenuRateApp);
        assertEquals(storeLink, shadowOf(quiz).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateItemOpensTheStoreFromTheMenuAndTheQuizScreens() {
        // Robolectric does not by default check that an activity resolves, so the market link is
        // started as it is.
        assertRateItemOpens(MARKET);
    }

    @Test
    public void rateFallsBackToTheWebStoreWhereNoAppTakesTheMarketLink() {
        // Registers a browser activity that takes only https VIEW intents and turns on activity
        // checking, so starting the market link throws ActivityNotFoundException and the handler
        // retries with the web link.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertRateItemOpens(WEB_STORE);
    }

    @Test
    public void ratePromptComesOnTheFifthLaunchAndRatingOpensTheStore() {
        // During launches one to four the count stays below the threshold, so no dialog exists
        // yet.
        for (int launch = 1; launch < 5; launch++) {
            startMenu();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        MainMenuActivity menu = startMenu();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle(0) runs the work the click posted to the main looper before the started activity is
        // read.
        idle(0);
        assertEquals(MARKET, shadowOf(menu).getNextStartedActivity().getDataString());
        for (int launch = 1; launch <= 6; launch++) {
            startMenu();
        }
        // The same dialog is still the latest after six more launches, so Rate stopped any new
        // prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterStartsTheCountAgainAndNoThanksAsksNoMore() {
        for (int launch = 1; launch <= 5; launch++) {
            startMenu();
        }
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        // Later set the count to zero, so four launches stay below five and the fifth makes a new
        // dialog.
        for (int launch = 1; launch < 5; launch++) {
            startMenu();
        }
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        startMenu();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, second);
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        for (int launch = 1; launch <= 6; launch++) {
            startMenu();
        }
        assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void adMobTakesOverWhereAmazonAdsFailAndShownFullScreenAdsAreRecorded() {
        MainMenuActivity menu = startMenu();
        // Under Robolectric the amazonAdView ends up hidden while bannerAdView is shown, and the
        // menu stores 1 as the full-screen ad record.
        assertEquals(View.GONE, menu.findViewById(R.id.amazonAdView).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.bannerAdView).getVisibility());
        assertEquals(1, Settings.loadInt(Settings.SETTINGS_FULL_SCREEN_AD, 0));

        Activity quiz = open(menu, R.id.button_math_quiz);
        assertEquals(View.GONE, quiz.findViewById(R.id.amazonAdView).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.bannerAdViewTop).getVisibility());

        // The value is reset to 0 so that the brain age result screen's own write of 1 can be
        // seen.
        Settings.saveInt(Settings.SETTINGS_FULL_SCREEN_AD, 0);
        Robolectric.buildActivity(BrainAgeResultActivity.class).setup();
        assertEquals(1, Settings.loadInt(Settings.SETTINGS_FULL_SCREEN_AD, 0));
    }
}
