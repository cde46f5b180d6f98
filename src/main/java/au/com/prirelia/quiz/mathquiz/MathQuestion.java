package au.com.prirelia.quiz.mathquiz;

import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.Question;
import au.com.prirelia.quiz.Quiz;

import java.util.ArrayList;

public class MathQuestion extends Question {
	
	public static int minValue = 2;
	public static int maxValue = 12;
	
	/**
	 * MathQuiz offers these four characters as the choices for missing-operator questions.
	 */
	public static char[] operators = new char[] {'+', '-', '*', '/'};

	public MathQuestion(String question, Answer answer, int difficulty) {
		super(question, answer, difficulty);
		questionPrefix = "What is the result of the following equation?";
	}
	
	public static ArrayList<Question> getAllPossibleQuestions() {
		ArrayList<Question> questions = new ArrayList<Question>();
		
		// Each of the three loops adds 25 questions, 75 in all.
		int equationPoolSize = 25;
		for(int currentQuestion = 1; currentQuestion <= equationPoolSize; currentQuestion++) {
			char operator1 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];
			char operator2 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];

			int num1 = Quiz.getRandomIntInRange(minValue, maxValue);
			int num2 = Quiz.getRandomIntInRange(minValue, maxValue);
			int num3 = Quiz.getRandomIntInRange(minValue, maxValue);

			// Try again if we have two *'s
			while((operator1 == '*' && operator2 == '*') ||
			// Try again if we have two /'s
				  operator1 == '/' && operator2 == '/') {
				// Only operator2 is redrawn, which rules out ** and //. At most one division
				// remains.
				operator2 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];
			}
			
			// Make the dividend a multiple of the divisor to account for a / operator
			if(operator1 == '/') {
				int multiple = Quiz.getRandomIntInRange(2, 5);
				
				num1 = multiple * num2;
			} else if(operator2 == '/') {
				int multiple = Quiz.getRandomIntInRange(2, 5);
				
				num2 = multiple * num3;
			}
			
			// Generate the Equation and Answer
			String question = num1 + " " + operator1 + " " + num2 + " " + operator2 + " " + num3;
			// The answer is a whole number and can be negative, for example 2 - 12 + 3 = -7.
			// MathQuiz parses it with Integer.valueOf.
			Number answer = MathAnswer.evaluateEquation(num1, num2, num3, operator1, operator2);
			
			questions.add(new EquationMathQuestion(question, new MathAnswer(answer.toString()), Quiz.DIFFICULTY_HARD));
		}
	
		int questionMarkNumberPoolSize = 25;
		for(int currentQuestion = 1; currentQuestion <= questionMarkNumberPoolSize; currentQuestion++) {
			char operator1 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];
			char operator2 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];

			int num1 = Quiz.getRandomIntInRange(minValue, maxValue);
			int num2 = Quiz.getRandomIntInRange(minValue, maxValue);
			int num3 = Quiz.getRandomIntInRange(minValue, maxValue);

			// Try again if we have two *'s
			while((operator1 == '*' && operator2 == '*') ||
			// Try again if we have two /'s
				  operator1 == '/' && operator2 == '/') {
				operator2 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];
			}
			
			// Make the dividend a multiple of the divisor to account for a / operator
			if(operator1 == '/') {
				int multiple = Quiz.getRandomIntInRange(2, 5);
				
				num1 = multiple * num2;
			} else if(operator2 == '/') {
				int multiple = Quiz.getRandomIntInRange(2, 5);
				
				num2 = multiple * num3;
			}
			
			// Generate the Equation and Answer
			Number answer = MathAnswer.evaluateEquation(num1, num2, num3, operator1, operator2);
			// Hides num2. For example, "6 + ? * 3 = 18" has answer 4.
			String question = num1 + " " + operator1 + " ? " + operator2 + " " + num3 + " = " + answer.toString();
			
			questions.add(new MissingOperandMathQuestion(question, new MathAnswer(String.valueOf(num2)), Quiz.DIFFICULTY_HARD));
		}
		
		int questionMarkOperatorPoolSize = 25;
		for(int currentQuestion = 1; currentQuestion <= questionMarkOperatorPoolSize; currentQuestion++) {
			char operator1 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];
			char operator2 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];

			int num1 = Quiz.getRandomIntInRange(minValue, maxValue);
			int num2 = Quiz.getRandomIntInRange(minValue, maxValue);
			int num3 = Quiz.getRandomIntInRange(minValue, maxValue);

			// Try again if we have two *'s
			while((operator1 == '*' && operator2 == '*') ||
			// Try again if we have two /'s
				  operator1 == '/' && operator2 == '/') {
				operator2 = operators[Quiz.getRandomIntInRange(0, operators.length - 1)];
			}
			
			// Make the dividend a multiple of the divisor to account for a / operator
			if(operator1 == '/') {
				int multiple = Quiz.getRandomIntInRange(2, 5);
				
				num1 = multiple * num2;
			} else if(operator2 == '/') {
				int multiple = Quiz.getRandomIntInRange(2, 5);
				
				num2 = multiple * num3;
			}
			
			// Generate the Equation and Answer
			Number answer = MathAnswer.evaluateEquation(num1, num2, num3, operator1, operator2);
			// Hides operator2. For example, "6 + 4 ? 3 = 18" has answer "*".
			String question = num1 + " " + operator1 + " " + num2 + " ? " + num3 + " = " + answer.toString();
			
			questions.add(new MissingOperatorMathQuestion(question, new MathAnswer(String.valueOf(operator2)), Quiz.DIFFICULTY_HARD));
		}
	
		return questions;
	}
	
	
}
