package com.evmetro.lib.utils;

/**
 * String helpers.
 */
public class StringUtils {

    /** True for a null or empty string. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
