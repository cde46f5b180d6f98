/*
 * Defines the color game quiz, whose question and answer pools are the four color questions and
 * four color answers built fresh by ColorQuestion and ColorAnswer.
 */
package au.com.prirelia.quiz.colorquiz;

import au.com.prirelia.quiz.Quiz;

public class ColorQuiz extends Quiz {
    public ColorQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty) {
        super(name, numberOfQuestions, timeLimit, difficulty);
    }

    @Override
    protected void setupQuestionAndAnswerPool() {
        this.questionPool = ColorQuestion.getAllPossibleQuestions();
        this.answerPool = ColorAnswer.getAllPossibleAnswers();
    }
}
