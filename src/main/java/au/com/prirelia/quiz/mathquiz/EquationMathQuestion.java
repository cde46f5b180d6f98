/*
 * Marks a plain equation question, which the math fragment displays with " = ?" appended.
 */
package au.com.prirelia.quiz.mathquiz;

import au.com.prirelia.quiz.Answer;

public class EquationMathQuestion extends MathQuestion {

	public EquationMathQuestion(String question, Answer answer, int difficulty) {
		super(question, answer, difficulty);
		questionPrefix = "What is the result of the following equation?";
	}
	
}
