/*
 * Builds process-wide state once at start-up and keeps a registry of live activities so the whole
 * app can be closed in one call. onCreate sets up things in a fixed order. First it stores the
 * singleton, then it prepares preferences, cache directories, the API base address and the request
 * queue. Next it registers the RongIM user and group providers and the connection listener. After
 * that it starts push, share and analytics, and last it reconnects IM when a login is stored.
 * Activities must call addActivity and removeActivity themselves, and exit finishes whatever is
 * still registered.
 */
package com.zendetro.jiaoma;

import android.app.Activity;
import android.app.Application;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.socialize.UMShareAPI;
import com.zendetro.jiaoma.helper.CacheDirManager;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.helper.UrlHelper;
import com.zendetro.jiaoma.helper.im.CustomGroupInfoProvider;
import com.zendetro.jiaoma.helper.im.CustomImConnectionStatusListener;
import com.zendetro.jiaoma.helper.im.CustomUserInfoProvider;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import io.swagger.client.ApiInvoker;

/**
 * 应用入口：初始化配置、接口地址与请求队列、即时通讯、推送、分享、统计，并记录打开着的页面以便退出应用。
 */
public class MainApplication extends Application {
    /** TalkingData的应用ID与渠道；统计账号不在本工程中 */
    private static final String TD_APP_ID = "";
    private static final String TD_CHANNEL = "official";

    /**
     * Set in onCreate, so getInstance returns null until the Application object has been created.
     */
    private static MainApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any helper is initialised, so code reached from those calls can already
        // use getInstance.
        instance = this;
        PreferenceHelper.getInstance(this);
        CacheDirManager.getInstance(this);
        // 接口地址(可能已切换到测试服务器)，然后是swagger接口的请求队列
        UrlHelper.initBase(this);
        ApiInvoker.init(this);

        // 即时通讯：用户、群组信息由应用自己的接口提供；被挤下线时转到强制退出页
        RongIM.init(this);
        // Passing true lets RongIM cache the user and group info that the providers return.
        RongIM.setUserInfoProvider(new CustomUserInfoProvider(), true);
        RongIM.setGroupInfoProvider(new CustomGroupInfoProvider(this), true);
        RongIM.setConnectionStatusListener(new CustomImConnectionStatusListener(this));

        JPushInterface.init(this);
        UMShareAPI.get(this);
        TCAgent.init(this, TD_APP_ID, TD_CHANNEL);

        // 已登录(保存了token)时重新连接即时通讯
        if (LoginHelper.isLogin(this)) {
            LoginHelper.connectRongCloud(this);
        }
    }

    /**
     * No duplicate check: adding the same activity twice registers it twice, and each remove call
     * takes out only one entry.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有页面，退出应用
     */
    public void exit() {
        // Loops over a copy, so any removeActivity call made while activities finish cannot change
        // the list being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared afterwards so finished activities stay unreferenced even if they never call
        // removeActivity.
        activities.clear();
    }
}
