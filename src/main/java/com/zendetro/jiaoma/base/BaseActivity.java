/*
 * Common base for the app's screens that adds window overlays, lifecycle hooks and title bar
 * setup. onCreate inflates a no-network bar and an error page; later calls attach them to or
 * detach them from the window's decor FrameLayout, and whether each is showing is read from
 * whether that decor is its parent. Between onStart and onStop the activity listens for the
 * close-system-dialogs broadcast and, when needToWarnNet is set, for connectivity changes that
 * toggle the bar. onResume and onPause report page start and end to TCAgent, and each instance is
 * registered with MainApplication from onCreate to onDestroy.
 */
package com.zendetro.jiaoma.base;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.MainApplication;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.receiver.HomeKeyWatcherReceiver;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.NetWorkUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.statusbar.StatusbarUtil;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

public class BaseActivity extends AppCompatActivity {

    /**
     * The window's decor view. Overlays are added to it directly so they cover the whole content,
     * and their presence is tested by comparing their parent with it.
     */
    protected FrameLayout decor;
    /**
     * Set by subclasses; while it is showing, the back key dismisses it instead of finishing the
     * activity.
     */
    protected Dialog warnAlert;
    private View noNetBar;
    private View errorPage;

    protected HomeKeyWatcherReceiver mHomeKeyReceiver = null;
    /**
     * Reset to false each time the home-key receiver is registered in onStart.
     */
    public boolean isHomeKey = false;
    /**
     * Set in onStop from isAppOnForeground.
     */
    public boolean isCurProcess = false;

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned first because the status bar, network and receiver helpers below read mContext.
        mContext = this;
        setupStatusBarColor();
        Log.d("BaseActivity", getClass().getSimpleName());
        decor = (FrameLayout) getWindow().getDecorView();

