/*
 * Reacts to IM connection status changes but handles only being kicked off by a login on another
 * client. In that case it clears local user data and the push alias, posts a LogoutEvent and opens
 * ForceLogoutActivity with the reason.
 */
package com.zendetro.jiaoma.helper.im;

import android.content.Context;
import android.content.Intent;

import com.zendetro.jiaoma.activity.ForceLogoutActivity;
import com.zendetro.jiaoma.event.LogoutEvent;
import com.zendetro.jiaoma.helper.JpushHelper;
import com.zendetro.jiaoma.helper.LoginHelper;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

public class CustomImConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
    private Context context;

    public CustomImConnectionStatusListener(Context context) {
        this.context = context;

    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Any other status falls through with no action.
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                // 在别的设备已登录
                LoginHelper.clearUserData(context);
                JpushHelper.clearAliasForJPush(context);

                EventBus.getDefault().post(new LogoutEvent());

                Intent in = new Intent(context, ForceLogoutActivity.class);
                // The activity gets a source tag and the reason text as string extras.
                in.putExtra("from", "ForceLogoutActivity");
                in.putExtra("message", "用户账户在其他设备登录");
                // Started from a non-activity context, so it needs FLAG_ACTIVITY_NEW_TASK.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
                break;
        }
    }
}
