// Stand-in for org.calravio.ycvideoplayerlib.listener.OnVideoBackListener: the controller's back button was tapped outside full screen.
package org.calravio.ycvideoplayerlib.listener;

public interface OnVideoBackListener {
    void onBackClick();
}
