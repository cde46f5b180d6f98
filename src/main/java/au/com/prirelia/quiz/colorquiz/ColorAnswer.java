/*
 * Holds the fixed four color names used as answers in the color quiz, plus helpers that pick a
 * name at random, optionally skipping one. Answers are built from the map values. The list-based
 * pickers work on a list the caller supplies, such as a clone of allowedColorsList that shrinks as
 * names are used.
 */
package au.com.prirelia.quiz.colorquiz;

import android.graphics.Color;

import au.com.prirelia.quiz.Answer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ColorAnswer extends Answer {
    /**
     * Keys are Android color ints and only the names are read here. A HashMap returns its entries
     * in no fixed order.
     */
    public static Map<Integer, String> allowedColors = new HashMap<Integer, String>() {{
        put(Color.BLACK, "Black");
        put(Color.BLUE, "Blue");
        put(Color.GREEN, "Green");
        put(Color.RED, "Red");
    }};

    public ColorAnswer(String answer) {
        super(answer);
    }

    public static ArrayList<Answer> getAllPossibleAnswers() {
        ArrayList<Answer> answers = new ArrayList<Answer>();

        Iterator<Map.Entry<Integer, String>> iterator = allowedColors.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> pairs = iterator.next();

            String colorName = pairs.getValue();
            answers.add(new ColorAnswer(colorName));
        }
        return answers;

    }

    /**
     * Holds the same four names as allowedColors, kept as a list so callers can clone it and
     * remove names as they are used.
     */
    public static ArrayList<String> allowedColorsList = new ArrayList<String>(){{
        add("Black");
        add("Blue");
        add("Green");
        add("Red");
    }};

    /**
     * Draws repeatedly until the result differs from excludedColor. allowedColors must hold at
     * least two names for this to return.
     */
    public static String getRandomColorExcluding(String excludedColor){
        String randomColor;
        do{
            randomColor = getRandomColor();
        }
        while(randomColor.equals(excludedColor));
        return randomColor;
    }

    public static String getRandomColor(){
        return getRandomColorFromMap(allowedColors);
    }

    /**
     * If the map is empty, nextInt throws IllegalArgumentException.
     */
    public static String getRandomColorFromMap(Map colorMap) {
        Random generator = new Random();
        Object[] values = colorMap.values().toArray();

        return (String) values[generator.nextInt(values.length)];
    }

    public static String getRandomColorFromList(List<String> colorList){
        Random generator = new Random();
        int index = generator.nextInt(colorList.size());
        return colorList.get(index);
    }

    /**
     * The loop also stops when the list has exactly one name, returning it even if it equals
     * excludeColor. For example, list [Red] with excludeColor Red returns Red. An empty list
     * throws from nextInt.
     */
    public static String getRandomColorFromListExcludingColor(List<String> colorList, String excludeColor){
        String randomColor;
        do{
            randomColor = getRandomColorFromList(colorList);
        }
        while(randomColor.equals(excludeColor)&&colorList.size()!=1);
        return randomColor;
    }
}
