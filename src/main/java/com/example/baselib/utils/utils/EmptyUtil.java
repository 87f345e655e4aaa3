package com.example.baselib.utils.utils;

import java.util.Collection;
import java.util.Map;

public class EmptyUtil {

    /**
     * True for null, an empty or blank text, and an empty collection or map.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }
}
