/*
 * Wraps an answer string so two instances are equal when their strings match, and every instance
 * hashes to the same value, so hash sets always fall back to equals.
 */
package au.com.prirelia.quiz;

public class Answer {
	public String answer;

	public Answer(String answer) {
		this.answer = answer;
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof Answer) {
			Answer otherAnswer = (Answer) other;
			if (otherAnswer.answer.equals(this.answer))
				return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return 1;
	}

	@Override
	public String toString() {
		return "Answer Obj: "+this.answer;
	}
	
}
