/*
 * Static flags that record which ad slots have been fetched, plus the ad object kept for the
 * screen shown after a successful post.
 */
package com.zendetro.jiaoma.helper;

import io.swagger.client.model.JmIcon;

public class AdsHelper {
    /**
     * 是否获取过首页主广告位
     */
    public static boolean hasGetMainJumpAds = false;
    /**
     * 是否获取过我的界面的广告位
     */
    public static boolean hasGetMineJumpAds = false;

    /**
     * jmIcon,发布信息成功时的广告位对象
     */
    public static JmIcon jmIcon;

    /**
     * 是否获取过发布信息成功时的广告位
     */
    public static boolean hasGetIconAds = false;

}
