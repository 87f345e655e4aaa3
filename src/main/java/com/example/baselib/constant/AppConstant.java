package com.example.baselib.constant;

/**
 * App constants.
 */
public class AppConstant {
    /**
     * The lines listed in the dialog that offers to restart after a hot patch.
     */
    public static final String[] patchString = {"修复已知问题", "优化使用体验"};
}
