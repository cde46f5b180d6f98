/*
 * Builds the end-of-quiz results screen. It inflates a layout and fills its text views with the
 * point total and the correct and incorrect counts, read from static QuizActivity state, plus the
 * stored top score for the current quiz from Settings. It compares the points with that top score
 * to pick a celebration or fail sound and to hide or keep the new-high-score banner. Only after
 * those reads does it call QuizActivity.finishQuiz. It then requests a full-screen ad, trying an
 * Amazon interstitial first and loading an AdMob one only when the Amazon load fails.
 */
package au.com.prirelia.quiz;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ResultFragment extends Fragment {

	protected String resultsText = "Your Scored ";
	protected String results = "";
	protected String hsResultsText = "Current Top Score";
	private com.amazon.device.ads.InterstitialAd amazonInterstitial;
	private InterstitialAd admobInterstitial;
	private InterstitialAd interstitial;

	
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		final View myInflatedView = inflater.inflate(R.layout.fragment_result,
				container, false);

		TextView textViewResultsText = (TextView) myInflatedView
				.findViewById(R.id.text_view_results_text);

		if (Settings.context != null) {
			Activity currentActivity = getActivity();
			if (currentActivity != null) {
				Settings.setSettingsContext(currentActivity
						.getApplicationContext());
			}
		}

		// Label and points are joined directly, so a score of 40 shows as "Your Scored 40 Pts".
		textViewResultsText.setText(resultsText + QuizActivity.getPoints()
				+ " Pts");
		Fonts.setFontRobotoRegular(getActivity(), textViewResultsText);
		

		TextView textViewResultsCorrect = (TextView) myInflatedView
				.findViewById(R.id.text_view_results_correct);
		
		textViewResultsCorrect.setText("✓ "+QuizActivity.getCorrectAnswers());
		Fonts.setFontRobotoRegular(getActivity(), textViewResultsCorrect);
		
		TextView textViewResultsIncorrect = (TextView) myInflatedView
				.findViewById(R.id.text_view_results_incorrect);
		
		textViewResultsIncorrect.setText("X "+QuizActivity.getInCorrectAnswers());
		Fonts.setFontRobotoRegular(getActivity(), textViewResultsIncorrect);

		TextView textViewResultsHSText = (TextView) myInflatedView
				.findViewById(R.id.text_view_results_hs_text);
		textViewResultsHSText.setText(hsResultsText);
		Fonts.setFontRobotoRegular(getActivity(), textViewResultsHSText);

		// The difficulty level is reloaded from saved settings, defaulting to medium, before the
		// top score is looked up.
		Settings.setCurrentDifficultyLevel(Settings.loadInt(
				Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_MEDIUM));
		int currentHSPts = 0;
		// Any failure reading the top score leaves it at 0, so the screen still shows "Score 0
		// Pts".
		try {
			currentHSPts = Settings.getHSPoints(QuizActivity.getQuiz());
		} catch (Exception e) {

		}
		TextView textViewResultsHS = (TextView) myInflatedView
				.findViewById(R.id.text_view_results_hs_mark);
		textViewResultsHS.setText("Score " + currentHSPts + " Pts");
		Fonts.setFontRobotoRegular(getActivity(), textViewResultsHS);

		TextView textViewNewHighScore = (TextView) myInflatedView
				.findViewById(R.id.text_view_new_hs_text);
		Fonts.setFontRobotoRegular(getActivity(), textViewNewHighScore);

		// A run counts as a new high score only when it scored something and equals the stored top
		// score. For example, 0 points against a stored 0 takes the fail branch and hides the
		// banner.
		if (QuizActivity.getPoints() != 0
				&& QuizActivity.getPoints() == currentHSPts) {
			((QuizActivity) getActivity()).playSoundHs();
		} else {
			((QuizActivity) getActivity()).playSoundFailHs();
			textViewNewHighScore.setVisibility(View.GONE);
		}

		// Runs only after the points, answer counts and top score have been read for display.
		QuizActivity.finishQuiz();

		// Exceptions during ad setup are swallowed, so the results view is still returned.
		try {
			//try amazon first, fall back to admob if it fails to load
			
			AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY"); 
			amazonInterstitial = new com.amazon.device.ads.InterstitialAd(getActivity());
			amazonInterstitial.setListener(new DefaultAdListener() {
				// This event is called once an ad loads successfully.
				@Override
				public void onAdLoaded(Ad ad, AdProperties adProperties) {
					// Checks that the loaded ad is this fragment's Amazon interstitial before
					// recording that a full-screen ad was shown.
					if (ad == amazonInterstitial) {
						// Mark the full screen ad as shown and show it.
						Settings.setAsShownFullScreenAd();
						amazonInterstitial.showAd();
					}
					
				}
				
				@Override
				public void onAdFailedToLoad(Ad ad, AdError error) {
					// Built only in the failure callback, so AdMob is requested just when Amazon
					// fails to load an ad.
					admobInterstitial = new InterstitialAd(getActivity());
				    admobInterstitial.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
				    admobInterstitial.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							// Gives Settings a context if it has none before the shown flag is
							// recorded.
							if (Settings.context == null) {
								Settings.setSettingsContext(getActivity());
							}
							// Shows the ad only if AdMob reports it fully loaded.
							if (admobInterstitial.isLoaded()) {
								Settings.setAsShownFullScreenAd();
								admobInterstitial.show();
							}
						}
					});
				    AdRequest adRequest = new AdRequest.Builder().build();
				    admobInterstitial.loadAd(adRequest);
					
				}

			});
			amazonInterstitial.loadAd();
			
		}catch (Exception e) {
			// cannot load
		}
		
		return myInflatedView;
	}
}
