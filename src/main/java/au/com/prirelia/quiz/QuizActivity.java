/*
 * Base screen for a quiz: it owns the sounds and the ad banner, and keeps the running Quiz in a
 * static field shared through static accessors with every QuestionFragment and with
 * BrainAgeActivity. A subclass builds its quiz in newQuiz and calls startQuiz, which keeps an
 * unfinished quiz, loads the banner and shows the current question. Each answered question calls
 * showCurrentQuestion again. Once the question number reaches numberOfQuestions, it either passes
 * the points to the brain age test and starts that test's next quiz, or saves the high score and
 * shows the result fragment.
 */
package au.com.prirelia.quiz;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import au.com.prirelia.braintraining.R;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public abstract class QuizActivity extends Activity {

    /**
     * Static, so a recreated screen finds the quiz in progress; only finishQuiz clears it, and
     * initializeQuiz replaces it only while it sits at question 0.
     */
    protected static Quiz quiz = null;

    protected AdLayout amazonAdView;

    // sounds
    public SoundPool soundPool;
    public int correctSound;
    public int wrongSound;
    public int hsSound;
    public int failHsSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // use a 32-bit window format with dithering
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        // set layout
        setContentView(R.layout.activity_quiz);

        // setup sounds
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // The pool plays up to 10 streams at once; load returns the ids that playSound passes
        // back, and loading finishes asynchronously.
        correctSound = soundPool.load(this, R.raw.correct_mp3, 1);
        wrongSound = soundPool.load(this, R.raw.wrong_mp3, 1);
        hsSound = soundPool.load(this, R.raw.highscore_mp3, 1);
        failHsSound = soundPool.load(this, R.raw.fail_highscore_mp3, 1);
    }

    /**
     * Each quiz screen makes its own kind of quiz.
     */
    protected abstract Quiz newQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty);

    /**
     * Called by each quiz screen once created. Its quiz is made from the extras that
     * BrainAgeActivity.startCurrentQuiz puts, or from 10 questions, 30 s and medium difficulty when
     * the main menu starts it; a quiz in progress is kept.
     */
    protected void startQuiz(QuestionFragment questionFragment, ResultFragment resultFragment) {
        // newQuiz runs, building its pools, even when initializeQuiz then keeps the quiz already
        // in progress; a missing name extra arrives as null.
        Intent intent = getIntent();
        initializeQuiz(newQuiz(intent.getStringExtra("name"), intent.getIntExtra("numberOfQuestions", 10),
                intent.getDoubleExtra("timeLimit", Quiz.TIME_LIMIT_30_SEC),
                intent.getIntExtra("difficulty", Quiz.DIFFICULTY_MEDIUM)));
        loadAds();
        showCurrentQuestion(R.id.fragment_container, questionFragment, resultFragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Returns false instead of throwing when no installed app can handle the intent.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
	    	case R.id.MenuRateApp:
	    		Intent intent = new Intent(Intent.ACTION_VIEW);
	    		// Tries the store app's market scheme first, then the web page; the call still
	    		// continues to super.onOptionsItemSelected afterwards.
	    		intent.setData(Uri.parse("market://details?id=" + getPackageName()));
	    		if (!MyStartActivity(intent))
	    		{
	    		  intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
	    		  if (!MyStartActivity(intent))
	    		  {
	    			// Could not launch the Android Market, handle this error
	    		  }
	    		}  		
	    		break;
	    }

        return super.onOptionsItemSelected(item);
    }

    protected void loadAds() {
        // register the Amazon app key
        AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");

        // load ad banner
        amazonAdView = (AdLayout)findViewById(R.id.amazonAdView);
        // The Amazon banner loads first; the listener below swaps in the Google banner only when
        // that load fails.
        amazonAdView.loadAd(new AdTargetingOptions());
        amazonAdView.setVisibility(View.VISIBLE);

        amazonAdView.setListener(new DefaultAdListener() {
            @Override
            public void onAdFailedToLoad(Ad ad, AdError error)
            {
                // fall back to the Google ad banner
                AdView adViewTop = (AdView)findViewById(R.id.bannerAdViewTop);
                amazonAdView.setVisibility(View.GONE);
                adViewTop.setVisibility(View.VISIBLE);
                AdRequest adRequestTop = new AdRequest.Builder()
                        .build();
                adViewTop.loadAd(adRequestTop);
            }
        });
    }

    /**
     * Returns null when there is no quiz or no questions. Otherwise the index must be below
     * quizQuestions.size(), which the end check in showCurrentQuestion keeps because the base
     * setupQuiz adds numberOfQuestions questions.
     */
    protected Question getCurrentQuestion() {
        Question question = null;

        if (quiz != null && quiz.quizQuestions.size() > 0) {
            question = quiz.quizQuestions.get(quiz.currentQuestionNumber);
        }

        return question;
    }

    public void showCurrentQuestion(int questionContainer, QuestionFragment questionFragment, ResultFragment resultFragment) {

        // end quiz - show results if no more questions left
        if ((quiz != null && quiz.currentQuestionNumber >= quiz.numberOfQuestions)) {
            // In the brain age test, this quiz's points go to the test total, the shared quiz is
            // cleared and the test's next quiz starts, so no result fragment is shown.
            if (BrainAgeActivity.brainAgeTestRunning == 1) {
                BrainAgeActivity.addPoints(quiz.totalPoints);
                finishQuiz();
                BrainAgeActivity.startNextQuiz(this);
            }
            else {
                // check for high scores
                if (Settings.context == null) {
                    Settings.setSettingsContext(getApplicationContext());
                }

                // The stored level, with medium as the default passed to loadInt, becomes the
                // current difficulty before updateHighScore; that call's exceptions are swallowed
                // so the results still appear.
                Settings.setCurrentDifficultyLevel(Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_MEDIUM));

                try {
                    Settings.updateHighScore(quiz);
                }
                catch (Exception e) {

                }

                // load results fragment
                FragmentManager fm = getFragmentManager();
                fm.beginTransaction().replace(questionContainer, resultFragment).commit();
            }
        }
        else {
            // show current question
            Question question = getCurrentQuestion();
            questionFragment.setQuestion(question);
            FragmentManager fm = getFragmentManager();
            fm.beginTransaction().replace(questionContainer, questionFragment).commit();
        }
    }

    /**
     * The question number and points on the object are zeroed before it is dropped, so code still
     * holding the old Quiz sees a reset run.
     */
    public static void finishQuiz() {
        if (quiz != null) {
            quiz.currentQuestionNumber = 0;
            quiz.totalPoints = 0;
        }

        quiz = null;
    }

    /**
     * A recreated activity in the middle of a quiz therefore keeps its progress, and the newly
     * built quiz is dropped.
     */
    protected void initializeQuiz(Quiz newQuiz) {
        if (quiz == null || quiz.currentQuestionNumber == 0) {
            quiz = newQuiz;
        }
    }

    /**
     * The Google banner is looked up without a null check, so the layout must contain
     * bannerAdViewTop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release the sounds and both banners
        soundPool.release();
        if (amazonAdView != null) {
            amazonAdView.destroy();
        }
        ((AdView) findViewById(R.id.bannerAdViewTop)).destroy();
    }

    @Override
    public void onBackPressed() {
        // The static quiz and brain age state are cleared before leaving, so the next start builds
        // a fresh quiz instead of resuming.
        QuizActivity.finishQuiz();
        BrainAgeActivity.finishBrainAgeTest();
        super.onBackPressed();
    }

    /**
     * Plays only when the SFX setting, read with a default of -1, equals SFX_ON. Volume is the
     * music stream's current level as a fraction of its maximum, for example 7 of 15 gives about
     * 0.47 on both channels. The sound plays once at priority 1, with fSpeed as the playback rate.
     */
    public void playSound(int sound, float fSpeed) {

        // check if sfx is enabled in settings and then play sound
        if (Settings.loadInt(Settings.SETTINGS_SFX, -1) == Settings.SFX_ON) {
            AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
            float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = streamVolumeCurrent / streamVolumeMax;

            soundPool.play(sound, volume, volume, 1, 0, fSpeed);
        }
    }

    public void playSoundCorrect() {
        playSound(correctSound, 1.0f);
    }

    public void playSoundWrong() {
        playSound(wrongSound, 1.0f);
    }

    public void playSoundHs() {
        playSound(hsSound, 1.0f);
    }

    public void playSoundFailHs() {
        playSound(failHsSound, 1.0f);
    }

    public static Quiz getQuiz() {
        return quiz;
    }

    /**
     * These static counters do nothing when no quiz is running, for example after finishQuiz.
     */
    public static void incrementQuestionNumber() {
        if (quiz != null) {
            quiz.currentQuestionNumber++;
        }
    }

    public static void incrementCorrectAnswers() {
        if (quiz != null) {
            quiz.correctAnswers++;
        }
    }

    public static void incrementInCorrectAnswers() {
        if (quiz != null) {
            quiz.incorrectAnswers++;
        }
    }

    public static int getCurrentQuestionNumber() {
        int currentQuestionNumber = 0;
        if (quiz != null) {
            currentQuestionNumber = quiz.currentQuestionNumber;
        }
        return currentQuestionNumber;
    }

    public static int getCorrectAnswers() {
        int correctAnswers = 0;
        if (quiz != null) {
            correctAnswers = quiz.correctAnswers;
        }
        return correctAnswers;
    }

    public static int getInCorrectAnswers() {
        int inCorrectAnswers = 0;
        if (quiz != null) {
            inCorrectAnswers = quiz.incorrectAnswers;
        }
        return inCorrectAnswers;
    }

    /**
     * Returns 1 rather than 0 when no quiz exists.
     */
    public static int getNumberOfQuestions() {
        int numberOfQuestions = 1;
        if (quiz != null) {
            numberOfQuestions = quiz.numberOfQuestions;
        }
        return numberOfQuestions;
    }

    public static int getPoints() {
        int points = 0;
        if (quiz != null) {
            points = quiz.totalPoints;
        }
        return points;
    }

    /**
     * Forwards to the shared quiz and returns the points it added, or 0 when there is no quiz.
     */
    public static int adjustPointsForTimeBased(int timeSpentOnQuestion, int timeToCompleteQuestion) {
        int score = 0;

        if (quiz != null) {
            score = quiz.adjustPointsForTimeBased(timeSpentOnQuestion, timeToCompleteQuestion);
        }

        return score;
    }

    public static int adjustPointsForLivesBased(int livesLeft, int totalLives) {
        int score = 0;

        if (quiz != null) {
            score = quiz.adjustPointsForLivesBased(livesLeft, totalLives);
        }

        return score;
    }
}
