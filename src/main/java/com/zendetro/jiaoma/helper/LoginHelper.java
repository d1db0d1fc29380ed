/*
 * Holds the signed-in user's session in static fields, mirrors it into SharedPreferences through
 * PreferenceHelper, and drives the RongIM chat connection. saveLoginBean stores a login, then
 * either reports an existing chat connection or starts a new one. connectRongCloud posts the
 * outcome as an IMLoginFinishEvent on EventBus. The getters return empty or false until isLogin
 * finds a token, then read the in-memory user, falling back to stored values. judgeGoodToken and
 * clearUserData end the session when the server rejects the token.
 */
package com.zendetro.jiaoma.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zendetro.jiaoma.activity.ForceLogoutActivity;
import com.zendetro.jiaoma.activity.login.LoginActivity;
import com.zendetro.jiaoma.event.IMLoginFinishEvent;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.swagger.client.model.JmAppUser;

import org.greenrobot.eventbus.EventBus;

/**
 * Helper类，用于服务端接口调用结果的处理与分配，登录、注销的生命周期处理等
 */

public class LoginHelper {
    /**
     * Chat token from the last saveLoginBean. getRongImToken reads the stored copy when this is
     * null or empty.
     */
    public static String rongImToken;
    /**
     * Chat user id: set by a successful connect, reset to empty when a connect fails.
     */
    public static String rongImUid;
    /**
     * Session token, loaded lazily from preferences by isLogin. An empty value means logged out.
     */
    public static String token;
    public static final String TAG_TOKEN = "token";
    /**
     * Preference key that clearUserData blanks along with the others.
     */
    public static final String TAG_JPUSH_ALIAS = "alias";
    public static final String TAG_UID = "userid";
    public static final String TAG_MOBILE = "mobile";
    public static final String TAG_NICKNAME = "nickName";
    public static final String TAG_AVATAR_URL = "headPicUrl";
    public static final String TAG_RONGIM_TOKEN = "imtoken";
    public static final String TAG_RONGIM_STATE = "imtoken_state";
    public static boolean hasEnterMain = false;
    /**
     * Intent extra that requestLoginBeforeUse sets to true.
     */
    public static final String KEY_TO_LOGIN = "finishAfterLogin";
    /**
     * In-memory user. While null, the getters read the stored preference copies instead.
     */
    public static JmAppUser user;
    /**
     * 用户请求验证码时，其手机号已经存在的code类型。
     */
    public static final String STATUS_AUTHCODE_REQUEST_REPEAT = "REPEAT";

