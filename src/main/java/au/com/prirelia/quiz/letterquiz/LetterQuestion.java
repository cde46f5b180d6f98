/*
 * Builds the swapped-letter questions. For each word in a fixed, upper-cased list, two different
 * letters are picked and every occurrence of each is exchanged to form the puzzle word; that pair
 * becomes the answer. Distractor pairs come from random letters of the same word, retried until
 * the two letters differ and the pair differs from every pair already offered. Questions compare
 * equal by their unchanged word, which lets quiz setup reject repeats.
 */
package au.com.prirelia.quiz.letterquiz;

import au.com.prirelia.quiz.Answer;
import au.com.prirelia.quiz.Question;
import au.com.prirelia.quiz.Quiz;

import java.util.ArrayList;

public class LetterQuestion extends Question {
	
	/**
	 * Some entries repeat once upper-cased, such as a word listed in both cases. Each copy still
	 * yields its own question, but equals treats the copies as one.
	 */
	public static ArrayList<String> allowedWords = new ArrayList<String>()
	{{ add("squirrel"); add("clippers"); add("slippers"); add("flippers"); add("horrible"); add("terrible"); add("gullible"); add("classify"); 
	add("lollipop"); add("occurred"); add("glittery"); add("slippery"); add("possible"); add("porridge"); add("carriage"); add("marriage");
	add("corridor"); add("flattery"); add("necessary"); add("trespass"); add("assassin"); add("accident"); add("applause"); add("appliance");
	add("commuter"); add("passport"); add("trapper"); add("propeller"); add("applicant"); add("additive"); add("addition"); add("blizzard");
	add("additive"); add("buttered"); add("attention"); add("tattered"); add("passable"); add("collapse"); add("vilified"); add("dribbling");
	add("scribble"); add("addicted"); add("effected"); add("affected"); add("affluent"); add("terrific"); add("horrific");

	add("ACTUALLY"); add("EXPECTED"); add("PROPERTY");  add("ADDITION"); add("FOLLOWED"); add("PROVIDED"); add("ALTHOUGH"); 
	add("HAPPENED"); add("QUESTION"); add("AMERICAN"); add("INCREASE"); add("RECEIVED"); add("ANYTHING"); add("INDUSTRY"); add("RELIGION");
	add("BUILDING");  add("INTEREST"); add("REMEMBER"); add("BUSINESS"); add("INVOLVED"); add("REQUIRED");  add("CHILDREN"); add("NATIONAL");
	add("SERVICES"); add("COMPLETE"); add("ORGANIZE"); add("SOUTHERN"); add("CONSIDER"); add("PERSONAL"); add("STANDARD"); add("CONTINUE");
	add("PLANNING"); add("STRENGTH"); add("POSITION"); add("STUDENTS"); add("DECISION"); add("POSSIBLE"); add("SUDDENLY"); add("DIRECTLY");
	add("PRESSURE"); add("THINKING"); add("DISTRICT"); add("PROBABLY"); add("TOGETHER"); add("ECONOMIC"); add("PROBLEMS"); add("TRAINING");
	add("EVIDENCE"); add("PROGRAMS");
	
	}};
	
	static {
		// All words are capitalized
		for(int i = 0; i < allowedWords.size(); i++) {
			// Static initializers run in source order, so the list is already filled here.
			// Upper-casing it makes every letter in the questions and answer choices a capital.
			allowedWords.set(i, allowedWords.get(i).toUpperCase());
		}
		
	}
	
	public String originalWord = "";
	
	public LetterQuestion(String originalWord, String question, Answer answer, int difficulty) {
		super(question, answer, difficulty);
		
		this.originalWord  = originalWord;
		// The postfix holds the unchanged word. The letter fragment blanks the postfix view, so
		// the word is kept mainly for equals.
		questionPrefix = "Which two letters have been swapped in the following word?";
		questionPostfix = originalWord;
	}
	
	@Override
	public boolean equals(Object other) {
		boolean result = false;
	    if (other instanceof LetterQuestion){
	        LetterQuestion that = (LetterQuestion) other;
	        result = (that.originalWord.equals(this.originalWord));
	    }
	    return result;
	}
	
	@Override
	public int hashCode() {
	    // A constant hash stays consistent with equals, since equal questions always share it.
	    // Hash-based collections then put every question in one bucket.
	    return 1;
	}
	
