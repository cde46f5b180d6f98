package au.com.prirelia.quiz;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.prirelia.quiz.colorquiz.ColorQuiz;
import au.com.prirelia.quiz.letterquiz.LetterQuiz;
import au.com.prirelia.quiz.mathquiz.MathQuiz;
import au.com.prirelia.quiz.memoryquiz.MemoryQuiz;

/********************************************
 * Used to store all quiz achievements:
 * Number of correct answers
 * Number of incorrect answers
 * The number of total points
 * 
 * All settings are kept in static functions and stored in the
 * "brain_training" SharedPreferences.
 */
public class Settings {
	/**
	 * Shared by every load and save in this class. Each call to setSettingsContext replaces it,
	 * and the object stays referenced for as long as this class does.
	 */
	public static Context context = null;
	/**
	 * Starts at 1 (Easy). Key lookups that take no level use this value, and any value other than
	 * 1 or 2 selects the hard keys.
	 */
	public static int currentDifficultyLevel = Quiz.DIFFICULTY_EASY;

	public static String SETTINGS_SFX = "quiz_sfx";
	public static int SFX_ON = 1;
	public static int SFX_OFF = 0;
	
	/**
	 * These strings are the names stored in the "brain_training" preferences. Renaming one makes
	 * previously stored values unreachable under the new name.
	 */
	public static String SETTINGS_DIFFICULTY_LEVEL = "quiz_difficulty_level";
	public static String SETTINGS_BRAIN_AGE_POINTS = "brain_age_quiz_highscore_points";
	public static String SETTINGS_FULL_SCREEN_AD = "quiz_full_screen_ad";
	
	public static String SETTINGS_MATH_QUIZ_POINTS = "math_quiz_highscore_points";
	public static String SETTINGS_MATH_QUIZ_HS_EASY_CORRECT_KEY = "math_quiz_highscore_easy_num_correct";
	public static String SETTINGS_MATH_QUIZ_HS_MED_CORRECT_KEY = "math_quiz_highscore_med_num_correct";
	public static String SETTINGS_MATH_QUIZ_HS_HARD_CORRECT_KEY = "math_quiz_highscore_hard_num_correct";
	public static String SETTINGS_MATH_QUIZ_HS_EASY_INCORRECT_KEY = "math_quiz_highscore_easy_num_incorrect";
	public static String SETTINGS_MATH_QUIZ_HS_MED_INCORRECT_KEY = "math_quiz_highscore_med_num_incorrect";
	public static String SETTINGS_MATH_QUIZ_HS_HARD_INCORRECT_KEY = "math_quiz_highscore_hard_num_incorrect";
	
	public static String SETTINGS_LETTER_QUIZ_POINTS = "letter_quiz_highscore_points";
	public static String SETTINGS_LETTER_QUIZ_HS_EASY_CORRECT_KEY = "letter_quiz_highscore_easy_num_correct";
	public static String SETTINGS_LETTER_QUIZ_HS_MED_CORRECT_KEY = "letter_quiz_highscore_med_num_correct";
	public static String SETTINGS_LETTER_QUIZ_HS_HARD_CORRECT_KEY = "letter_quiz_highscore_hard_num_correct";
	public static String SETTINGS_LETTER_QUIZ_HS_EASY_INCORRECT_KEY = "letter_quiz_highscore_easy_num_incorrect";
	public static String SETTINGS_LETTER_QUIZ_HS_MED_INCORRECT_KEY = "letter_quiz_highscore_med_num_incorrect";
	public static String SETTINGS_LETTER_QUIZ_HS_HARD_INCORRECT_KEY = "letter_quiz_highscore_hard_num_incorrect";
	
	public static String SETTINGS_COLOR_QUIZ_POINTS = "color_quiz_highscore_points";
	public static String SETTINGS_COLOR_QUIZ_HS_EASY_CORRECT_KEY = "color_quiz_highscore_easy_num_correct";
	public static String SETTINGS_COLOR_QUIZ_HS_MED_CORRECT_KEY = "color_quiz_highscore_med_num_correct";
	public static String SETTINGS_COLOR_QUIZ_HS_HARD_CORRECT_KEY = "color_quiz_highscore_hard_num_correct";
	public static String SETTINGS_COLOR_QUIZ_HS_EASY_INCORRECT_KEY = "color_quiz_highscore_easy_num_incorrect";
	public static String SETTINGS_COLOR_QUIZ_HS_MED_INCORRECT_KEY = "color_quiz_highscore_med_num_incorrect";
	public static String SETTINGS_COLOR_QUIZ_HS_HARD_INCORRECT_KEY = "color_quiz_highscore_hard_num_incorrect";
	
