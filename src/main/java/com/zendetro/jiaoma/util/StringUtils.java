/*
 * Null-safe string helpers for optional text and list joining.
 */
package com.zendetro.jiaoma.util;

import java.util.List;

public class StringUtils {

    /**
     * null转为空字符串
     */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /**
     * 用分隔符连接列表，例如[a, b]和","得到"a,b"；空列表得到""
     */
    public static String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null list also gives "". Null elements are appended as "null", e.g. ["a", null] with
        // "," gives "a,null".
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
