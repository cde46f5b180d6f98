/*
 * Picks numberOfQuestions questions from a pool of equation, missing-operand and missing-operator
 * questions. Each pick passes the texts already chosen to the exclusion pick. Each question then
 * gets its answer choices before it is added to the quiz.
 */
package au.com.prirelia.quiz.mathquiz;

import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.Question;
import au.com.prirelia.quiz.Quiz;

import java.util.ArrayList;

public class MathQuiz extends Quiz {

	public MathQuiz(String name, int numberOfQuestions,
			double timeLimit,
			int difficulty) {
		super(name, numberOfQuestions, timeLimit, difficulty);
	}

	@Override
	public void setupQuiz() {
		Answer answer = null;
		ArrayList<String> pickedQuestions = new ArrayList<String>();
		
		int questionNumber = 1;
		while(questionNumber <= numberOfQuestions) {
			Question question = randomlyPickQuestionExcludingList(pickedQuestions);
			pickedQuestions.add(question.question);
			
			// MissingOperatorMathQuestions offer every operator as a choice
			if(question instanceof MissingOperatorMathQuestion) {
				// Operator answers are not numbers, so these questions skip the numeric branch and
				// get all four operators as choices.
				for(char operator:MathQuestion.operators) {
					question.addAnswerChoice(new MathAnswer(String.valueOf(operator)));
				}
			} else {
				while(question.answerChoices.size() < question.numberOfPossibleAnswers) {
					// Integer.valueOf needs a numeric answer string. Equation results print as
					// whole numbers, and missing operands are plain ints.
					answer = randomlyPickAnswerNearActualAnswer(Integer.valueOf(question.answer.answer), 5);
					question.addAnswerChoice(answer);
				}
					
				// answer still holds the last choice picked, so that choice is swapped out for the
				// correct answer.
				if(! question.answerChoices.contains(question.answer)) {
					// Replace the last picked choice with the actual answer
					question.answerChoices.remove(answer);
					question.addAnswerChoice(question.answer);
				}
			}
			
			quizQuestions.add(question);
			questionNumber++;
		}
	}

	@Override
	protected void setupQuestionAndAnswerPool() {
		questionPool = MathQuestion.getAllPossibleQuestions();
		answerPool = MathAnswer.getAllPossibleAnswers();
	}


}
