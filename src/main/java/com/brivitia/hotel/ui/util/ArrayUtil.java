package com.brivitia.hotel.ui.util;

import java.util.Collection;

/**
 * List checks for the hotel screens.
 */
public class ArrayUtil {

    /** True for a null or empty list. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
