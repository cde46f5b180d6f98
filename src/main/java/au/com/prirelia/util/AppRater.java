/*
 * Shows a one-off rating prompt driven by a launch count kept in a private preferences file. Each
 * call of app_launched reads the stop flag, then raises and stores the count, and only then builds
 * the dialog, so the caller must pass a Context that can show an AlertDialog and start activities.
 * All three button handlers write to the same SharedPreferences captured at the start of the call.
 */
package au.com.prirelia.util;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches and, once the count reaches LAUNCHES_UNTIL_PROMPT, asks the user to
 * rate the app: rating or declining asks no more, later starts the count again.
 */
public class AppRater {
    /**
     * The check runs after the increment, so with 5 the first four launches stay silent and the
     * fifth is the first to ask.
     */
    private static final int LAUNCHES_UNTIL_PROMPT = 5;
    private static final String PREFERENCES = "app_rater";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String DONT_ASK_AGAIN = "dont_ask_again";

    public static void app_launched(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Once the flag is set the method returns before counting, so the stored count stays where
        // it was.
        if (prefs.getBoolean(DONT_ASK_AGAIN, false)) {
            return;
        }

        int launchCount = prefs.getInt(LAUNCH_COUNT, 0) + 1;
        // commit writes at once, before the dialog appears; closing the prompt without pressing a
        // button changes nothing, so the count stays at 5 or more and every later launch asks
        // again.
        prefs.edit().putInt(LAUNCH_COUNT, launchCount).commit();
        if (launchCount < LAUNCHES_UNTIL_PROMPT) {
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is stored before the store is started, so it is kept whether or
                        // not either link opens.
                        prefs.edit().putBoolean(DONT_ASK_AGAIN, true).commit();
                        // the store app first, the web store where no app takes the market link
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName()));
                        try {
                            context.startActivity(rateIntent);
                        } catch (ActivityNotFoundException e) {
                            rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                            context.startActivity(rateIntent);
                        }
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Zero, not one: the next four launches bring the count to 4 without
                        // asking, and the fifth after that asks again.
                        prefs.edit().putInt(LAUNCH_COUNT, 0).commit();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_ASK_AGAIN, true).commit();
                    }
                })
                .show();
    }
}
