/*
 * Keeps one static flag that records whether the banner has been fetched.
 */
package com.zendetro.jiaoma.helper;

public class BannerHelper {
    public static boolean hasGetBanner = false;
}
