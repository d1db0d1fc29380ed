// Stand-in for com.yolanda.nohttp.tools.HeaderUtil: reads one "key=value" parameter out of a header value.
package com.yolanda.nohttp.tools;

public class HeaderUtil {

    /**
     * For a header value such as "text/html; charset=utf-8" and the key "charset", returns "utf-8".
     * Returns defaultValue when the value is null or has no parameter named key.
     */
    public static String parseHeadValue(String headValue, String key, String defaultValue) {
        if (headValue != null && key != null) {
            for (String part : headValue.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                    String value = part.substring(eq + 1).trim();
                    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    return value;
                }
            }
        }
        return defaultValue;
    }
}
