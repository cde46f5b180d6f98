/*
 * Math question whose prompt prefix asks which value should replace the ? in the question text.
 */
package au.com.prirelia.quiz.mathquiz;

import au.com.prirelia.quiz.Answer;

public class MissingOperandMathQuestion extends MathQuestion {
    public MissingOperandMathQuestion(String question, Answer answer, int difficulty) {
        super(question, answer, difficulty);
        questionPrefix = "What value should replace the ?";
    }
}
