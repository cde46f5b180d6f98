/*
 * Builds a memory quiz of numberOfQuestions boards, each a MemoryQuestion with empty text and an
 * empty answer.
 */
package au.com.prirelia.quiz.memoryquiz;

import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.Quiz;

public class MemoryQuiz extends Quiz {

    public MemoryQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty){
        super(name, numberOfQuestions, timeLimit, difficulty);
    }

    /**
     * Both pools are null because no question is drawn from a pool; tiles are dealt on screen.
     */
    protected void setupQuestionAndAnswerPool(){
        questionPool = null;
        answerPool = null;
    }

    /**
     * One board a question; MemoryQuestionFragment lays out its tiles.
     */
    public void setupQuiz(){
        for (int questionNumber = 1; questionNumber <= numberOfQuestions; questionNumber++) {
            quizQuestions.add(new MemoryQuestion("", new Answer(""), difficulty));
        }
    }
}