    /**
     * A null bean is ignored. With resetToken false, the session token in memory and in
     * preferences stays as it was. Only the chat token and profile fields are replaced.
     */
    public static void saveLoginBean(JmAppUser data, Context context, boolean resetToken) {
        if (data == null) {
            return;
        }
        LogUtil.e("saveLoginBean");
        user = data;
        if (resetToken) {
            token = data.getToken();
            PreferenceHelper.getInstance(context).putValue(TAG_TOKEN, data.getToken());
        }
        rongImToken = data.getRcToken();
        PreferenceHelper.getInstance(context).putValue(TAG_RONGIM_TOKEN, data.getRcToken());
        PreferenceHelper.getInstance(context).putValue(TAG_UID, data.getId());
        PreferenceHelper.getInstance(context).putValue(TAG_MOBILE, data.getMobile());
        PreferenceHelper.getInstance(context).putValue(TAG_NICKNAME, data.getNickName());
        PreferenceHelper.getInstance(context).putValue(TAG_AVATAR_URL, data.getHeadPicUrl());
        // Success is posted at once only if the local flag is set and RongIM reports CONNECTED.
        // Otherwise a new connection is started.
        if(isImLogin() && RongIM.getInstance().getCurrentConnectionStatus().
                equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED))
        {
            EventBus.getDefault().post(new IMLoginFinishEvent(true, "成功"));
        }
        else
        {
            connectRongCloud(context);
        }
    }

    /**
     * Connects with getRongImToken and sets isImLogin and rongImUid in the callback. Every outcome
     * posts an IMLoginFinishEvent: true on success, or false with a reason for a bad token or an
     * error.
     */
    public static void connectRongCloud(final Context context)
    {
        RongIM.connect( getRongImToken(context) , new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                isImLogin=false;
                rongImUid="";
                EventBus.getDefault().post(new IMLoginFinishEvent(false, "即时通讯token失效"));
            }

            @Override
            public void onSuccess(String s) {
                rongImUid=s;
                isImLogin=true;

                EventBus.getDefault().post(new IMLoginFinishEvent(true, "成功"));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                isImLogin=false;
                rongImUid="";
                EventBus.getDefault().post(new IMLoginFinishEvent(false, errorCode.getMessage()));
            }
        });
    }

    /**
     * 获取别名，即电话号码
     *
     * @param context
     * @return
     */
    public static String getAlias(Context context) {
        return getMobile(context);
    }

    /**
     * 获取用户头像地址
     *
     * @param context
     * @return
     */
    public static String getHeadPicUrl(Context context) {
        // Returns empty whenever there is no token, even if a user object is still cached.
        if (!isLogin(context)) {
            return "";
        }
        if (user == null) {
            return PreferenceHelper.getInstance(context).getValue(TAG_AVATAR_URL);
        } else {
            return user.getHeadPicUrl();
        }
    }

    /**
     * 获取用户昵称
     *
     * @param context
     * @return
     */
    public static String getNickName(Context context) {
        if (!isLogin(context)) {
            return "";
        }
        if (user == null) {
            return PreferenceHelper.getInstance(context).getValue(TAG_NICKNAME);
        } else {
            return user.getNickName();
        }
    }

    /**
     * Same fallback as the other getters. getAlias returns this value, so it is also the push
     * alias.
     */
    public static String getMobile(Context context) {
        if (!isLogin(context)) {
            return "";
        }
        if (user == null) {
            return PreferenceHelper.getInstance(context).getValue(TAG_MOBILE);
        } else {
            return user.getMobile();
        }
    }

    public static void saveRongimState(Context context, boolean state) {
        PreferenceHelper.getInstance(context).putBooleanValue(TAG_RONGIM_STATE, state);
    }

    /**
     * Unlike the other getters, this returns false when user is null instead of reading the stored
     * value. The saved flag therefore counts only while a user object is loaded.
     */
    public static boolean getRongimState(Context context) {
        if (!isLogin(context)) {
            return false;
        }
        if (user == null) {
            return false;
        } else {
            return PreferenceHelper.getInstance(context).getBooleanValue(TAG_RONGIM_STATE);
        }
    }

    /**
     * 获取用户uid
     *
     * @param context
     * @return
     */
    public static String getUid(Context context) {
        if (!isLogin(context)) {
            return "";
        }
        if (user == null) {
            return PreferenceHelper.getInstance(context).getValue(TAG_UID);
        } else {
            return user.getId();
        }
    }

    public static void requestLoginBeforeUse(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.putExtra(KEY_TO_LOGIN, true);
        context.startActivity(intent);
    }

    /**
     * Reloads the token from preferences only while the field is empty, so the first call after a
     * restart restores the session. A stored empty string still means logged out.
     */
    public static boolean isLogin(Context context) {
        if (TextUtils.isEmpty(token)) {
            token = PreferenceHelper.getInstance(context).getValue(TAG_TOKEN);
        }
        return !TextUtils.isEmpty(token);
    }

    /**
     * Prefers the in-memory token and reads preferences only when it is null or empty.
     */
    public static String getRongImToken(Context context) {
        if (!TextUtils.isEmpty(rongImToken)) {
            return rongImToken;
        } else {
            return PreferenceHelper.getInstance(context).getValue(TAG_RONGIM_TOKEN);
        }
    }
    public static boolean isImLogin() {
        return isImLogin;
    }
    /**
     * Changed only by the connectRongCloud callbacks, so it stays false until a connect succeeds.
     */
    public static boolean isImLogin = false;

    /**
     * 判断服务端返回的status码，若是token失效则跳转到登录页，若是被挤下线则跳转到强制退出页面，返回false，否则由请求句柄的具体需求执行，并返回true；
     *
     * @param status  服务端返回码
     * @param msg     服务端返回的原因消息
     * @param context 当前页面的Activity
     */
    public static boolean judgeGoodToken(String status, String msg, Context context) {
        // "FORBIDEN" clears the session, unbinds the push alias, shows msg, opens LoginActivity
        // and returns false. "TOKENREPEATED" clears the same way but opens ForceLogoutActivity
        // with msg. Any other status, null included, returns true with no side effects.
        boolean isbadtoken = "FORBIDEN".equals(status);
        boolean isForceout = "TOKENREPEATED".equals(status);
        if (isbadtoken) {
            clearUserData(context);
            JpushHelper.clearAliasForJPush(context);
            ViewUtils.commonShowToast(context, msg);
            Intent in = new Intent(context, LoginActivity.class);
            in.putExtra("from", "ForceLogoutActivity");
            context.startActivity(in);
        } else if (isForceout) {
            clearUserData(context);
            JpushHelper.clearAliasForJPush(context);
            Intent in = new Intent(context, ForceLogoutActivity.class);
            in.putExtra("from", "ForceLogoutActivity");
            in.putExtra("message", msg);
            context.startActivity(in);
        }
        return !isbadtoken && !isForceout;
    }

    public static void updateEquipmentInfo(final Context context, final String userid) {
    }

    /**
     * 判断服务端返回的status码，是否为成功状态SUCCESS或NO_DATA；
     *
     * @param status 服务端返回码
     */
    public static boolean judgeSuccess(String status) {
        // Null or any other status gives false.
        return "SUCCESS".equals(status) ||"NO_DATA".equals(status);
    }


    /**
     * Empties the in-memory session and the stored keys, then logs out of RongIM. The mobile key
     * stays stored, but getMobile still returns empty, because the blank token makes isLogin
     * false.
     */
    public static void clearUserData(Context context) {
        user = null;
        token = "";
        rongImToken="";

        PreferenceHelper.getInstance(context).putValue(TAG_TOKEN, "");
        PreferenceHelper.getInstance(context).putValue(TAG_RONGIM_TOKEN, "");
        PreferenceHelper.getInstance(context).putValue(TAG_UID, "");
        PreferenceHelper.getInstance(context).putValue(TAG_NICKNAME, "");
        PreferenceHelper.getInstance(context).putValue(TAG_AVATAR_URL, "");
        PreferenceHelper.getInstance(context).putValue(TAG_JPUSH_ALIAS, "");
        //退出账号，断开融云连接
        RongIM.getInstance().logout();
    }
}