	public static ArrayList<Question> getAllPossibleQuestions () {
		ArrayList<Question> questions = new ArrayList<Question>();
		
		for(String currentWord:allowedWords) {
			ArrayList<char[]> currentAnswers = new ArrayList<char[]>();
			
			// Select one random letter
			int firstCharLoc = Quiz.getRandomIntInRange(0, currentWord.length() - 1);
			char firstChar = currentWord.charAt(firstCharLoc);
			
			// Select one different random letter
			int secondCharLoc = Quiz.getRandomIntInRange(0, currentWord.length() - 1);
			char secondChar = currentWord.charAt(secondCharLoc);
			// Retries compare letters, not positions, so a word must hold at least two distinct
			// letters for this loop to end.
			while(firstChar == secondChar) {
				secondCharLoc = Quiz.getRandomIntInRange(0, currentWord.length() - 1);
				secondChar = currentWord.charAt(secondCharLoc);
			}
			
			// Swap the two letters in the String to make the question String
			String questionString = swapCharsOfString(currentWord, firstChar, secondChar);
			
			// Append the two letters to make the answer String
			LetterAnswer letterAnswer =  new LetterAnswer(firstChar + " & " + secondChar);
			
			// The correct pair is recorded first, so no distractor can repeat it in either order.
			currentAnswers.add(new char[]{firstChar, secondChar});
			
			// Example: for SQUIRREL with R and L chosen, the puzzle reads SQUILLER and the answer
			// text is R & L.
			LetterQuestion letterQuestion = new LetterQuestion(currentWord, questionString, letterAnswer, Quiz.DIFFICULTY_HARD);
			letterQuestion.addAnswerChoice(letterAnswer);
			
			// Runs until the number of choices reaches numberOfPossibleAnswers. The word needs
			// enough distinct letter pairs to fill that many choices.
			while(letterQuestion.answerChoices.size() <= letterQuestion.numberOfPossibleAnswers - 1) {
				// Get two random characters from original word and append them together in String form 
				// for an answer String, while making sure not to include identical answers
				char[] possibleAnswerSet = getRandomCharsFromStringExcludingChars(currentWord, 2, currentAnswers);
				currentAnswers.add(possibleAnswerSet);
				
				letterQuestion.addAnswerChoice(new Answer(possibleAnswerSet[0] + " & " + possibleAnswerSet[1]));
			}
			
			questions.add(letterQuestion);
		}
		
		return questions;
	}


	/**
	 * Returns two different letters whose unordered pair matches no entry in currentAnswers. Only
	 * indices 0 and 1 are checked, so numberOfChars must be at least 2. Example: with R,L
	 * excluded, both R,L and L,R are rejected. The caller adds the result to currentAnswers
	 * itself.
	 */
	public static char[] getRandomCharsFromStringExcludingChars(String currentWord, int numberOfChars,
																ArrayList<char[]> currentAnswers) {
		while(true) {
			// Pick random characters from the word, retrying on repeated letters or already used pairs
			char[] possibleAnswerSet = getRandomCharsFromString(currentWord, numberOfChars);
			
			if(possibleAnswerSet[0] != possibleAnswerSet[1]) {
				boolean startAgain = false;
				for(char[] excludedAnswerSet:currentAnswers) {
					if((possibleAnswerSet[0] == excludedAnswerSet[0] || possibleAnswerSet[0] == excludedAnswerSet[1]) &&
					   (possibleAnswerSet[1] == excludedAnswerSet[0] || possibleAnswerSet[1] == excludedAnswerSet[1])) {
						startAgain = true;
						break;
					}
				}
				
				if(! startAgain) {
					return possibleAnswerSet;
				}
			}
		}
	}

	/**
	 * Each position is drawn independently, so the same position or letter can come up twice. The
	 * caller filters those draws out.
	 */
	public static char[] getRandomCharsFromString(String currentWord, int numberOfChars) {
		char[] randomCharsFromString = new char[numberOfChars];
		
		for(int currentChar = 0; currentChar < numberOfChars; currentChar++) {
			// Pick a random character from the word
			int randCharLoc = Quiz.getRandomIntInRange(0, currentWord.length() - 1);
			char randChar = currentWord.charAt(randCharLoc);
			
			randomCharsFromString[currentChar] = randChar;
		}
		
		return randomCharsFromString;
	}

	/**
	 * Both passes read positions from the unchanged original word, so letters written by the first
	 * pass are not swapped back by the second.
	 */
	public static String swapCharsOfString(String originalWord, char firstChar, char secondChar) {
		StringBuilder wordBuilt = new StringBuilder(originalWord);
		
		wordBuilt = findAndReplaceCharInString(wordBuilt, originalWord, firstChar, secondChar);
		
		wordBuilt = findAndReplaceCharInString(wordBuilt, originalWord, secondChar, firstChar);
		
		return wordBuilt.toString();
	}

	/**
	 * Overwrites, in the builder, every position where originalWord holds firstChar. With no
	 * occurrence, the builder is returned unchanged.
	 */
	public static StringBuilder findAndReplaceCharInString(StringBuilder wordBuilt, String originalWord, char firstChar,
			char secondChar) {
		int charAtLoc = originalWord.indexOf(firstChar);
		while(charAtLoc >= 0) {
			wordBuilt.setCharAt(charAtLoc, secondChar);
			
			charAtLoc = originalWord.indexOf(firstChar, charAtLoc + 1);
		}
		return wordBuilt;
	}
}
