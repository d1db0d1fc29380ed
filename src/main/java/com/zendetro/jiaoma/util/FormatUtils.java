/*
 * String helpers for display. Masking hides the middle of a string with one '*' per hidden
 * character. The e-mail check is a plain regular-expression match.
 */
package com.zendetro.jiaoma.util;

import java.util.regex.Pattern;

public class FormatUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 保留前front位和后end位，中间用*代替，例如("13812345678",3,4)得到"138****5678"
     */
    public static String getStrWithMaskCode(String str, int front, int end) {
        if (str == null) {
            return "";
        }
        // When nothing would be hidden, the string comes back unchanged; for example, "1234567"
        // with 3 and 4.
        if (str.length() <= front + end) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, front));
        for (int i = front; i < str.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - end)).toString();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
