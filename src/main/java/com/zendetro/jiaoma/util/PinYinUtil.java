/*
 * Converts text with a lazily created ICU transliterator. Han-Latin gives pinyin with tone marks,
 * Latin-ASCII drops the marks, Lower lowercases, and then all whitespace is removed.
 */
package com.zendetro.jiaoma.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音(小写、无声调、不含空格)，例如"李华"得到"lihua"；其他字符按原样转为小写
 */
public class PinYinUtil {
    private static Transliterator transliterator;

    /**
     * synchronized covers both the lazy creation and every use of the shared instance; null input
     * gives "".
     */
    public static synchronized String getPinYin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replaceAll("\\s+", "");
    }
}
