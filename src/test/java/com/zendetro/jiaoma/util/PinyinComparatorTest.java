/*
 * Sorts users by nickname with PinyinComparator and checks the resulting order: names by the first
 * letter of their pinyin or Latin spelling, then digits and a missing name.
 */
package com.zendetro.jiaoma.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.swagger.client.model.JmAppUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinyinComparatorTest {

    /**
     * Only the nickname is set; the rest of the user stays at its defaults.
     */
    private static JmAppUser user(String nickName) {
        JmAppUser user = new JmAppUser();
        user.setNickName(nickName);
        return user;
    }

    @Test
    public void sortsByFirstPinyinLetterWithOthersLast() {
        // Mixes Chinese names, a digit name, a Latin name and a null name in no particular order.
        List<JmAppUser> users = new ArrayList<>(Arrays.asList(
                user("张三"), user("123"), user("wang"), user("李四"), user("阿明"), user(null)));
        Collections.sort(users, new PinyinComparator());

        List<String> names = new ArrayList<>();
        for (JmAppUser u : users) {
            names.add(u.getNickName());
        }
        // 阿 (a), 李 (l), wang (w), 张 (z): the Latin name sorts among the Chinese ones by its own
        // first letter.
        assertEquals(Arrays.asList("阿明", "李四", "wang", "张三"), names.subList(0, 4));
        // "123" and a missing name both go under "#", after every letter.
        assertEquals(new HashSet<>(Arrays.asList("123", null)), new HashSet<>(names.subList(4, 6)));
    }
}
