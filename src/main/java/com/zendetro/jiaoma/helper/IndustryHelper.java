/*
 * Caches the full industry list in a static list that the whole app shares.
 */
package com.zendetro.jiaoma.helper;

import io.swagger.client.model.JmIndustries;

import java.util.ArrayList;

public class IndustryHelper {
    /**
     * 所有行业
     */
    public static ArrayList<JmIndustries> industries = new ArrayList<>();

    /**
     * True only for a cached list that is non-null and not empty.
     */
    public static boolean hasIndustry() {
        return industries != null && industries.size() > 0;
    }
}
