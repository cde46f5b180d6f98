/*
 * Checks quiz rules without screens by calling the scoring, high score, brain age, equation,
 * letter and colour helpers directly. Tests that store values first give Settings the application
 * as its context; the others run with the null context that AppScreens leaves. finishRun imitates
 * the end of a run by setting the level and a quiz's counters, then hands the quiz to
 * Settings.updateHighScore.
 */
package au.com.prirelia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import au.com.prirelia.quiz.colorquiz.ColorAnswer;
import au.com.prirelia.quiz.colorquiz.ColorQuiz;
import au.com.prirelia.quiz.letterquiz.LetterQuestion;
import au.com.prirelia.quiz.letterquiz.LetterQuiz;
import au.com.prirelia.quiz.mathquiz.MathAnswer;
import au.com.prirelia.quiz.mathquiz.MathQuiz;
import au.com.prirelia.quiz.mathquiz.MissingOperatorMathQuestion;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class QuizRulesTest extends AppScreens {

    private static void finishRun(Quiz quiz, int level, int points, int correct, int incorrect) throws Exception {
        Settings.setCurrentDifficultyLevel(level);
        quiz.totalPoints = points;
        quiz.correctAnswers = correct;
        quiz.incorrectAnswers = incorrect;
        Settings.updateHighScore(quiz);
    }

    @Test
    public void topScoresKeepTheBestPointsPerQuizAndTheBestCountsPerDifficulty() throws Exception {
        MathQuiz math = new MathQuiz("Math", 10, Quiz.TIME_LIMIT_30_SEC, Quiz.DIFFICULTY_MEDIUM);
        // Before any context is set, updateHighScore throws, so it needs setSettingsContext first.
        assertThrows(Exception.class, () -> Settings.updateHighScore(math));
        Settings.setSettingsContext(RuntimeEnvironment.getApplication());

        finishRun(math, 2, 100, 8, 2);
        // more points with fewer right answers: the points move, the counts stay
        finishRun(math, 2, 150, 7, 3);
        assertEquals(150, Settings.getHSPointsByName("math"));
        assertEquals(8, Settings.getHSCorrectAnswersByQuizNameAndDifficulty("math", 2));
        assertEquals(2, Settings.getHSInCorrectAnswersByQuizNameAndDifficulty("math", 2));
        // as many right answers: the counts move together, fewer points stay behind
        finishRun(math, 2, 90, 8, 5);
        assertEquals(150, Settings.getHSPointsByName("math"));
        assertEquals(5, Settings.getHSInCorrectAnswersByQuizNameAndDifficulty("math", 2));

        // each difficulty keeps its own counts; any level past Normal counts as Hard
        finishRun(math, 0, 10, 1, 9);
        // The Hard counts 1 and 9 come from the level 0 run, while the Normal counts stay at 8
        // from earlier; level 1 was never written and reads 0.
        assertEquals(1, Settings.getHSCorrectAnswersByQuizNameAndDifficulty("math", 3));
        assertEquals(9, Settings.getHSInCorrectAnswersByQuizNameAndDifficulty("math", 3));
        assertEquals(8, Settings.getHSCorrectAnswersByQuizNameAndDifficulty("math", 2));
        assertEquals(0, Settings.getHSCorrectAnswersByQuizNameAndDifficulty("math", 1));

        // each quiz keeps its own
        finishRun(new ColorQuiz("Color", 10, Quiz.TIME_LIMIT_30_SEC, 1), 1, 40, 4, 6);
        assertEquals(40, Settings.getHSPointsByName("color"));
        assertEquals(4, Settings.getHSCorrectAnswersByQuizNameAndDifficulty("color", 1));
        assertEquals(150, Settings.getHSPointsByName("math"));
        // A quiz that was never finished reads 0 points.
        assertEquals(0, Settings.getHSPointsByName("letter"));
    }

    @Test
    public void brainAgeBandsFollowTheIdealScoreOfSixteenQuestionsAndTheBestIsKept() {
        // The bands are: 300 gives 25, 250 to 299 gives 20 - 30, and under 250 gives 31 - 60; the
        // encouragement uses the same two edges.
        assertEquals("25", BrainAgeResultActivity.brainAgeForPoints(300));
        assertEquals("20 - 30", BrainAgeResultActivity.brainAgeForPoints(299));
        assertEquals("20 - 30", BrainAgeResultActivity.brainAgeForPoints(250));
        assertEquals("31 - 60", BrainAgeResultActivity.brainAgeForPoints(249));
        assertEquals("You have the ideal brain age. Well done!", BrainAgeResultActivity.encouragementForPoints(300));
        assertEquals("Your brain is sharp, but you can still improve!", BrainAgeResultActivity.encouragementForPoints(250));
        assertEquals("You have room for improvement, try practising each game from the main menu",
                BrainAgeResultActivity.encouragementForPoints(249));

        Settings.setSettingsContext(RuntimeEnvironment.getApplication());
        Settings.saveBrainAgeHighScore(300);
        // A lower later score does not replace 300.
        Settings.saveBrainAgeHighScore(200);
        assertEquals(300, Settings.loadInt(Settings.SETTINGS_BRAIN_AGE_POINTS, 0));
    }

    @Test
    public void pointsComeFromSecondsSpentOrFromLivesLeftAtTheDifficulty() {
        Settings.setSettingsContext(RuntimeEnvironment.getApplication());
        MathQuiz quiz = new MathQuiz("Math", 10, Quiz.TIME_LIMIT_30_SEC, Quiz.DIFFICULTY_MEDIUM);
        // Each expected value is 50 divided by the first argument, rounded up: 50 / 1 is 50, 50 /
        // 4 is 12.5 and becomes 13, 50 / 30 is about 1.7 and becomes 2.
        assertEquals(50, quiz.adjustPointsForTimeBased(1, 21000));
        assertEquals(13, quiz.adjustPointsForTimeBased(4, 21000));
        assertEquals(2, quiz.adjustPointsForTimeBased(30, 31000));
        // 50 + 13 + 2 is 65, so each call also adds its points to the quiz's total.
        assertEquals(65, quiz.totalPoints);

        // Indexed by level: level 0 gives 10 a life, then Easy, Medium and Hard give 3, 5 and 7.
        int[] pointsPerLife = {10, 3, 5, 7};
        for (int level = 0; level <= Quiz.DIFFICULTY_HARD; level++) {
            Settings.saveInt(Settings.SETTINGS_DIFFICULTY_LEVEL, level);
            assertEquals(4 * pointsPerLife[level], quiz.adjustPointsForLivesBased(4, 12));
        }
        Settings.saveInt(Settings.SETTINGS_DIFFICULTY_LEVEL, Quiz.DIFFICULTY_EASY);
        // While a brain age test runs, Easy is scored at 7 a life, the same as Hard.
        BrainAgeActivity.brainAgeTestRunning = 1;
        assertEquals(4 * 7, quiz.adjustPointsForLivesBased(4, 8));
    }

    @Test
    public void equationsFollowTheOrderOfOperations() {
        // Multiplication and division bind first, so 2 + 3 * 4 is 14 and 20 - 12 / 4 is 17; equal
        // precedence goes left to right, so 10 - 4 - 3 is 3 and 2 - 12 + 3 is -7.
        assertEquals(14L, MathAnswer.evaluateEquation(2, 3, 4, '+', '*'));
        assertEquals(10L, MathAnswer.evaluateEquation(2, 3, 4, '*', '+'));
        assertEquals(17L, MathAnswer.evaluateEquation(20, 12, 4, '-', '/'));
        assertEquals(1L, MathAnswer.evaluateEquation(12, 4, 2, '/', '-'));
        assertEquals(3L, MathAnswer.evaluateEquation(10, 4, 3, '-', '-'));
        assertEquals(-7L, MathAnswer.evaluateEquation(2, 12, 3, '-', '+'));
        // The two-operand form gives 4 for 7 / 2, so 3.5 is not cut to 3, and '%' gives 0 here.
        assertEquals(4L, MathAnswer.evaluateEquation(7, 2, '/'));
        assertEquals(0, MathAnswer.evaluateEquation(7, 2, '%'));
    }

    @Test
    public void quizzesOfferFourDistinctChoicesWithTheAnswerAmongThem() {
        Quiz[] quizzes = {new MathQuiz("Math", 10, Quiz.TIME_LIMIT_30_SEC, 2),
                new ColorQuiz("Color", 10, Quiz.TIME_LIMIT_30_SEC, 2), new LetterQuiz("Letter", 10, Quiz.TIME_LIMIT_30_SEC, 2)};
        for (Quiz quiz : quizzes) {
            Set<String> asked = new HashSet<String>();
            for (Question question : quiz.quizQuestions) {
                assertEquals(4, question.answerChoices.size());
                assertTrue(question.answerChoices.contains(question.answer));
                // A missing-operator question must offer exactly the four operators.
                if (question instanceof MissingOperatorMathQuestion) {
                    assertEquals(new HashSet<Answer>(Arrays.asList(new Answer("+"), new Answer("-"), new Answer("*"),
                            new Answer("/"))), question.answerChoices);
                }
                asked.add(question.question);
            }
            // Colour questions are not required to differ within a quiz, so only math and letter
            // questions must all be distinct.
            if (!(quiz instanceof ColorQuiz)) {
                assertEquals(quiz.quizQuestions.size(), asked.size());
            }
        }
    }

    @Test
    public void letterQuestionsSwapTwoLettersAndOfferDistinctPairsFromTheWord() {
        assertEquals("SQUIRREL", LetterQuestion.swapCharsOfString("SQUILLER", 'L', 'R'));
        // every copy of each letter moves
        assertEquals("SAASAAIN", LetterQuestion.swapCharsOfString("ASSASSIN", 'A', 'S'));

        for (Question question : LetterQuestion.getAllPossibleQuestions()) {
            String word = ((LetterQuestion) question).originalWord;
            // Choices read like X & Y, with the letters at indices 0 and 4; the question is the
            // word with that pair swapped.
            char[] swapped = {question.answer.answer.charAt(0), question.answer.answer.charAt(4)};
            assertEquals(LetterQuestion.swapCharsOfString(word, swapped[0], swapped[1]), question.question);
            assertNotEquals(word, question.question);
            assertEquals(4, question.answerChoices.size());
            Set<String> pairs = new HashSet<String>();
            for (Answer choice : question.answerChoices) {
                char first = choice.answer.charAt(0);
                char second = choice.answer.charAt(4);
                assertNotEquals(first, second);
                assertTrue(word.indexOf(first) >= 0 && word.indexOf(second) >= 0);
                // Pairs are stored in sorted order so A & S and S & A count as one; four pairs
                // means no two choices name the same swap.
                pairs.add(first < second ? "" + first + second : "" + second + first);
            }
            assertEquals(4, pairs.size());
        }
    }

    @Test
    public void colourDrawsLeaveOutTheExcludedColourWhileAnotherIsLeft() {
        // Fifty draws give a wrong exclusion many chances to show; with Red excluded from Red and
        // Blue, only Blue can come back.
        for (int draw = 0; draw < 50; draw++) {
            assertNotEquals("Red", ColorAnswer.getRandomColorExcluding("Red"));
            assertEquals("Blue", ColorAnswer.getRandomColorFromListExcludingColor(Arrays.asList("Red", "Blue"), "Red"));
        }
        // With nothing else left, the excluded colour itself is returned.
        assertEquals("Red", ColorAnswer.getRandomColorFromListExcludingColor(Arrays.asList("Red"), "Red"));
    }
}
