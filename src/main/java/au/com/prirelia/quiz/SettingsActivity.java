/*
 * Shows a settings screen with a top banner ad, a difficulty spinner and a sound-effects spinner,
 * saving each pick straight to Settings as an int and restoring saved values when the screen
 * opens. Each spinner's listener maps the chosen label text to a Quiz or Settings constant and
 * saves it, and the restore step selects the matching row. Settings.context is a shared static
 * that loadInt and saveInt need, so both onCreate and the listeners set it from the application
 * context when it is null. The save button only leaves the screen, because the values are already
 * stored.
 */
package au.com.prirelia.quiz;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import au.com.prirelia.braintraining.R;
import au.com.prirelia.util.Fonts;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        //Setup Top Ad View

        AdView adViewTop = (AdView) findViewById(R.id.bannerAdViewTop);
        AdRequest adRequestTop = new AdRequest.Builder()
                .build();

        adViewTop.loadAd(adRequestTop);


        //DIFFICULTY SPINNER
        // Create an ArrayAdapter using the string array and a default spinner layout
        final Spinner difficulty_spinner = (Spinner) findViewById(R.id.difficulty_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.difficulty_settings, android.R.layout.simple_spinner_dropdown_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        difficulty_spinner.setAdapter(adapter);

        // Matching is on the label text, so entries in the difficulty_settings array must read
        // exactly Easy, Normal or Hard to be saved. Any other label saves nothing. Normal is
        // stored as DIFFICULTY_MEDIUM.
        difficulty_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // saveInt needs a context, so it is set here in case the shared static is still
                // null when a selection arrives.
                if(Settings.context == null){
                    Settings.setSettingsContext(getApplicationContext());
                }
                if(parent.getItemAtPosition(pos).toString().equals("Easy")){
                    Settings.saveInt(Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_EASY);
                }
                else if(parent.getItemAtPosition(pos).toString().equals("Normal")){
                    Settings.saveInt(Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_MEDIUM);
                }
                else if(parent.getItemAtPosition(pos).toString().equals("Hard")){
                    Settings.saveInt(Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_HARD);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Fonts.setFontRobotoRegular(this, difficulty_spinner);

        // This must come before the loadInt calls below, because the listeners only set the
        // context once a selection is made.
        if(Settings.context == null){
            Settings.setSettingsContext(getApplicationContext());
        }

        // Rows 0, 1 and 2 are assumed to be Easy, Normal and Hard in the array. A stored value
        // that matches none of the three constants makes no selection, so the spinner stays on its
        // first row.
        if(Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0) == Quiz.DIFFICULTY_EASY){
            difficulty_spinner.setSelection(0);
        }
        else if(Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0) == Quiz.DIFFICULTY_MEDIUM){
            difficulty_spinner.setSelection(1);
        }
        else if(Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0) == Quiz.DIFFICULTY_HARD){
            difficulty_spinner.setSelection(2);
        }

        // Create an ArrayAdapter using the string array and a default spinner layout
        final Spinner sfx_spinner = (Spinner) findViewById(R.id.sfx_spinner);
        ArrayAdapter<CharSequence> sfx_adapter = ArrayAdapter.createFromResource(this,
                R.array.sfx_settings, android.R.layout.simple_spinner_dropdown_item);
        // Specify the layout to use when the list of choices appears
        sfx_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        sfx_spinner.setAdapter(sfx_adapter);

        sfx_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if(Settings.context == null){
                    Settings.setSettingsContext(getApplicationContext());
                }
                // Only the labels On and Off are saved. The restore below assumes row 0 is On and
                // row 1 is Off.
                if(parent.getItemAtPosition(pos).toString().equals("On")){
                    Settings.saveInt(Settings.SETTINGS_SFX, Settings.SFX_ON);
                }
                else if(parent.getItemAtPosition(pos).toString().equals("Off")){
                    Settings.saveInt(Settings.SETTINGS_SFX, Settings.SFX_OFF);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Fonts.setFontRobotoRegular(this, sfx_spinner);

        if(Settings.loadInt(Settings.SETTINGS_SFX, 0) == Settings.SFX_ON){
            sfx_spinner.setSelection(0);
        }
        else if(Settings.loadInt(Settings.SETTINGS_SFX, 0) == Settings.SFX_OFF){
            sfx_spinner.setSelection(1);
        }

        TextView main_heading = (TextView) findViewById(R.id.main_heading);
        Fonts.setFontRobotoRegular(this, main_heading);

        TextView difficulty_settings_text = (TextView) findViewById(R.id.difficulty_settings_text);
        Fonts.setFontRobotoRegular(this, difficulty_settings_text);

        TextView sfx_settings_text = (TextView) findViewById(R.id.sfx_settings_text);
        Fonts.setFontRobotoRegular(this, sfx_settings_text);

        Button button_save = (Button) findViewById(R.id.button_settings_save);
        Fonts.setFontRobotoLight(this, button_save);

        // No saving happens here, since each spinner has already written its value. The button
        // just goes back.
        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsActivity.this.onBackPressed();
            }
        });


    }

}