	public static String SETTINGS_MEMORY_QUIZ_POINTS = "memory_quiz_highscore_points";
	public static String SETTINGS_MEMORY_QUIZ_HS_EASY_CORRECT_KEY = "memory_quiz_highscore_easy_num_correct";
	public static String SETTINGS_MEMORY_QUIZ_HS_MED_CORRECT_KEY = "memory_quiz_highscore_med_num_correct";
	public static String SETTINGS_MEMORY_QUIZ_HS_HARD_CORRECT_KEY = "memory_quiz_highscore_hard_num_correct";
	public static String SETTINGS_MEMORY_QUIZ_HS_EASY_INCORRECT_KEY = "memory_quiz_highscore_easy_num_incorrect";
	public static String SETTINGS_MEMORY_QUIZ_HS_MED_INCORRECT_KEY = "memory_quiz_highscore_med_num_incorrect";
	public static String SETTINGS_MEMORY_QUIZ_HS_HARD_INCORRECT_KEY = "memory_quiz_highscore_hard_num_incorrect";
	
	/**
	 * Used to set the context, setting save functions depends on a context.
	 * @param context, Just pass in the context of a certain activity
	 */
	public static void setSettingsContext(Context context) {
		// Must be called before any save. saveInt dereferences this field directly and throws
		// NullPointerException while it is null.
		Settings.context = context;
	}
	
	/**
	 * Set a new difficulty level (e.g. 1 for easy)
	 * @param difficultyLevel
	 */
	public static void setCurrentDifficultyLevel(int difficultyLevel) {
		Settings.currentDifficultyLevel = difficultyLevel;
	}
	
	/**
	 * Check if an interstial ad has been shown to the user
	 * @return int, return 0 if it hasn't been shown, 1 if it has been shown or no context is set
	 */
	public static int hasShownFullScreenAd() {
		// With no context this reports the ad as already shown (1), so callers skip it. Nothing is
		// read or written in that case.
		if(Settings.context == null) {
			return 1;
		}
		return Settings.loadInt(Settings.SETTINGS_FULL_SCREEN_AD, 0);
	}
	
	/**
	 * Once an interstital ad has shown, confirm the state.
	 */
	public static void setAsShownFullScreenAd() {
		// Requires a context. Unlike hasShownFullScreenAd, this path has no null check.
		Settings.saveInt(Settings.SETTINGS_FULL_SCREEN_AD, 1);
	}
	
	/**
	 * Based on the difficulty setting we can return a readable level name
	 * @param difficulty, e.g. 1
	 * @return e.g. 'Easy'
	 */
	public static String getReadableNameFromDifficulty(int difficulty) {
		// Only 1 to 3 have names and any other value gives an empty string. The key lookups
		// instead treat every other value as hard.
		if(difficulty == Quiz.DIFFICULTY_EASY) {
			return "Easy";
		} else if(difficulty == Quiz.DIFFICULTY_MEDIUM) {
			return "Normal";
		} else if(difficulty == Quiz.DIFFICULTY_HARD) {
			return "Hard";
		} else {
			return "";
		}
	}
	
	/**
	 * This function updates the Score for each quiz.
	 * The number of correct- and incorrectAnswers is saved if the
	 * correct answers are at least the stored highscore.
	 * If the achieved points are at least the stored points,
	 * the stored points are overwritten.
	 */
	public static void updateHighScore(Quiz quiz) throws Exception {
		
		// Checked first so the failure is this message rather than a NullPointerException from
		// saveInt partway through.
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}

		// Resolve the preference keys for the calling quiz.
		String quizPointsName = Settings.getPointsKey(quiz);
		// Keys are resolved from currentDifficultyLevel at the time of this call, so the level
		// must be set before the result is recorded.
		String correctAnswersName = Settings.getCorrectKey(quiz);
		// saveHighScore stores the correct and incorrect counts as a pair, gated only on the
		// correct count. Example: stored 8 correct / 2 incorrect, new run 8 / 5, so the tie passes
		// and the stored pair becomes 8 / 5.
		String incorrectAnswersName = Settings.getIncorrectKey(quiz);
		
