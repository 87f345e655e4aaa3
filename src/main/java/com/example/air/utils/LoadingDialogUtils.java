package com.example.air.utils;

/**
 * Holder of the round-trip screen's loading dialog (the screen declares one and shows none).
 */
public class LoadingDialogUtils {
}
