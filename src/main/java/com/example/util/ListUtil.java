package com.example.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    /**
     * Splits the list into pages of at most size items, in order; null gives no pages.
     */
    public static <T> ArrayList<ArrayList<T>> partList(List<T> list, int size) {
        ArrayList<ArrayList<T>> pages = new ArrayList<>();
        if (list == null) {
            return pages;
        }
        for (int i = 0; i < list.size(); i += size) {
            pages.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return pages;
    }
}
