package com.talrivia.zjnf.utils;

/**
 * Conversions of the server's string fields.
 */
public class DataTypeUtils {
    /**
     * A count text as an int; null or not a number gives 0.
     */
    public static int StrToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
