/*
 * Runs the app's main menu screen. onCreate loads an Amazon banner, which is swapped for an AdMob
 * banner if it fails, and requests an Amazon interstitial, which falls back to an AdMob
 * interstitial; either one is shown as soon as it loads. It then records the launch for the app
 * rater, gives the shared static Settings a context, writes first-run defaults, wires each menu
 * button to its activity and applies fonts. Each time the screen resumes, it jumps back to any
 * quiz still held by QuizActivity. The options menu opens the store listing, and onDestroy
 * releases both banners.
 */
package au.com.prirelia.braintraining;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.prirelia.quiz.BrainAgeActivity;
import au.com.prirelia.quiz.HighScoreActivity;
import au.com.prirelia.quiz.Quiz;
import au.com.prirelia.quiz.QuizActivity;
import au.com.prirelia.quiz.Settings;
import au.com.prirelia.quiz.SettingsActivity;
import au.com.prirelia.quiz.colorquiz.ColorQuiz;
import au.com.prirelia.quiz.colorquiz.ColorQuizActivity;
import au.com.prirelia.quiz.letterquiz.LetterQuiz;
import au.com.prirelia.quiz.letterquiz.LetterQuizActivity;
import au.com.prirelia.quiz.mathquiz.MathQuiz;
import au.com.prirelia.quiz.mathquiz.MathQuizActivity;
import au.com.prirelia.quiz.memoryquiz.MemoryQuiz;
import au.com.prirelia.quiz.memoryquiz.MemoryQuizActivity;
import au.com.prirelia.util.AppRater;
import au.com.prirelia.util.Fonts;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainMenuActivity extends Activity {
	/**
	 * Stays null unless the Amazon interstitial fails to load; a new instance is created on each
	 * such failure.
	 */
	private InterstitialAd admobInterstitial;
	
	/**
	 * Shares its slot with the AdMob banner: only one of the two is visible at a time.
	 */
	private AdLayout amazonAdView;
	private com.amazon.device.ads.InterstitialAd amazonInterstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_menu);
		
		// Amazon ads
		AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
		amazonAdView = (AdLayout) findViewById(R.id.amazonAdView);
		// An empty AdTargetingOptions requests an ad with no targeting.
		amazonAdView.loadAd(new AdTargetingOptions()); // load any ad
		amazonAdView.setVisibility(View.VISIBLE);
		amazonAdView.setListener(new DefaultAdListener() {
			@Override
			public void onAdFailedToLoad(Ad ad, AdError error) {
				// fall back to the AdMob banner
				AdView admobAdView = (AdView) findViewById(R.id.bannerAdView);
				// Hiding the Amazon view before showing the AdMob banner keeps only one banner
				// taking up space in the layout.
				amazonAdView.setVisibility(View.GONE);
				admobAdView.setVisibility(View.VISIBLE);
				admobAdView.loadAd(new AdRequest.Builder().build());
			}
		});
		
		// Starts unloaded; loadAd is called only after both listeners are set, so every load
		// result reaches one of them.
		amazonInterstitial = new com.amazon.device.ads.InterstitialAd(this);
		amazonInterstitial.setListener(new DefaultAdListener() {
			@Override
			public void onAdLoaded(Ad ad, AdProperties adProperties) {
				// Only the Amazon interstitial's own load event shows an ad, so the listener
				// reacts to nothing else.
				if (ad == amazonInterstitial) {
					// Marks the full-screen ad as shown in Settings before it is displayed.
					Settings.setAsShownFullScreenAd();					
					amazonInterstitial.showAd();
				}
			}			
			
			@Override
			public void onAdFailedToLoad(Ad ad, AdError error) {
				// display admob interstitial
				admobInterstitial = new InterstitialAd(MainMenuActivity.this);
				admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
				admobInterstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// Gives Settings this activity as its context if it has none yet, so the
						// following Settings call has one.
						if (Settings.context == null) {
							Settings.setSettingsContext(MainMenuActivity.this);
						}
						// The load event alone is not relied on: the ad is shown only if isLoaded
						// confirms it is ready.
						if (admobInterstitial.isLoaded()) {
							Settings.setAsShownFullScreenAd();							
							admobInterstitial.show();
						}
					}
				});
				admobInterstitial.loadAd(new AdRequest.Builder().build());
			}
		});
		
		// The request runs without blocking; the result arrives in onAdLoaded or onAdFailedToLoad
		// above.
		amazonInterstitial.loadAd();
		
		// app rater
		try {
			// Any exception from the rater is caught and ignored, so a rater failure cannot stop
			// the menu from being built.
			AppRater.app_launched(this);			
		}
		catch(Exception e) {
			
		}
	
		// An existing Settings context is kept; this activity is used only when none has been set.
		if (Settings.context == null) {
			Settings.setSettingsContext(this);
		}
		
		// setupButtonListeners and styleMenu both look up views by id, so they rely on
		// setContentView having run first.
		setupButtonListeners();
		initializeAppDefaults();
		
		styleMenu();  
	}
	
	public void displayInterstitial() {
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}
	
	/**
	 * Lets the caller try another intent: returns true if the activity started and false if no
	 * installed app can handle the intent.
	 */
	private boolean MyStartActivity(Intent aIntent) {
	    try {
	        startActivity(aIntent);
	        return true;
	    }
	    catch (ActivityNotFoundException e) {
	        return false;
	    }
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Opens the app's own listing, built from getPackageName. The market: link is tried first,
		// then the https Play Store address; if neither can be opened, nothing happens.
		if (item.getItemId() == R.id.MenuRateApp) {
			// try the market app first, then the web store
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(Uri.parse("market://details?id=" + 
					getPackageName()));
		    if (!MyStartActivity(rateIntent)) {
		        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())); 
		        if (!MyStartActivity(rateIntent)) {
		        }
		    }
		}
		
	    // Every item, including the rate item, is also passed to the superclass, whose result is
	    // returned.
	    return super.onOptionsItemSelected(item);
	}
		
	  /**
	   * Writes default settings on first run. -1 is used as the "not stored yet" marker: a missing
	   * difficulty becomes Quiz.DIFFICULTY_MEDIUM and missing SFX becomes SFX_ON. Any stored
	   * value, even 0, is left as it is.
	   */
	  protected void initializeAppDefaults() {
		  if (Settings.context == null) {
			  Settings.setSettingsContext(getApplicationContext());
		  }
		  
		  // check if difficulty is set already
		  int difficultySettings = Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, -1);
		  
		  if (difficultySettings == -1) {
			  Settings.saveInt(Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_MEDIUM);
		  }
		  
		  // SFX on if SFX settings count -1
		  int sfxSettings = Settings.loadInt(Settings.SETTINGS_SFX, -1);	  
		  
		  if (sfxSettings == -1) {
			  Settings.saveInt(Settings.SETTINGS_SFX, Settings.SFX_ON);
		  }
	  }
	  
	 /**
	  * Applies Roboto Regular to the heading and Roboto Light to each of the seven buttons, using
	  * the ids that setupButtonListeners also uses.
	  */
	 protected void styleMenu() {
		 // set custom fonts
		 TextView headingTextView = (TextView) findViewById(R.id.main_heading);
		 Fonts.setFontRobotoRegular(this, headingTextView);
		 
		 Button brainAgeButton = (Button) findViewById(R.id.button_brain_age_quiz);
		 Fonts.setFontRobotoLight(this, brainAgeButton);
		 
		 Button colorMatchButton = (Button) findViewById(R.id.button_color_match_quiz);
		 Fonts.setFontRobotoLight(this, colorMatchButton);
		 
		 Button mathQuizButton = (Button) findViewById(R.id.button_math_quiz);
		 Fonts.setFontRobotoLight(this, mathQuizButton);
		 
		 Button letterQuizButton = (Button) findViewById(R.id.button_letter_quiz);
		 Fonts.setFontRobotoLight(this, letterQuizButton);
		 
		 Button memoryQuizButton = (Button) findViewById(R.id.button_memory_quiz);
		 Fonts.setFontRobotoLight(this, memoryQuizButton);
		 
		 Button hsButton = (Button) findViewById(R.id.button_hs);
		 Fonts.setFontRobotoLight(this, hsButton);
		 
		 Button settingsButton = (Button) findViewById(R.id.button_settings);
		 Fonts.setFontRobotoLight(this, settingsButton);
	 }
	 
	@Override
	public void onResume() {
		super.onResume();		
		// QuizActivity keeps the current quiz in a static field. A non-null value means a quiz is
		// still in progress, and its class picks which activity to reopen.
		Quiz quiz = QuizActivity.getQuiz();
		if (quiz != null) {
			// if a quiz is in progress, jump back to its activity
			if (quiz instanceof ColorQuiz) {
				Intent i = new Intent(MainMenuActivity.this, ColorQuizActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
			}
			else if (quiz instanceof MathQuiz) {
				Intent i = new Intent(MainMenuActivity.this, MathQuizActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
			}
			else if (quiz instanceof MemoryQuiz) {
				Intent i = new Intent(MainMenuActivity.this, MemoryQuizActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
			}
			else if (quiz instanceof LetterQuiz) {
				Intent i = new Intent(MainMenuActivity.this, LetterQuizActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
			}
		}		
	}
	
	 /**
	  * Each button starts its own activity. The intents have no extras, so the target screens get
	  * no data from the menu.
	  */
	 private void setupButtonListeners() {
		 Button brainAgeButton = (Button) findViewById(R.id.button_brain_age_quiz);
		 brainAgeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// BrainAgeActivity opens from this button only; onResume never reopens it, unlike
				// the four quiz activities.
				Intent i = new Intent(MainMenuActivity.this, BrainAgeActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
			}			 
		 });
		 
		 Button colorMatchButton = (Button) findViewById(R.id.button_color_match_quiz);
		 colorMatchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this, ColorQuizActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);			
			}			 
		 });
		 
		 Button mathQuizButton = (Button) findViewById(R.id.button_math_quiz);
		 mathQuizButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this, MathQuizActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);				
			}			 
		 });
		 
		 Button letterQuizButton = (Button) findViewById(R.id.button_letter_quiz);
		 letterQuizButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this, LetterQuizActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);				
			}			 
		 });
		 
		 Button memoryQuizButton = (Button) findViewById(R.id.button_memory_quiz);
		 memoryQuizButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this, MemoryQuizActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);				
			}			 
		 });
		 
		 Button hsButton = (Button) findViewById(R.id.button_hs);
		 hsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// High scores and settings open like the quizzes, with the same
				// FLAG_ACTIVITY_CLEAR_TASK flag.
				Intent i = new Intent(MainMenuActivity.this, HighScoreActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);				
			}			 
		 });
		 
		 Button settingsButton = (Button) findViewById(R.id.button_settings);
		 settingsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainMenuActivity.this, SettingsActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);				
			}			 
		 });
	 }	

	 @Override
	 public void onDestroy() {
	     // Checks for null before destroying the Amazon banner. The AdMob banner is looked up
	     // again by id and destroyed whether or not it was ever loaded.
	     super.onDestroy();
	     // Releases the Amazon banner and its fallback banner when the activity is destroyed.
	     if (this.amazonAdView != null) {
	         this.amazonAdView.destroy();
	     }
	     ((AdView) findViewById(R.id.bannerAdView)).destroy();
	 }

}
