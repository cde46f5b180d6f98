/*
 * Plays each quiz screen through Robolectric's paused main looper: taps are made with performClick
 * and time passes only through idle, so every countdown, answer reveal and move to the next
 * question happens inside those idle calls. Helpers group the memory board's tiles by shape from
 * the fragment's shapeButtons map and answer whole timed quizzes. The tests check points, colours,
 * lives, results, sounds, the brain age run and leaving a quiz. Expected points follow the rates
 * seen in QuizRulesTest: 50 for an answer in the first second, and 5 a life at Normal or 7 at
 * Hard.
 */
package au.com.prirelia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.prirelia.braintraining.MainMenuActivity;
import au.com.prirelia.braintraining.R;
import au.com.prirelia.quiz.colorquiz.ColorQuizActivity;
import au.com.prirelia.quiz.letterquiz.LetterQuestion;
import au.com.prirelia.quiz.letterquiz.LetterQuizActivity;
import au.com.prirelia.quiz.mathquiz.EquationMathQuestion;
import au.com.prirelia.quiz.mathquiz.MathQuizActivity;
import au.com.prirelia.quiz.memoryquiz.MemoryQuestionFragment;
import au.com.prirelia.quiz.memoryquiz.MemoryQuizActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuizScreensTest extends AppScreens {

    private static int backgroundOf(View view) {
        // getCreatedFromResId gives the drawable resource a background was made from, which is how
        // the green, red and yellow buttons and the shape faces are told apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static MemoryQuestionFragment board(Activity quiz) {
        return (MemoryQuestionFragment) quiz.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The memory board's tile ids, grouped by the shape under them. */
    private static List<List<Integer>> tilesByShape(Activity quiz) {
        // Tiles are keyed by shape name; the HashMap gives no fixed order of groups, so callers
        // rely only on the groups being different shapes.
        Map<String, List<Integer>> tiles = new HashMap<String, List<Integer>>();
        for (Map.Entry<Integer, au.com.prirelia.quiz.memoryquiz.Shape> tile : board(quiz).shapeButtons.entrySet()) {
            if (!tiles.containsKey(tile.getValue().name)) {
                tiles.put(tile.getValue().name, new ArrayList<Integer>());
            }
            tiles.get(tile.getValue().name).add(tile.getKey());
        }
        return new ArrayList<List<Integer>>(tiles.values());
    }

    private static void tap(Activity quiz, int tileId) {
        quiz.findViewById(tileId).performClick();
        // Waiting a second after each tap lets a mismatch turn back over before the next tap.
        idle(1000);
    }

    private static void clearBoard(Activity quiz) {
        // Tapping all tiles of one shape before moving to the next shape clears the board without
        // a mismatch, which keeps every life.
        for (List<Integer> shape : tilesByShape(quiz)) {
            for (int tile : shape) {
                tap(quiz, tile);
            }
        }
    }

    /** Answers each question of a timed quiz within its first second, and waits for what comes next. */
    private static void answerAll(Activity quiz, int questions) {
        for (int question = 0; question < questions; question++) {
            // The tap comes 500 ms in, and the 2000 ms wait covers the reveal before the next
            // question, as the tests below also wait.
            idle(500);
            answerButton(quiz, true).performClick();
            idle(2000);
        }
    }

    @Test
    public void mathQuizCountsDownAndScoresARightTapBySecondsSpent() {
        Activity quiz = open(startMenu(), R.id.button_math_quiz);
        Question question = currentQuestion();

        assertEquals(question.question + (question instanceof EquationMathQuestion ? " = ?" : ""),
                text(quiz, R.id.text_view_question));
        Set<String> choices = new HashSet<String>();
        for (int id : ANSWER_BUTTONS) {
            choices.add(((Button) quiz.findViewById(id)).getText().toString());
        }
        Set<String> expected = new HashSet<String>();
        for (Answer answer : question.answerChoices) {
            expected.add(answer.answer);
        }
        assertEquals(expected, choices);
        assertEquals(4, choices.size());
        assertEquals("Question 1", text(quiz, R.id.text_view_question_number));
        assertEquals("0 Pts", text(quiz, R.id.text_view_points));

        // At Normal the countdown starts at 20, so three seconds later 17 remain.
        idle(3000);
        assertEquals("17 Sec Left", text(quiz, R.id.text_view_time_limit));
        Button right = answerButton(quiz, true);
        right.performClick();
        assertEquals(R.drawable.button_green, backgroundOf(right));
        // 21 s less the 17 s left: ceil(50 / 4)
        assertEquals(13, QuizActivity.getPoints());

        idle(2000);
        assertEquals("Question 2", text(quiz, R.id.text_view_question_number));
        assertEquals("13 Pts", text(quiz, R.id.text_view_points));
    }

    @Test
    public void aWrongTapTurnsRedAndATimeoutCountsWrong() {
        Activity quiz = open(startMenu(), R.id.button_math_quiz);
        idle(1000);
        Button wrong = answerButton(quiz, false);
        // Both buttons are picked before the tap, since answerButton compares labels with the
        // current question, which changes later.
        Button right = answerButton(quiz, true);
        wrong.performClick();
        assertEquals(R.drawable.button_red, backgroundOf(wrong));
        assertEquals(R.drawable.button_green, backgroundOf(right));
        // After a wrong tap the right answer is also shown in green, and the right button no
        // longer takes taps.
        assertFalse(right.isEnabled());

        idle(2000);
        right = answerButton(quiz, true);
        // 21 s lets the 20 s countdown run out with no tap, which counts as wrong like the tap
        // before.
        idle(21000);
        assertEquals("0 Sec Left", text(quiz, R.id.text_view_time_limit));
        assertEquals(R.drawable.button_green, backgroundOf(right));
        assertEquals(2, QuizActivity.getInCorrectAnswers());
        assertEquals(0, QuizActivity.getPoints());
        idle(2000);
        assertEquals("Question 3", text(quiz, R.id.text_view_question_number));
    }

    @Test
    public void aQuizLeftWhileShowingTheAnswerMovesOnOnceBack() {
        ActivityController<MathQuizActivity> quiz = Robolectric.buildActivity(MathQuizActivity.class).setup();
        idle(1000);
        answerButton(quiz.get(), true).performClick();
        // The activity is stopped during the reveal, and the 3000 ms pass while it is away; the
        // move to question 2 still comes after it resumes.
        quiz.pause().stop();
        idle(3000);
        quiz.restart().resume();
        idle(2000);
        assertEquals("Question 2", text(quiz.get(), R.id.text_view_question_number));
    }

    @Test
    public void letterQuizShowsTheOriginalWordOnlyOnceAnswered() {
        Activity quiz = open(startMenu(), R.id.button_letter_quiz);
        LetterQuestion question = (LetterQuestion) currentQuestion();

        assertEquals(question.question, text(quiz, R.id.text_view_question));
        assertNotEquals(question.originalWord, question.question);
        // The postfix stays empty until the question is answered.
        assertEquals("", text(quiz, R.id.text_view_question_postfix));
        for (int id : ANSWER_BUTTONS) {
            assertTrue(((Button) quiz.findViewById(id)).getText().toString().matches("[A-Z] & [A-Z]"));
        }

        idle(500);
        answerButton(quiz, true).performClick();
        assertEquals(question.originalWord, text(quiz, R.id.text_view_question_postfix));
        // A tap half a second in scores the full 50.
        assertEquals(50, QuizActivity.getPoints());
    }

    private static int ink(String colorName) {
        // Green is compared with a fixed value instead of parseColor's own green; every other name
        // goes through parseColor.
        return colorName.equals("Green") ? Color.parseColor("#006400") : Color.parseColor(colorName);
    }

    @Test
    public void colorQuizAsksForTheInkAndDrawsTheLabelsInOtherColours() {
        Activity quiz = open(startMenu(), R.id.button_color_match_quiz);
        Question question = currentQuestion();
        TextView word = quiz.findViewById(R.id.text_view_question);

        // The word names one colour and is drawn in another, which is the answer.
        assertNotEquals(question.answer.answer, word.getText().toString());
        assertEquals(ink(question.answer.answer), word.getCurrentTextColor());
        Set<Integer> inks = new HashSet<Integer>();
        int ownInk = 0;
        for (int id : ANSWER_BUTTONS) {
            Button button = quiz.findViewById(id);
            inks.add(button.getCurrentTextColor());
            if (button.getCurrentTextColor() == ink(button.getText().toString())) {
                ownInk++;
            }
        }
        assertEquals(4, inks.size());
        // only the last button, left with its own colour, can be drawn in it
        assertTrue(ownInk <= 1);
    }

    @Test
    public void memoryBoardClearsMatchingPairsAndChargesALifeForAMismatch() {
        Activity quiz = open(startMenu(), R.id.button_memory_quiz);
        List<List<Integer>> shapes = tilesByShape(quiz);
        // Sixteen tiles: four shapes with four tiles each, all face down in yellow.
        assertEquals(4, shapes.size());
        for (List<Integer> shape : shapes) {
            assertEquals(4, shape.size());
            for (int tile : shape) {
                assertEquals(R.drawable.button_yellow, backgroundOf(quiz.findViewById(tile)));
            }
        }
        assertEquals("12 Lives Left", text(quiz, R.id.text_view_time_limit));

        int first = shapes.get(0).get(0);
        int other = shapes.get(1).get(0);
        quiz.findViewById(first).performClick();
        // A tapped tile shows its shape, whose value is the drawable resource id.
        assertEquals(board(quiz).shapeButtons.get(first).value, backgroundOf(quiz.findViewById(first)));
        idle(1000);
        tap(quiz, other);
        // A mismatch costs one life, turns the first tile back to yellow and lets it be tapped
        // again.
        assertEquals("11 Lives Left", text(quiz, R.id.text_view_time_limit));
        assertEquals(R.drawable.button_yellow, backgroundOf(quiz.findViewById(first)));
        assertTrue(quiz.findViewById(first).isEnabled());

        tap(quiz, shapes.get(0).get(0));
        tap(quiz, shapes.get(0).get(1));
        assertEquals(View.INVISIBLE, quiz.findViewById(first).getVisibility());
        clearBoard(quiz);
        assertEquals(1, QuizActivity.getCorrectAnswers());
        // Eleven lives left at Normal, at 5 points a life.
        assertEquals(11 * 5, QuizActivity.getPoints());
        assertEquals("Question 2", text(quiz, R.id.text_view_question_number));
    }

    @Test
    public void memoryBoardWithNoLivesLeftCountsWrongAndShowsEveryShape() {
        MainMenuActivity menu = startMenu();
        // The level is stored after the menu started and before the quiz opens, so this quiz runs
        // at Hard with 8 lives.
        Settings.saveInt(Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_HARD);
        Activity quiz = open(menu, R.id.button_memory_quiz);
        assertEquals("8 Lives Left", text(quiz, R.id.text_view_time_limit));
        List<List<Integer>> shapes = tilesByShape(quiz);
        // Eight mismatches use up every life.
        for (int life = 0; life < 8; life++) {
            tap(quiz, shapes.get(0).get(0));
            tap(quiz, shapes.get(1).get(0));
        }

        assertEquals(1, QuizActivity.getInCorrectAnswers());
        for (Map.Entry<Integer, au.com.prirelia.quiz.memoryquiz.Shape> tile : board(quiz).shapeButtons.entrySet()) {
            // Once the lives run out, every tile shows its shape.
            assertEquals(tile.getValue().value, backgroundOf(quiz.findViewById(tile.getKey())));
        }
        idle(2000);
        assertEquals("Question 2", text(quiz, R.id.text_view_question_number));
    }

    @Test
    public void countdownAndLivesFollowTheDifficulty() {
        MainMenuActivity menu = startMenu();
        int[] quizzes = {R.id.button_math_quiz, R.id.button_letter_quiz, R.id.button_color_match_quiz};
        // Indexed by level minus one: Easy has 30 s and 14 lives, Normal 20 s and 12, Hard 10 s
        // and 8.
        String[] countdowns = {"30 Sec Left", "20 Sec Left", "10 Sec Left"};
        String[] lives = {"14 Lives Left", "12 Lives Left", "8 Lives Left"};
        for (int level = Quiz.DIFFICULTY_EASY; level <= Quiz.DIFFICULTY_HARD; level++) {
            Settings.saveInt(Settings.SETTINGS_DIFFICULTY_LEVEL, level);
            for (int button : quizzes) {
                Activity quiz = open(menu, button);
                idle(500);
                assertEquals(countdowns[level - 1], text(quiz, R.id.text_view_time_limit));
                // finishQuiz clears the running quiz, so the next open starts afresh.
                QuizActivity.finishQuiz();
            }
            assertEquals(lives[level - 1], text(open(menu, R.id.button_memory_quiz), R.id.text_view_time_limit));
            QuizActivity.finishQuiz();
        }
    }

    @Test
    public void resultsShowTheScoreAndSaveTheTopScores() {
        MainMenuActivity menu = startMenu();
        Settings.saveInt(Settings.SETTINGS_FULL_SCREEN_AD, 0);
        QuizActivity quiz = (QuizActivity) open(menu, R.id.button_math_quiz);
        // Nine right answers at 50 each plus one wrong make 450 points, with 9 right and 1 wrong.
        answerAll(quiz, 9);
        idle(500);
        answerButton(quiz, false).performClick();
        idle(2000);

        assertEquals("Your Scored 450 Pts", text(quiz, R.id.text_view_results_text));
        assertEquals("\u2713 9", text(quiz, R.id.text_view_results_correct));
        assertEquals("X 1", text(quiz, R.id.text_view_results_incorrect));
        assertEquals("Score 450 Pts", text(quiz, R.id.text_view_results_hs_mark));
        // 450 beats the stored 0, so the new top score line shows and the high score sound plays.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.text_view_new_hs_text).getVisibility());
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.highscore_mp3));
        // Showing the results clears the running quiz.
        assertNull(QuizActivity.getQuiz());
        // The value was reset to 0 before the run, so the 1 comes from the results screen
        // recording a full-screen ad.
        assertEquals(1, Settings.loadInt(Settings.SETTINGS_FULL_SCREEN_AD, 0));
        assertEquals(450, Settings.loadInt(Settings.SETTINGS_MATH_QUIZ_POINTS, 0));
        // The counts go under the Normal keys because the first-run level is 2.
        assertEquals(9, Settings.loadInt(Settings.SETTINGS_MATH_QUIZ_HS_MED_CORRECT_KEY, 0));
        assertEquals(1, Settings.loadInt(Settings.SETTINGS_MATH_QUIZ_HS_MED_INCORRECT_KEY, 0));
    }

    @Test
    public void aRunWithoutPointsShowsNoNewTopScore() {
        Activity quiz = open(startMenu(), R.id.button_letter_quiz);
        for (int question = 0; question < 10; question++) {
            // 23 s per question lets the 20 s countdown run out and the 2 s reveal pass, so all
            // ten questions time out.
            idle(23000);
        }

        assertEquals("Your Scored 0 Pts", text(quiz, R.id.text_view_results_text));
        assertEquals("X 10", text(quiz, R.id.text_view_results_incorrect));
        // With 0 points the new top score line stays hidden and the fail sound plays instead.
        assertEquals(View.GONE, quiz.findViewById(R.id.text_view_new_hs_text).getVisibility());
        assertTrue(shadowOf(((QuizActivity) quiz).soundPool).wasResourcePlayed(R.raw.fail_highscore_mp3));
        assertEquals(10, Settings.loadInt(Settings.SETTINGS_LETTER_QUIZ_HS_MED_INCORRECT_KEY, 0));
    }

    @Test
    public void brainAgeTestRunsTheFourQuizzesAtHardAndShowsTheAgeBand() {
        // The brain age button opens a screen that itself starts the first quiz, so next is taken
        // twice.
        Activity quiz = next(open(startMenu(), R.id.button_brain_age_quiz));
        Class<?>[] timed = {MathQuizActivity.class, LetterQuizActivity.class, ColorQuizActivity.class};
        for (Class<?> screen : timed) {
            assertSame(screen, quiz.getClass());
            // Each quiz of the test runs at Hard even though the stored level is the first-run
            // Normal, with five questions each.
            assertEquals("10 Sec Left", text(quiz, R.id.text_view_time_limit));
            answerAll(quiz, 5);
            // Each finished quiz starts the next one, which next builds from the last started
            // intent.
            quiz = next(quiz);
        }
        assertSame(MemoryQuizActivity.class, quiz.getClass());
        assertEquals("8 Lives Left", text(quiz, R.id.text_view_time_limit));
        clearBoard(quiz);

        Activity result = next(quiz);
        assertSame(BrainAgeResultActivity.class, result.getClass());
        assertEquals("25 Years Old", text(result, R.id.text_view_results_brain_age));
        // 806 is 15 answers at 50 plus 8 lives kept at the Hard rate of 7, so 750 + 56; since 806
        // is at least 300, the age is 25.
        assertEquals("You Scored 806 Points", text(result, R.id.text_view_results_brain_score));
        assertEquals("You have the ideal brain age. Well done!", text(result, R.id.text_view_results_brain_encouragement));
        assertEquals(806, Settings.loadInt(Settings.SETTINGS_BRAIN_AGE_POINTS, 0));
        // The finished test resets the running flag.
        assertEquals(0, BrainAgeActivity.brainAgeTestRunning);
    }

    @Test
    public void soundsPlayOnlyWhileSoundEffectsAreOn() {
        QuizActivity quiz = (QuizActivity) open(startMenu(), R.id.button_math_quiz);
        idle(1000);
        answerButton(quiz, true).performClick();
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.correct_mp3));
        idle(3000);
        answerButton(quiz, false).performClick();
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.wrong_mp3));

        // Sound effects are read while the quiz runs, so turning them off takes effect on the next
        // taps.
        Settings.saveInt(Settings.SETTINGS_SFX, Settings.SFX_OFF);
        // clearPlayed forgets earlier plays, so only the taps after the change are checked.
        shadowOf(quiz.soundPool).clearPlayed();
        idle(3000);
        answerButton(quiz, true).performClick();
        idle(3000);
        answerButton(quiz, false).performClick();
        assertFalse(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.correct_mp3));
        assertFalse(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.wrong_mp3));
    }

    @Test
    public void backEndsTheQuizAndTheMenuReopensAQuizInProgress() {
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class).setup();
        answerAll(open(menu.get(), R.id.button_math_quiz), 1);

        // Resuming the menu with a quiz under way starts that quiz again, at the question it had
        // reached.
        menu.pause().resume();
        Activity reopened = next(menu.get());
        assertSame(MathQuizActivity.class, reopened.getClass());
        assertEquals("Question 2", text(reopened, R.id.text_view_question_number));

        // The back button finishes the screen and drops the quiz, so a later resume of the menu
        // starts nothing.
        reopened.findViewById(R.id.back_button).performClick();
        assertTrue(reopened.isFinishing());
        assertNull(QuizActivity.getQuiz());
        menu.pause().resume();
        assertNull(shadowOf(menu.get()).getNextStartedActivity());

        Activity brainAgeQuiz = next(open(menu.get(), R.id.button_brain_age_quiz));
        // Leaving a brain age quiz with back ends the whole test, not just the current quiz.
        brainAgeQuiz.onBackPressed();
        assertTrue(brainAgeQuiz.isFinishing());
        assertNull(QuizActivity.getQuiz());
        assertEquals(0, BrainAgeActivity.brainAgeTestRunning);
    }
}
