/*
 * Runs the brain age test as a fixed list of four quizzes, with its progress held in static fields
 * that the quiz activities and the result screen share. onCreate rebuilds the list and launches
 * the first quiz. startNextQuiz advances the index and launches the next quiz, or the result
 * screen once the index passes the end of the list. Points build up through addPoints and are read
 * back with getPoints. finishBrainAgeTest sets the list to null, so restartBrainAgeTest must run
 * before any further start call.
 */
package au.com.prirelia.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import au.com.prirelia.quiz.colorquiz.ColorQuiz;
import au.com.prirelia.quiz.colorquiz.ColorQuizActivity;
import au.com.prirelia.quiz.letterquiz.LetterQuiz;
import au.com.prirelia.quiz.letterquiz.LetterQuizActivity;
import au.com.prirelia.quiz.mathquiz.MathQuiz;
import au.com.prirelia.quiz.mathquiz.MathQuizActivity;
import au.com.prirelia.quiz.memoryquiz.MemoryQuiz;
import au.com.prirelia.quiz.memoryquiz.MemoryQuizActivity;

import java.util.ArrayList;

public class BrainAgeActivity extends Activity {

	/**
	 * The quizzes of the current test in the order they run; null when no test is running.
	 */
	public static ArrayList<Quiz> brainAgeQuizzes;
	/**
	 * Index into brainAgeQuizzes of the quiz now running.
	 */
	public static int currentBrainAgeQuiz = 0;
	/**
	 * Equals the sum of the question counts in the list (5 + 5 + 5 + 1 = 16); the result
	 * thresholds scale with it.
	 */
	public static int totalQuestionsAsked = 16;
	/**
	 * Set to 1 while a test runs and 0 after it is finished.
	 */
	public static int brainAgeTestRunning = 0;
	public static int brainAgeTotalPoints;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		restartBrainAgeTest();		
		startCurrentQuiz(this);
	}	
	
	public static void startNextQuiz(Context context) {
		currentBrainAgeQuiz++;
		startCurrentQuiz(context);
	}
	/**
	 * Picks the activity from the quiz's runtime class and passes the quiz settings as extras. A
	 * quiz of any other class is only logged, and no activity is started. Index equal to the list
	 * size means every quiz is done, so the result screen opens.
	 */
	private static void startCurrentQuiz(Context context) {
		Intent intent = null;
		if (currentBrainAgeQuiz < brainAgeQuizzes.size()) {
			Quiz currentQuiz = brainAgeQuizzes.get(currentBrainAgeQuiz);
			if (currentQuiz instanceof MathQuiz) {
				intent = new Intent(context, MathQuizActivity.class);
			} else if (currentQuiz instanceof LetterQuiz) {
				intent = new Intent(context, LetterQuizActivity.class);
			} else if (currentQuiz instanceof MemoryQuiz) {
				intent = new Intent(context, MemoryQuizActivity.class);
			} else if (currentQuiz instanceof ColorQuiz) {
				intent = new Intent(context, ColorQuizActivity.class);
			}
			
			if (intent != null) {
				intent.putExtra("name", currentQuiz.name);
				intent.putExtra("numberOfQuestions", currentQuiz.numberOfQuestions);
				intent.putExtra("timeLimit", currentQuiz.timeLimit);
				intent.putExtra("difficulty", currentQuiz.difficulty);
				
				context.startActivity(intent);
			} else {
				Log.e("unknown quiz in brain age test","error!!");
			}		
		} else {
			Intent resultIntent = new Intent(context,BrainAgeResultActivity.class);	
			context.startActivity(resultIntent);	
		}
	}
	
	public static void restartBrainAgeTest() {
		// Clears any earlier run first, so the index starts again at 0.
		BrainAgeActivity.finishBrainAgeTest();		
		brainAgeTestRunning = 1;
		brainAgeTotalPoints = 0;
		/*
		 * Below are the quizes that will be used to determine the user's
		 * brain age. They each test different parts of a user's mind.
		 */
		brainAgeQuizzes = new ArrayList<Quiz>(){{
					add(new MathQuiz("Math Quiz Test", 5, Quiz.TIME_LIMIT_30_SEC, Quiz.DIFFICULTY_HARD));
					add(new LetterQuiz("Letter Quiz Test", 5, Quiz.TIME_LIMIT_30_SEC, Quiz.DIFFICULTY_HARD));					
					add(new ColorQuiz("Color Quiz Test", 5, Quiz.TIME_LIMIT_30_SEC, Quiz.DIFFICULTY_HARD));
					add(new MemoryQuiz("Memory Quiz Test", 1, Quiz.TIME_LIMIT_30_SEC, Quiz.DIFFICULTY_HARD));
					}};
		// Keep this equal to the total of numberOfQuestions above if the list changes.
		totalQuestionsAsked = 16;
	}
	
	public static void finishBrainAgeTest() {
		brainAgeTestRunning = 0;
		currentBrainAgeQuiz = 0;
		brainAgeQuizzes = null;
	}
	
	public static void addPoints(int points) {
		brainAgeTotalPoints += points;				
	}
	
	public static int getPoints() {
		return brainAgeTotalPoints;	
	}
	
	@Override
	public void onBackPressed() {
		// Drops the shared state so the static fields keep no quiz list or index from this run.
		finishBrainAgeTest();
		super.onBackPressed();
	}
}
