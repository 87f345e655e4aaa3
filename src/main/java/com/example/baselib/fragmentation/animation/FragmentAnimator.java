package com.example.baselib.fragmentation.animation;

/**
 * The animations of the activity's fragment transitions. The app sets none, so it carries none.
 */
public class FragmentAnimator {
}
