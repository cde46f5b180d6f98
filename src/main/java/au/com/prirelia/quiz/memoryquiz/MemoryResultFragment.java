package au.com.prirelia.quiz.memoryquiz;

import au.com.prirelia.quiz.ResultFragment;

/**
 * Results of the memory quiz.
 */
public class MemoryResultFragment extends ResultFragment {
}
