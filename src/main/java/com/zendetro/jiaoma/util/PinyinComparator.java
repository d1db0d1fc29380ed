/*
 * Orders users by the first letter of their nickname's pinyin from PinYinUtil, A to Z. Every
 * nickname whose pinyin is empty or does not start with a letter is grouped last under "#".
 */
package com.zendetro.jiaoma.util;

import io.swagger.client.model.JmAppUser;

import java.util.Comparator;

/**
 * 按昵称拼音首字母排序，非字母开头的排在最后
 */
public class PinyinComparator implements Comparator<JmAppUser> {

    @Override
    public int compare(JmAppUser lhs, JmAppUser rhs) {
        String catalog0 = "#";
        String catalog1 = "#";
        String py = PinYinUtil.getPinYin(lhs.getNickName());
        if (py.length() > 0) {
            String str = py.substring(0, 1).toUpperCase();
            if (str.matches("[A-Z]")) {
                catalog0 = str.toUpperCase();
            }
        }
        py = PinYinUtil.getPinYin(rhs.getNickName());
        if (py.length() > 0) {
            String str = py.substring(0, 1).toUpperCase();
            if (str.matches("[A-Z]")) {
                catalog1 = str.toUpperCase();
            }
        }
        // Only the first letter is compared, so two users under the same letter, or both under
        // "#", compare equal; a letter against "#" gives -1.
        if (!"#".equals(catalog0) && "#".equals(catalog1)) {
            return -1;
        } else if ("#".equals(catalog0) && !"#".equals(catalog1)) {
            return 1;
        } else if ("#".equals(catalog0) && "#".equals(catalog1)) {
            return 0;
        }
        return catalog0.compareTo(catalog1);
    }


}
