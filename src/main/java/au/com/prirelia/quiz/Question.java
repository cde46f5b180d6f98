/*
 * Base type for quiz questions. It holds the question text, the correct answer, a set of distinct
 * answer choices, prefix and postfix text for display, a difficulty, and a question type of timer
 * or lives.
 */
package au.com.prirelia.quiz;

import java.util.HashSet;

public abstract class Question {

	/**
	 * Duplicates are detected through Answer.equals, which compares the answer strings.
	 */
	public HashSet<Answer> answerChoices = new HashSet<Answer>();
	public int numberOfPossibleAnswers = 4; // most questions will have 4
											// answers to choose from
	public String question;
	public Answer answer;
	public static int QUESTION_TYPE_TIMER = 1;
	public static int QUESTION_TYPE_LIVES = 2;
	
	public String questionPrefix = "What is the answer to the following question?";
	public String questionPostfix = "";
	public int questionType = QUESTION_TYPE_TIMER;
	protected int difficulty;
	
	public Question(String question, Answer answer, int difficulty) {
		this.question = question;
		this.answer = answer;
		this.difficulty = difficulty;
		// Always starts as a timer question; a subclass wanting lives must set questionType after
		// this constructor.
		this.questionType = Question.QUESTION_TYPE_TIMER;
	}
	
	/**
	 * Returns true only when the choice was not already present; a second answer with the same
	 * string returns false and is not stored.
	 */
	public boolean addAnswerChoice(Answer answer) {
		if(!answerChoices.contains(answer)) {
			return answerChoices.add(answer);
		}
		return false;			
	}
	
	@Override
	public String toString() {
		// Reads answer.answer, so answer must be non-null.
		return "Question Obj: question:`"+this.question+"` final answer:`"+this.answer.answer+"`Possible Choices:`"+this.answerChoices+"`";
	}
}
