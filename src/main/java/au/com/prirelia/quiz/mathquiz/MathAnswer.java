/*
 * Supplies numeric answers and evaluates the three-number equations that math questions are built
 * from. Evaluation follows standard operator precedence and rounds each intermediate result to a
 * whole number.
 */
package au.com.prirelia.quiz.mathquiz;

import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.Quiz;

import java.util.ArrayList;

public class MathAnswer extends Answer {

	public static int minValue = 2;
	public static int maxValue = 150;
	
	public MathAnswer(String answer) {
		super(answer);
	}

	public static ArrayList<Answer> getAllPossibleAnswers() {
		ArrayList<Answer> answers = new ArrayList<Answer>();
		
		int answerPoolSize = 100;
		for(int currentAnswer = 1; currentAnswer <= answerPoolSize; currentAnswer++) {
			// Values are drawn independently, so the 100-entry pool can hold duplicates.
			String randomAnswer = Integer.valueOf(Quiz.getRandomIntInRange(minValue, maxValue)).toString();
			
			answers.add(new MathAnswer(randomAnswer));
		}
		
		return answers;
	}

	public static Number evaluateEquation(Number num1, Number num2, Number num3, char operator1, char operator2) {
		Number result = 0;
		
		// Using order of operations to determine evaluation order
		if(operator1 == '*' || operator1 == '/' || (operator2 != '*' && operator2 != '/')) {
			Number entry1 = evaluateEquation(num1, num2, operator1);
			result = evaluateEquation(entry1, num3, operator2);
		} else {
			Number entry1 = evaluateEquation(num2, num3, operator2);
			result = evaluateEquation(num1, entry1, operator1);
		}
		
		return result;
	}

	public static Number evaluateEquation(Number num1, Number num2, char operator1) {
		Number result = Integer.valueOf(0);
		
		float value1 = num1.floatValue();
		float value2 = num2.floatValue();
		
		switch(operator1) {
		case '+': result = value1 + value2;break;
		case '-': result = value1 - value2; break;
		case '*': result = value1 * value2;break;
		case '/': result = (value1 / value2) * 100d / 100d; break;
		default: return 0;
		}
		
		// Math.round on a double returns a long, so the result prints as a whole number. An
		// unknown operator returns 0 before this rounding step.
		return Math.round(result.doubleValue());
	}

}
