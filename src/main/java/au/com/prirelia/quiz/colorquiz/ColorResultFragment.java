package au.com.prirelia.quiz.colorquiz;

import au.com.prirelia.quiz.ResultFragment;

/**
 * Results of the color quiz.
 */
public class ColorResultFragment extends ResultFragment {
}
