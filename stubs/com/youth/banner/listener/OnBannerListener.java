// Stand-in for com.youth.banner.listener.OnBannerListener: a banner page was tapped (index into the images).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
