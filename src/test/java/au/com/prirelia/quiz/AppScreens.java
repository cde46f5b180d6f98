package au.com.prirelia.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import au.com.prirelia.braintraining.MainMenuActivity;
import au.com.prirelia.braintraining.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Runs the app's screens the way a user taps through them. The app keeps its state in static
 * fields, which outlive one test, so each test starts from a fresh process's state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
    public static final int[] ANSWER_BUTTONS = {R.id.button_answer_one, R.id.button_answer_two,
            R.id.button_answer_three, R.id.button_answer_four};

    @Before
    public void freshProcess() {
        QuizActivity.finishQuiz();
        BrainAgeActivity.finishBrainAgeTest();
        BrainAgeActivity.brainAgeTotalPoints = 0;
        Settings.context = null;
        Settings.currentDifficultyLevel = 1;
    }

    public static MainMenuActivity startMenu() {
        return Robolectric.buildActivity(MainMenuActivity.class).setup().get();
    }

    /** Builds the screen that the last tap on from started. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the menu button and builds the screen it opens. */
    public static Activity open(Activity menu, int buttonId) {
        menu.findViewById(buttonId).performClick();
        return next(menu);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Question currentQuestion() {
        return QuizActivity.getQuiz().quizQuestions.get(QuizActivity.getCurrentQuestionNumber());
    }

    /** The answer button whose label is (right) or is not (wrong) the current question's answer. */
    public static Button answerButton(Activity quiz, boolean right) {
        for (int id : ANSWER_BUTTONS) {
            Button button = quiz.findViewById(id);
            if (button.getText().equals(currentQuestion().answer.answer) == right) {
                return button;
            }
        }
        throw new AssertionError("no such answer button");
    }
}
