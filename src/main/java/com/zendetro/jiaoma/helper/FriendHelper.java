/*
 * Keeps the friend list in a static list, plus a parallel list of index letters. changeToPinyin
 * sorts the friends and rebuilds pinyin so that entry i is the letter of friend i. The two lists
 * stay aligned only if it runs after each change to friends.
 */
package com.zendetro.jiaoma.helper;

import com.zendetro.jiaoma.util.PinYinUtil;
import com.zendetro.jiaoma.util.PinyinComparator;

import io.swagger.client.model.JmAppUser;

import java.util.ArrayList;
import java.util.Collections;

public class FriendHelper {
    public static ArrayList<JmAppUser> friends = new ArrayList<>();
    public static ArrayList<String> pinyin = new ArrayList<>();

    public static int friendCount() {
        if (friends == null) {
            return 0;
        } else {
            return friends.size();
        }
    }

    public static void changeToPinyin() {
        Collections.sort(friends, new PinyinComparator());
        pinyin.clear();
        for (JmAppUser bean : friends) {
            String catalog0 = "#";
            String pinyin0 = PinYinUtil.getPinYin(bean.getNickName());
            // Example: pinyin starting with "z" gives "Z". Empty pinyin, or a first character
            // outside A-Z, stays under "#".
            if (pinyin0.length() > 0) {
                String sortString = pinyin0.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    catalog0 = sortString.toUpperCase();
                }
            }
            pinyin.add(catalog0);
        }

    }

}
