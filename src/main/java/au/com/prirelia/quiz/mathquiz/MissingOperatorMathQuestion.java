/*
 * Math question whose prompt prefix asks which operator should replace the ? in the question text.
 */
package au.com.prirelia.quiz.mathquiz;

import au.com.prirelia.quiz.Answer;

public class MissingOperatorMathQuestion extends MathQuestion {
    public MissingOperatorMathQuestion(String question, Answer answer, int difficulty) {
        super(question, answer, difficulty);
        questionPrefix = "Which operator should replace the ?";
    }
}
