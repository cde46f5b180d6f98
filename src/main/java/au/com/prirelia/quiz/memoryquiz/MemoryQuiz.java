package au.com.prirelia.quiz.memoryquiz;

import au.com.prirelia.quiz.Quiz;

/**
 * The memory quiz draws no questions from a pool, because the board comes from
 * MemoryQuestionFragment.
 */
public class MemoryQuiz extends Quiz {

    public MemoryQuiz(String name, int numberOfQuestions, double timeLimit, int difficulty){
        super(name, numberOfQuestions, timeLimit, difficulty);
    }

    protected void setupQuestionAndAnswerPool(){
        questionPool = null;
        answerPool = null;
    }

    public void setupQuiz(){

    }
}
