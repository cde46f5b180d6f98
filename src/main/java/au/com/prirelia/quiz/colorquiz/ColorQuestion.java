/*
 * Builds one hard-difficulty question per color name, with a ColorAnswer of the same name as the
 * correct answer. The question text is the ink color the word must be drawn in, which
 * ColorQuestionFragment reads to style the word.
 */
package au.com.prirelia.quiz.colorquiz;

import android.graphics.Color;

import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.Question;
import au.com.prirelia.quiz.Quiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ColorQuestion extends Question {

    public ColorQuestion(String question, Answer correctAnswer, int difficulty) {
        super(question, correctAnswer, difficulty);
        this.questionPrefix = "What Color is the following word written in?";
    }

    public static Map<Integer, String> allowedColors = new HashMap<Integer, String>() {{
        put(Color.BLACK, "Black");
        put(Color.BLUE, "Blue");
        // Green is a darker shade here than in ColorAnswer, but getAllPossibleQuestions reads only
        // the names.
        put(Color.parseColor("#006400"), "Green");
        put(Color.RED, "Red");
    }};

    public static ArrayList<Question> getAllPossibleQuestions() {
        ArrayList<Question> questions = new ArrayList<Question>();

        Iterator<Map.Entry<Integer, String>> iterator = allowedColors.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> pairs = iterator.next();

            String colorName = pairs.getValue();

            questions.add(new ColorQuestion(colorName, new ColorAnswer(colorName), Quiz.DIFFICULTY_HARD));
        }
        return questions;

    }
}
