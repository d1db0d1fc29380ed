// Stand-in for org.calravio.ycvideoplayerlib.listener.OnMemberClickListener: the member prompt was tapped (ConstantKeys.LoginState codes).
package org.calravio.ycvideoplayerlib.listener;

public interface OnMemberClickListener {
    void onClick(int type);
}
