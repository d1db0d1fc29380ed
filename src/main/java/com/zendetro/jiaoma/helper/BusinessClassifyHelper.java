/*
 * Caches the full list of business categories in a static list that the whole app shares.
 */
package com.zendetro.jiaoma.helper;

import io.swagger.client.model.JmBusinessClassify;

import java.util.ArrayList;

public class BusinessClassifyHelper {
    /**
     * 所有业务分类
     */
    public static ArrayList<JmBusinessClassify> industries = new ArrayList<>();
    /**
     * True only when the cached list is non-null and holds at least one entry.
     */
    public static boolean hasIndustry() {
        return industries != null && industries.size() > 0;
    }
}
