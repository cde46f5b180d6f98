/*
 * Holds one quiz run: question and answer pools filled by each subclass, the questions drawn for
 * this run, and the counters and points that QuizActivity updates. The constructor fills the pools
 * through setupQuestionAndAnswerPool and then draws the run with setupQuiz, so the pools exist
 * before any draw. Random helpers pick questions, answers or nearby numbers, and the two
 * adjustPoints methods add a finished question's points to totalPoints.
 */
package au.com.prirelia.quiz;

import java.util.ArrayList;
import java.util.Random;

/**
 * Abstract class for Quiz objects
 */
public abstract class Quiz {
    public static final int DIFFICULTY_EASY = 1;
    public static final int DIFFICULTY_MEDIUM = 2;
    public static final int DIFFICULTY_HARD = 3;
    public static final double TIME_LIMIT_30_SEC = 30;
    public static final double TIME_LIMIT_60_SEC = 60;
    public static final double TIME_LIMIT_90_SEC = 90;
    protected int difficulty;
    protected int numberOfQuestions;
    protected double timeLimit;
    protected ArrayList<Question> questionPool;
    protected ArrayList<Answer> answerPool;
    public ArrayList<Question> quizQuestions;
    public int currentQuestionNumber;
    public int totalPoints;
    public int correctAnswers;
    public int incorrectAnswers;
    protected String name;
    private Random randomGenerator;

    /**
     * setupQuestionAndAnswerPool is overridable and runs here, before a subclass's field
     * initializers and constructor body, so its implementation cannot rely on them.
     */
    public Quiz(String name, int numberOfQuestions, double timeLimit, int difficulty) {
        this.randomGenerator = new Random();
        this.quizQuestions = new ArrayList<Question>();
        this.currentQuestionNumber = 0;
        this.name = name;
        this.numberOfQuestions = numberOfQuestions;
        this.timeLimit = timeLimit;
        this.difficulty = difficulty;
        this.setupQuestionAndAnswerPool();
        this.setupQuiz();
    }

    /**
     * Draws numberOfQuestions questions with replacement, so one Question object can appear twice
     * and keeps the choices it already has. Each question is topped up with random pool answers
     * until it has numberOfPossibleAnswers; if the answer is still missing, it replaces the last
     * random choice drawn.
     */
    public void setupQuiz() {
        Answer choice = null;

        for (int questionNumber = 1; questionNumber <= this.numberOfQuestions; ++questionNumber) {
            Question question = this.randomlyPickQuestion();

            while (question.answerChoices.size() < question.numberOfPossibleAnswers) {
                choice = this.randomlyPickAnswer();
                question.addAnswerChoice(choice);
            }

            if (!question.answerChoices.contains(question.answer)) {
                question.answerChoices.remove(choice);
                question.addAnswerChoice(question.answer);
            }

            this.quizQuestions.add(question);
        }

    }

    public Question randomlyPickQuestion() {
        int index = this.randomGenerator.nextInt(this.questionPool.size());
        return this.questionPool.get(index);
    }

    /**
     * Redraws until the question text is not in exclusionList; at least one pool question must
     * pass, or the loop never ends.
     */
    public Question randomlyPickQuestionExcludingList(ArrayList<String> exclusionList) {
        int index = 0;
        Question question;
        do {
            index = this.randomGenerator.nextInt(this.questionPool.size());
            question = this.questionPool.get(index);
        } while(exclusionList.contains(question.question));

        return question;
    }

    public Answer randomlyPickAnswer() {
        int index = this.randomGenerator.nextInt(this.answerPool.size());
        return this.answerPool.get(index);
    }

    /**
     * Uniform in [actual - radius, actual + radius], the actual value included: 10 and 3 give
     * nextInt(7) + 7, so 7 to 13. A negative radius makes the bound non-positive and nextInt
     * throws.
     */
    public Answer randomlyPickAnswerNearActualAnswer(Number actualAnswer, int radius) {

        int min = actualAnswer.intValue() - radius;
        int max = actualAnswer.intValue() + radius;
        return new Answer(Integer.toString(randomGenerator.nextInt(max - min + 1) + min));
    }

    public ArrayList<Question> getAvailableQuestions() {
        return questionPool;
    }

    public ArrayList<Answer> getAvailableAnswers() {
        return answerPool;
    }

    public String toString() {
        return "Quiz Obj: name:`" + name;
    }

    abstract protected void setupQuestionAndAnswerPool();

    /**
     * Both ends inclusive: (1, 4) gives nextInt(4) + 1, one of 1 to 4.
     */
    public static int getRandomIntInRange(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Points fall with the seconds spent, ceil(50 / s): 1 s gives 50, 6 s gives 9, and more than
     * 50 s gives 1.
     */
    public int adjustPointsForTimeBased(int timeSpentOnQuestion, int timeToCompleteQuestion) {
        int score = 0;
        int levelOfDifficulty = Quiz.DIFFICULTY_HARD;

        // brain age test always uses hard difficulty
        if (BrainAgeActivity.brainAgeTestRunning == 0) {
            levelOfDifficulty = Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0);
        }

        // score questions based on time to completion for time based questions
        score = (int)Math.ceil(50 / (double)timeSpentOnQuestion);

        // add points to total
        totalPoints += score;

        return score;
    }

    /**
     * Points per life left: easy 3, medium 5, hard 7, and 10 for a level that matches no case.
     * Medium with 12 lives left scores 60; Math.max keeps a negative life count from lowering the
     * total.
     */
    public int adjustPointsForLivesBased(int livesLeft, int totalLives) {
        int pointsForEachRemainingLife = 10;
        int score = 0;
        int levelOfDifficulty = Quiz.DIFFICULTY_HARD;

        // brain age test always uses hard difficulty
        if (BrainAgeActivity.brainAgeTestRunning == 0) {
            levelOfDifficulty = Settings.loadInt(Settings.SETTINGS_DIFFICULTY_LEVEL, 0);
        }

        // determine points
        if (levelOfDifficulty == Quiz.DIFFICULTY_EASY) {
            pointsForEachRemainingLife = 3;
        }
        else if (levelOfDifficulty == Quiz.DIFFICULTY_MEDIUM) {
            pointsForEachRemainingLife = 5;
        }
        else if (levelOfDifficulty == Quiz.DIFFICULTY_HARD) {
            pointsForEachRemainingLife = 7;
        }

        // score based on lives remaining
        score = Math.max(0, livesLeft * pointsForEachRemainingLife);

        // add points to total
        totalPoints += score;

        return score;
    }
}
