package au.com.prirelia.quiz.letterquiz;

import au.com.prirelia.quiz.ResultFragment;

/**
 * Results of the letter quiz.
 */
public class LetterResultFragment extends ResultFragment {
}