        // Runs after decor is assigned, because it takes decor's first child as the focus target.
        setRootViewDefaultFocusHighlight();
        //初始化无网络时的布局
        noNetBar = LayoutInflater.from(this).inflate(R.layout.base_view_nonet, decor, false);
        // The close button only hides the bar; the next connectivity broadcast or onStart can show
        // it again.
        ImageView ivNoNetBarClose = (ImageView) noNetBar.findViewById(R.id.btn_nonetbar_close);
        ivNoNetBarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNoNetAvailable();
            }
        });

        //初始化网络异常布局
        errorPage = LayoutInflater.from(this).inflate(R.layout.base_errorpage_by_netstate, decor, false);
        // Paired with removeActivity in onDestroy, so the application holds each instance only
        // while it is alive.
        MainApplication.getInstance().addActivity(this);
    }

    /**
     * 设置根view获取焦点,并关闭默认的焦点高亮
     */
    private void setRootViewDefaultFocusHighlight() {
        // Focus is requested both normally and from touch mode so the root holds it in either
        // mode; the highlight switch exists only from API 26 on, hence the version check.
        View root = decor.getChildAt(0);
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.requestFocusFromTouch();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            root.setDefaultFocusHighlightEnabled(false);
        }
    }

    /**
     * 设置状态栏颜色,及状态栏其他内容颜色
     */
    protected void setupStatusBarColor() {
        // Called from onCreate before decor is read; subclasses may override it to use a different
        // status bar setup.
        StatusbarUtil.setupSystemBar(this, Color.TRANSPARENT, true);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start and unregistered on every stop, so the receiver exists only
        // while the activity is visible.
        registerHomeKeyReceiver(mContext);
        // The current state is checked at once, and the receiver then keeps the bar in step.
        // needToWarnNet must be set before onStart; a later change takes effect only at the next
        // start. The bar's top margin is the status bar height plus titlebar_height.
        if (needToWarnNet) {
            if (!NetWorkUtils.isNetworkAvailable(mContext))
                showNoNetAvailable(ViewUtils.getStatusBarHeight(mContext) + getResources().getDimensionPixelSize(R.dimen.titlebar_height));
            else
                hideNoNetAvailable();

            registerNetWorkReceiver(mContext);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the class name of the top activity in the first running task, and the
        // same lookup names the matching onPageEnd in onPause.
        TCAgent.onPageStart(this, getRunningActivityName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard each time the activity leaves the foreground.
        ViewUtils.hideSoftKeyboard(this);
        TCAgent.onPageEnd(this, getRunningActivityName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the app's main process still has foreground importance at the moment
        // this activity stops.
        isCurProcess = isAppOnForeground();
        if (isHomeKey || isCurProcess) {
        } else {
        }
        unregisterHomeKeyReceiver(mContext);
        if (needToWarnNet) {
            unregisterNetWorkReceiver(mContext);
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the application's list no longer holds an activity
        // that is being torn down.
        MainApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * 获取正在运行的Activity
     */
    private String getRunningActivityName() {
        // Asks ActivityManager for one running task and returns its top activity's class name;
        // this relies on the returned list having at least one entry.
        String runningActivity = ((ActivityManager)
                getSystemService(ACTIVITY_SERVICE)).
                getRunningTasks(1).get(0).topActivity
                .getClassName();
        return runningActivity;
    }


    /**
     * 重置字体的策略，重置字体显示大小不跟随系统显示大小调整
     */
    @Override
    public Resources getResources() {
        // The default Configuration carries a font scale of 1, so the system font size setting
        // does not enlarge text. This update runs on every getResources call, including those made
        // in onStart and in the network receiver.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here: it closes a showing warnAlert and otherwise
        // finishes the activity. Other keys get the default handling and its result.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (warnAlert != null && warnAlert.isShowing())
                warnAlert.dismiss();
            else
                this.finish();

        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    /**
     * 开始监听Home事件广播
     */
    protected void registerHomeKeyReceiver(Context context) {
        // A new receiver is created on every call, so unregisterHomeKeyReceiver has to run before
        // the next call or the earlier receiver stays registered.
        mHomeKeyReceiver = new HomeKeyWatcherReceiver(this);
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
        isHomeKey = false;
    }

    /**
     * 停止监听Home事件广播
     */
    protected void unregisterHomeKeyReceiver(Context context) {
        // Unregister failures are ignored and the field is cleared anyway, so a second call does
        // nothing.
        if (null != mHomeKeyReceiver) {
            try{
                context.unregisterReceiver(mHomeKeyReceiver);
                LogUtil.d("unregisterHomeKeyReceiver" + mContext);
            }catch (Exception e){

            }
            mHomeKeyReceiver = null;
        }
    }

    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        // A null process list counts as not in the foreground. Only the process whose name equals
        // the package name is checked, so other processes of the app do not count.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the two-argument form with no bottom margin.
     */
    public void showErrorpage(int topMargin) {
        showErrorpage(topMargin, 0);
    }


    public void showErrorpage(int topMargin, int bottomMargin) {
        // The page is detached from any earlier parent first, because adding a view that already
        // has a parent throws IllegalStateException.
        if (errorPage.getParent() != null) {
            ViewGroup parent = (ViewGroup) errorPage.getParent();
            parent.removeView(errorPage);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The margins let the page sit below a title bar and, when a bottom margin is given, above
        // a bottom bar. An example top margin is the status bar height plus the title bar height.
        lp.setMargins(0, topMargin, 0, bottomMargin);
        errorPage.setLayoutParams(lp);
        errorPage.setBackgroundColor(Color.WHITE);
        TextView errorBtn = (TextView) errorPage.findViewById(R.id.btn_errorpage);
        // The retry button calls shouldRefresh, which subclasses override to reload their content.
        errorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouldRefresh();
            }
        });
        decor.addView(errorPage);
        if (isNoNetShow()) {  //防止网络提示框被覆盖
            noNetBar.bringToFront();
        }
    }

    public void hideErrorPage() {
        // The removal is posted to the current thread's looper instead of being done at once, so
        // isErrorShow still returns true until the posted task runs.
        if (decor == errorPage.getParent()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    decor.removeView(errorPage);
                }
            });

        }
    }

    public boolean isErrorShow() {
        return decor == errorPage.getParent();
    }

    /**
     * Empty hook, called by the error page's button.
     */
    public void shouldRefresh() {

    }


    /**
     * Read in onStart and onStop. It is false by default, so the network bar and its receiver are
     * only used by subclasses that set it.
     */
    protected boolean needToWarnNet;

    /**
     * Like showErrorpage, it detaches the bar first. The bar is wrap-content high with only a top
     * margin, such as the status bar plus title bar height passed from onStart.
     */
    public void showNoNetAvailable(int topMargin) {
        if (noNetBar.getParent() != null) {
            ViewGroup parent = (ViewGroup) noNetBar.getParent();
            parent.removeView(noNetBar);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, topMargin, 0, 0);
        noNetBar.setLayoutParams(lp);

        decor.addView(noNetBar);
    }

    public void hideNoNetAvailable() {
        if (decor == noNetBar.getParent())
            decor.removeView(noNetBar);
    }

    public boolean isNoNetShow() {
        return decor == noNetBar.getParent();
    }

    private BroadcastReceiver netChangeReceiver;

    protected void registerNetWorkReceiver(Context context) {
        //注册网络状态改变事件
        netChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.e("tag", "onreceive::" + getClass().getSimpleName());
                if (intent.getAction() == ConnectivityManager.CONNECTIVITY_ACTION) {
                    // Availability is read again through NetWorkUtils instead of from the intent's
                    // extras.
                    if (NetWorkUtils.isNetworkAvailable(mContext))
                        hideNoNetAvailable();
                    else
                        showNoNetAvailable(ViewUtils.getStatusBarHeight(mContext) + getResources().getDimensionPixelSize(R.dimen.titlebar_height));
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(netChangeReceiver, intentFilter);
    }

    protected void unregisterNetWorkReceiver(Context context) {
        // The null check makes a repeated call, or a call with no earlier registration, do
        // nothing.
        if (netChangeReceiver != null) {
            context.unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }
    }

    public void setNeedToWarnNet(boolean needToWarnNet) {
        this.needToWarnNet = needToWarnNet;
    }

    /**
     * 初始化顶部标题栏
     */
    public void initTopTitle(int titleString) {
        // Resolves the string resource id and then uses the String overload.
        initTopTitle(getString(titleString));
    }

    public void initTopTitle(String titleString) {
        // Each view is looked up in the content view and skipped if it is absent, so layouts
        // without a title bar do not fail. The placeholder's initHeight is called here but not in
        // initTopTitleNoHeight.
        SystemBarPlaceHolder placeHolder = (SystemBarPlaceHolder) findViewById(R.id.placeholder_titlebar);
        if (placeHolder != null) {
            placeHolder.initHeight();
        }
        TextView tvTitle = (TextView) findViewById(R.id.toptitle);
        if (tvTitle != null) tvTitle.setText(TextUtils.isEmpty(titleString) ? "" : titleString);
        View ivBack = findViewById(R.id.topback);
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow goes through onBackPressed, not onKeyDown, so the warnAlert
                    // check there does not apply to it.
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Same title and back-arrow setup as initTopTitle, without the placeholder height step.
     */
    public void initTopTitleNoHeight(String titleString) {
        TextView tvTitle = (TextView) findViewById(R.id.toptitle);
        if (tvTitle != null) tvTitle.setText(TextUtils.isEmpty(titleString) ? "" : titleString);
        View ivBack = findViewById(R.id.topback);
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

}
