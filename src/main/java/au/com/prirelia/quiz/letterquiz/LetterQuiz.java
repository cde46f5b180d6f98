/*
 * Letter quiz setup. LetterQuestion builds the question pool with each question's choices already
 * attached, so no shared answer pool is needed.
 */
package au.com.prirelia.quiz.letterquiz;

import au.com.prirelia.quiz.Quiz;

public class LetterQuiz extends Quiz {

	public LetterQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty) {
		super(name, numberOfQuestions, timeLimit, difficulty);
	}

	@Override
	protected void setupQuestionAndAnswerPool() {
		questionPool = LetterQuestion.getAllPossibleQuestions();
		answerPool = null;
	}

	@Override
	public void setupQuiz() {
		while(quizQuestions.size() <= numberOfQuestions) {
			LetterQuestion question = (LetterQuestion) randomlyPickQuestion();
			
			// contains uses LetterQuestion.equals, so a word already picked is skipped and another
			// draw is made.
			if (! quizQuestions.contains(question)) {
				quizQuestions.add(question);
			}
		}
		
	}

}
