/*
 * Null-safe text helpers for values and TextViews. getTrim strips leading and trailing whitespace
 * before the emptiness check, so text made only of spaces counts as empty.
 */
package com.example.baselib.utils.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.Collection;

public class StringUtils {

    /**
     * The text of the value, "" for null.
     */
    public static String valueString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String getTrim(TextView view) {
        return view.getText().toString().trim();
    }

    public static boolean getTrimIsEmpty(TextView view) {
        return TextUtils.isEmpty(getTrim(view));
    }

    /**
     * Same check as EmptyUtil applies to collections, without the text and map cases.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
