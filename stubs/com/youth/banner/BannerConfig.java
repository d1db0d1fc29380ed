// Stand-in for com.youth.banner.BannerConfig: the banner styles and defaults.
package com.youth.banner;

public final class BannerConfig {

    /** No indicator, no title. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Dots and the page title. */
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;

    private BannerConfig() {
    }
}
