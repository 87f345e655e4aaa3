package com.example.baselib.utils.utils;

/**
 * Process-wide flags.
 */
public class Constant {
    /**
     * Set once the one-tap login check found the carrier login usable on this device.
     */
    public static boolean canOneClickLogin;
}
