/*
 * Question for the memory board: it replaces the inherited prompt prefix with the pairing
 * instruction and sets the lives-based question type.
 */
package au.com.prirelia.quiz.memoryquiz;

import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.Question;

public class MemoryQuestion extends Question {
    public MemoryQuestion(String question, Answer answer, int difficulty){
        super(question, answer, difficulty);
        questionPrefix = "Pick two of the same shape consecutively, until all shapes are gone";
        questionType = Question.QUESTION_TYPE_LIVES;
    }
}
