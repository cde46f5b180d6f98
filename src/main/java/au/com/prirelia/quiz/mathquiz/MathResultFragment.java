package au.com.prirelia.quiz.mathquiz;

import au.com.prirelia.quiz.ResultFragment;

/**
 * Results of the math quiz.
 */
public class MathResultFragment extends ResultFragment {
}
