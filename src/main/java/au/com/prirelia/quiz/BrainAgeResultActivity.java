/*
 * Shows the final brain age, score and encouragement for the points gathered during the test. It
 * then saves the score as a high score through Settings and ends the test. Last, it tries to load
 * an Amazon interstitial and falls back to an AdMob one if that fails. The two static helpers map
 * a point total to an age band and a message using the same thresholds. HighScoreActivity reuses
 * them for the stored high score.
 */
package au.com.prirelia.quiz;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import au.com.prirelia.braintraining.R;
import au.com.prirelia.util.Fonts;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DefaultAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BrainAgeResultActivity extends Activity {

	private InterstitialAd admobInterstitial;
	private com.amazon.device.ads.InterstitialAd amazonInterstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brain_age_result);

		// Show final result
		TextView textViewResultsAge = (TextView) findViewById(R.id.text_view_results_brain_age);
		TextView textViewResultsScore = (TextView) findViewById(R.id.text_view_results_brain_score);
		TextView textViewResultsMessage = (TextView) findViewById(R.id.text_view_results_brain_encouragement);
		textViewResultsAge.setText(brainAgeForPoints(BrainAgeActivity.getPoints()) + " Years Old");
		Fonts.setFontRobotoRegular(this, textViewResultsAge);

		textViewResultsScore.setText("You Scored " + BrainAgeActivity.getPoints() + " Points");
		Fonts.setFontRobotoRegular(this, textViewResultsScore);

		textViewResultsMessage.setText(encouragementForPoints(BrainAgeActivity.getPoints()));
		Fonts.setFontRobotoRegular(this, textViewResultsMessage);
		
		// Settings needs a context before it can save the high score.
		if(Settings.context == null)
			Settings.setSettingsContext(this);		
		
		Settings.saveBrainAgeHighScore(BrainAgeActivity.getPoints());
		
		// Clears the quiz list and index; the points total stays as is until the next restart.
		BrainAgeActivity.finishBrainAgeTest();
		
		// Any exception during ad setup is dropped, so the result text above still shows.
		try {
			AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
			
			amazonInterstitial = new com.amazon.device.ads.InterstitialAd(this); 
			amazonInterstitial.setListener(new DefaultAdListener() {
			    @Override
			    public void onAdLoaded(Ad ad, AdProperties adProperties) { 
			    	// Shows the ad only when the callback is for this activity's own interstitial.
			    	if (ad == amazonInterstitial) {
			    		Settings.setAsShownFullScreenAd();
			    		amazonInterstitial.showAd();
			    	}			 
			    }
			    @Override
			    public void onAdFailedToLoad(Ad ad, AdError error) {
			    	// Fall back to an AdMob interstitial
			    	admobInterstitial = new InterstitialAd(BrainAgeResultActivity.this);
					admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");	
					admobInterstitial.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							if(Settings.context == null)
								Settings.setSettingsContext(BrainAgeResultActivity.this);
							
							// Shows the ad only if it really finished loading.
							if (admobInterstitial.isLoaded()) {
								Settings.setAsShownFullScreenAd();
								admobInterstitial.show();
							}
						}
					});
					AdRequest interstitialRequest = new AdRequest.Builder().build();
					admobInterstitial.loadAd(interstitialRequest);	
			    }			    
			});
			amazonInterstitial.loadAd();
		} catch (Exception e) {}			
		
	}

	/**
	 * Thresholds come from 25 points per question. With totalQuestionsAsked at 16, the ideal is
	 * 400, best is 300 and good is 250. So 320 gives "25", 270 gives "20 - 30" and 200 gives "31 -
	 * 60".
	 */
	public static String brainAgeForPoints(int points) {
		int pointsPerQuestion = 25;
		int idealScore = BrainAgeActivity.totalQuestionsAsked * pointsPerQuestion;
		int idealBestScore = idealScore - 100;
		int idealGoodScore = idealScore - 150;

		if (points >= idealBestScore)
			return "25";
		else if (points < idealBestScore && points >= idealGoodScore)
			return "20 - 30";
		else
			return "31 - 60";
	}

	/**
	 * Uses the same thresholds as brainAgeForPoints, so the message always matches the age band;
	 * change both together.
	 */
	public static String encouragementForPoints(int points) {
		int pointsPerQuestion = 25;
		int idealScore = BrainAgeActivity.totalQuestionsAsked * pointsPerQuestion;
		int idealBestScore = idealScore - 100;
		int idealGoodScore = idealScore - 150;

		if (points >= idealBestScore)
			return "You have the ideal brain age. Well done!";
		else if (points < idealBestScore && points >= idealGoodScore)
			return "Your brain is sharp, but you can still improve!";
		else
			return "You have room for improvement, try practising each game from the main menu";
	}
}
