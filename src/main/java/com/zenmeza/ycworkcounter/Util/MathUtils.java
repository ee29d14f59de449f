/*
 * Converts text-field input to a double, using 0 for text that does not parse.
 */
package com.zenmeza.ycworkcounter.Util;

public class MathUtils {

    /**
     * 输入框文字转数字；不是数字的文字（如 "." "-"）为 0
     */
    public static double parseDouble(String text) {
        try {
            // Leading and trailing spaces are trimmed, so " 2.5 " gives 2.5.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
