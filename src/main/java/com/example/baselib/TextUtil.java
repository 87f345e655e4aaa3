/*
 * Copies plain text to the system clipboard.
 */
package com.example.baselib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Text helpers.
 */
public class TextUtil {

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The given string replaces the current primary clip; "text" is only the clip's label, not
        // its content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
