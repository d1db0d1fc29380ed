/*
 * Shares one precompiled Pattern; call matcher(text).find() to reject text that contains any
 * listed character.
 */
package com.zendetro.jiaoma.constant;

import java.util.regex.Pattern;

public class Constant {
    /**
     * 昵称、公司名、职位名中不允许出现的特殊字符
     */
    public static final Pattern ILLIGAL_LETTER_PATTERN =
            Pattern.compile("[`~!@#$%^&*+=|{}':;\"\\[\\]<>/?\\\\！￥…—【】‘’；：“”、？]");
}