		// To save the Highscore-Numbers of correct- and incorrectAnswers
		// into the preferences
		saveHighScore(quiz, correctAnswersName, incorrectAnswersName);

		// If the current overallPoints will be higher then the
		// previous archived, than we should save it.
		// If not, the old overallPoints is still correct and has not to be
		// saved (again).
		if (quiz.totalPoints >= Settings.loadInt(quizPointsName, 0)) {
			// Points are compared separately from the answer counts, so the stored points and the
			// stored counts can come from different runs. A tie also rewrites the same value.
			Settings.saveInt(quizPointsName, quiz.totalPoints);
		}
	}
	
	/**
	 * Saves the brain age points only if they are at least the current highscore.
	 */
	protected static void saveBrainAgeHighScore(int points) {
		// There is no context check here. Without a context loadInt yields 0, so any points of 0
		// or more reach saveInt, which then throws NullPointerException.
		int currentHighScore = Settings.loadInt(Settings.SETTINGS_BRAIN_AGE_POINTS, 0);
		
		// Overwrite highscore
		if(points >= currentHighScore) {
			Settings.saveInt(Settings.SETTINGS_BRAIN_AGE_POINTS, points);
		}
	}
	
	/**
	 * If there is any state then return it, otherwise return 0
	 * @throws Exception 
	 */
	public static int getBrainAgeHighScore() throws Exception {
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		return Settings.loadInt(Settings.SETTINGS_BRAIN_AGE_POINTS, 0);
	}

	/**
	 * This function updates the stored highscore with the given correct- and
	 * incorrectAnswers.
	 */
	protected static void saveHighScore(Quiz quiz, String correctAnswers,
			String inCorrectAnswers) {

		// Get current Highscore for given quiz
		int currentHSCorrect = Settings.loadInt(correctAnswers, 0);

		// Get current Highscore for given quiz
		int currentHSInCorrect = Settings.loadInt(inCorrectAnswers, 0);

		// Check if existing highscore is smaller then current score, if yes
		// then update
		if (quiz.correctAnswers >= currentHSCorrect) {

			// Update current Highscore for given correct answer attribute name
			Settings.saveInt(correctAnswers, quiz.correctAnswers);

			// Update current Highscore for given incorrect answer attribute name
			Settings.saveInt(inCorrectAnswers, quiz.incorrectAnswers);
		}
	}

	/**
	 * This function loads the given intVariable via an string parameter
	 * out of the corresponding SharedPreferences.
	 * @param intVariableKey
	 * @param defValue
	 * 
	 * @return The integer, which was stored in the SharedPreference_KEY = intVariableKey
	 */
	public static int loadInt(String intVariableKey, int defValue) {
		// The default comes back when there is no context, when the key is absent, or when the
		// stored value is not an int. getInt throws ClassCastException in that last case, and the
		// catch swallows every exception.
		int prop = defValue;
		try {
			// Brain Training SharedPreference is opened private
			SharedPreferences mPrefs = Settings.context.getSharedPreferences("brain_training", Context.MODE_PRIVATE);
			prop = mPrefs.getInt(intVariableKey, defValue);
		} catch (Exception e) {
		}
	
		return prop;
	}
	
	/**
	 * This function saves the given intVariable via an string parameter
	 * into the corresponding SharedPreferences.
	 * @param intVariableKey
	 * @param intVariableValue
	 */
	public static void saveInt(String intVariableKey, int intVariableValue) {
	
		// Brain Training SharedPreference is opened private
		SharedPreferences mPrefs = Settings.context.getSharedPreferences("brain_training", Context.MODE_PRIVATE);
	
		// There is no catch here, unlike loadInt. A null context or a failing preferences call
		// propagates to the caller.
		SharedPreferences.Editor mPrefsEditor = mPrefs.edit();
	
		// Save the value to the Brain Training SharedPreferences
		mPrefsEditor.putInt(intVariableKey, intVariableValue);
		// commit writes synchronously, so a loadInt straight after this sees the new value.
		mPrefsEditor.commit();	
	}
	
	/**
	 * Return the string: xyz_quiz_highscore_points
	 * That tells us total points for a given quiz
	 */
	private static String getPointsKey(Quiz quiz) {
		// Checks run in order and the first matching type wins. A quiz matching none of the four
		// types leaves the key as the empty string.
		String pointsKey = "";
		if (quiz instanceof ColorQuiz) {
			pointsKey = Settings.SETTINGS_COLOR_QUIZ_POINTS;
		} else if (quiz instanceof LetterQuiz) {

			pointsKey = Settings.SETTINGS_LETTER_QUIZ_POINTS;
		} else if (quiz instanceof MathQuiz) {
			pointsKey = Settings.SETTINGS_MATH_QUIZ_POINTS;
		} else if (quiz instanceof MemoryQuiz) {
			pointsKey = Settings.SETTINGS_MEMORY_QUIZ_POINTS;
		}
		return pointsKey;
	}

	/**
	 * Names must equal "color", "letter", "math" or "memory" exactly, including case. A null name
	 * throws NullPointerException, and any other name leaves the key as the empty string.
	 */
	private static String getPointsKeyByName(String quiz) {
		String pointsKey = "";
		if (quiz.equals("color")) {
			pointsKey = Settings.SETTINGS_COLOR_QUIZ_POINTS;
		} else if (quiz.equals("letter")) {

			pointsKey = Settings.SETTINGS_LETTER_QUIZ_POINTS;
		} else if (quiz.equals("math")) {
			pointsKey = Settings.SETTINGS_MATH_QUIZ_POINTS;
		} else if (quiz.equals("memory")) {
			pointsKey = Settings.SETTINGS_MEMORY_QUIZ_POINTS;
		}
		return pointsKey;
	}

	/**
	 * Returns a HS key for correct options, depending on the given
	 * quiz and the current difficulty level
	 * @param quiz
	 * @return
	 */
	private static String getCorrectKey(Quiz quiz) {
		// Level 1 gives the easy key, 2 the medium key, and everything else, including 0 or
		// negative values, the hard key.
		String correctKey = ""; // What should we return?
		
		if (quiz instanceof ColorQuiz) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz instanceof LetterQuiz) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz instanceof MathQuiz) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz instanceof MemoryQuiz) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		}
		return correctKey;
	}

	/**
	 * Returns the correct options HS key depending on the quiz name and the current difficulty
	 * @param quiz => e.g. 'color'
	 */
	private static String getCorrectKeyByName(String quiz) {
		// Same mapping as getCorrectKey, keyed by the name strings used in getPointsKeyByName.
		String correctKey = ""; // What should we return?
		
		if (quiz.equals("color")) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz.equals("letter")) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz.equals("math")) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz.equals("memory")) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		}
		return correctKey;
	}
	
	/**
	 * Returns a HS key for correct options, depending on the given
	 * quiz and given difficulty level
	 * @param quiz
	 * @param difficultyLevel
	 * @return
	 */
	private static String getCorrectKeyByNameAndDifficulty(String quiz, int difficultyLevel) {
		// Uses the given level instead of currentDifficultyLevel, so any level's record can be
		// looked up without changing the shared setting.
		String correctKey = ""; // What should we return?
		
		if (quiz.equals("color")) {
			if(difficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(difficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_COLOR_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz.equals("letter")) {
			if(difficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(difficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_LETTER_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz.equals("math")) {
			if(difficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(difficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_MATH_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		} else if (quiz.equals("memory")) {
			if(difficultyLevel == Quiz.DIFFICULTY_EASY) {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_EASY_CORRECT_KEY;
			} else if(difficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_MED_CORRECT_KEY;
			} else {
				correctKey = Settings.SETTINGS_MEMORY_QUIZ_HS_HARD_CORRECT_KEY;			
			}
		}
		return correctKey;
	}

	/**
	 * Must map each quiz and level the same way getCorrectKey does. Otherwise saveHighScore would
	 * write the incorrect count next to a different level's correct count.
	 */
	private static String getIncorrectKey(Quiz quiz) {

		String incorrectKey = "";

		if (quiz instanceof ColorQuiz) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz instanceof LetterQuiz) {

			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz instanceof MathQuiz) {

			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz instanceof MemoryQuiz) {

			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		}

		return incorrectKey;

	}

	/**
	 * Name-based counterpart of getIncorrectKey, with the same name matching and level mapping.
	 */
	private static String getIncorrectKeyByName(String quiz) {

		String incorrectKey = "";

		if (quiz.equals("color")) {
			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz.equals("letter")) {

			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz.equals("math")) {

			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz.equals("memory")) {

			if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(Settings.currentDifficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		}

		return incorrectKey;
	}

	/**
	 * Name-based counterpart that takes an explicit level. Values other than 1 or 2 map to the
	 * hard key.
	 */
	private static String getIncorrectKeyByNameAndDifficulty(String quiz, int difficultyLevel) {

		String incorrectKey = "";

		if (quiz.equals("color")) {
			if(difficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(difficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_COLOR_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz.equals("letter")) {

			if(difficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(difficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_LETTER_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz.equals("math")) {

			if(difficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(difficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_MATH_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		} else if (quiz.equals("memory")) {

			if(difficultyLevel == Quiz.DIFFICULTY_EASY) {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_EASY_INCORRECT_KEY;
			} else if(difficultyLevel == Quiz.DIFFICULTY_MEDIUM) {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_MED_INCORRECT_KEY;
			} else {
				incorrectKey = Settings.SETTINGS_MEMORY_QUIZ_HS_HARD_INCORRECT_KEY;
			}
		}

		return incorrectKey;
	}
	
	/**
	 * Returns the current number of correct answers,
	 * keeping the current difficulty level in mind, which is set in the Settings
	 * @param quiz
	 * @return
	 * @throws Exception 
	 */
	public static int getHSCorrectAnswers(Quiz quiz) throws Exception {
		
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		
		// The result depends on currentDifficultyLevel at the time of the call, not on the level
		// the quiz was played at.
		String correctKey = Settings.getCorrectKey(quiz);
		int hsCorrect = Settings.loadInt(correctKey, 0);
		return hsCorrect;
	}

	public static int getHSPoints(Quiz quiz) throws Exception {
		
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		
		// Points keys carry no difficulty, so each quiz has a single points highscore shared
		// across all levels.
		String pointsKey = Settings.getPointsKey(quiz);
		int hsPoints = Settings.loadInt(pointsKey, 0);
		return hsPoints;
	}

	public static int getHSPointsByName(String quiz) throws Exception {
		
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		
		// An unrecognised name resolves to the empty key, and the default 0 is returned unless
		// something is stored under it.
		String pointsKey = Settings.getPointsKeyByName(quiz);
		int hsPoints = Settings.loadInt(pointsKey, 0);
		return hsPoints;
	}
	
	public static int getHSCorrectAnswersByQuizName(String quiz) throws Exception {
		
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		
		String correctKey = Settings.getCorrectKeyByName(quiz);
		int hsCorrect = Settings.loadInt(correctKey, 0);
		return hsCorrect;
	}
	
	public static  int getHSCorrectAnswersByQuizNameAndDifficulty(String quiz, int difficultyLevel) throws Exception {
		
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		
		// currentDifficultyLevel is not read or changed here.
		String correctKey = Settings.getCorrectKeyByNameAndDifficulty(quiz, difficultyLevel);
		int hsCorrect = Settings.loadInt(correctKey, 0);
		return hsCorrect;
	}
	
	public static  int getHSInCorrectAnswers(Quiz quiz) throws Exception {
		
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		
		String inCorrectKey = Settings.getIncorrectKey(quiz);
		int hsInCorrect = Settings.loadInt(inCorrectKey, 0);
		return hsInCorrect;
	}
	
	public static int getHSInCorrectAnswersByQuizName(String quiz) throws Exception {
		
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		
		String inCorrectKey = Settings.getIncorrectKeyByName(quiz);
		int hsInCorrect = Settings.loadInt(inCorrectKey, 0);
		return hsInCorrect;
	}
	
	public static int getHSInCorrectAnswersByQuizNameAndDifficulty(String quiz, int difficultyLevel) throws Exception {
		
		if(Settings.context == null) {
			throw new Exception("Context is null, please set it before using this function");
		}
		
		String inCorrectKey = Settings.getIncorrectKeyByNameAndDifficulty(quiz, difficultyLevel);
		int hsInCorrect = Settings.loadInt(inCorrectKey, 0);
		return hsInCorrect;
	}

	
	
}
