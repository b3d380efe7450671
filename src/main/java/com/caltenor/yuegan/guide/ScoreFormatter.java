/*
 * Formats score / 100 with the default-locale NumberFormat, so 1234 gives 12.34. formatWithSign
 * only adds a leading space.
 */
package com.caltenor.yuegan.guide;

import java.text.NumberFormat;

public class ScoreFormatter {

    public static String formatWithSign(int score) {
        return " " + NumberFormat.getInstance().format(score / 100F);
    }

    public static String format(int score) {
        return NumberFormat.getInstance().format(score / 100F);
    }
}
