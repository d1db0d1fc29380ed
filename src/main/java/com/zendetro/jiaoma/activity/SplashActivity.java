/*
 * Launch screen that first requests a fixed set of runtime permissions through AndPermission. Only
 * after they are granted does it show the version label and, 500 ms later, open GuideActivity or
 * MainActivity. A denial leads through dialogs: the rationale dialog resumes or cancels the
 * request, a permanently denied set offers the settings page, and an ordinary denial offers to
 * request again. Each refusal button in these dialogs shows a toast and exits through
 * MainApplication. Back is swallowed, so the screen ends only by routing on or by exiting.
 */
package com.zendetro.jiaoma.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendetro.jiaoma.MainApplication;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.util.AppUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Setting;

import java.util.List;

public class SplashActivity extends BaseActivity {
    //延迟
    private final static long sleepTime = 500;
    /**
     * Bound by ButterKnife.bind in onCreate and first written in initView, which runs only after
     * the grant.
     */
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        requestPermissionForFirst();
    }

    private void initView() {
        tvVersion.setText("V " + AppUtil.getAppVersion());
    }

    /**
     * AndPermission calls this when a rationale should be shown; the dialog then either resumes
     * the pending request with execute or abandons it with cancel.
     */
    private Rationale<List<String>> mRationale = new Rationale<List<String>>() {
        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        showRationaleDialog(permissions, executor);
        }
    };

    private void showRationaleDialog(List<String> permissions, final RequestExecutor executor) {
        // Turns permission constants into readable names, which the message joins with commas.
        List<String> permissionNames = Permission.transformText(this, permissions);
        new AlertDialog.Builder(this)
                .setTitle("请求权限：")
                .setMessage(StringUtils.listToString(permissionNames, ","))
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(SplashActivity.this, "拒绝授权必要权限，应用将无法正常使用", Toast.LENGTH_SHORT).show();
                        // The pending request is cancelled before the application exits.
                        executor.cancel();
                        MainApplication.getInstance().exit();
                    }
                })
                .show();
    }

    /**
     * 第一次请求权限
     *
     */
    private void requestPermissionForFirst() {
        //最开始request所有权限
        AndPermission.with(this)
                .runtime()
                .permission(Permission.CAMERA, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION,
                        //拍照                 //wifi定位                              //gps定位
                        Permission.READ_CONTACTS, Permission.RECORD_AUDIO, Permission.READ_EXTERNAL_STORAGE,
                        //读取联系人    //语音        //读取内存卡
                        Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_PHONE_STATE
                )//写入内存卡                   //查phone状态
                .rationale(mRationale)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        doJob();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        showPermissionWarnDialog(permissions);
                    }
                })
                .start();
    }

    private void showPermissionWarnDialog(List<String> permissions) {
        // The app cannot ask again in-app for permissions denied permanently, so this branch
        // offers the settings page; otherwise the whole request can simply be started again.
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            new AlertDialog.Builder(this)
                    .setTitle("请求权限：")
                    .setMessage(StringUtils.listToString(Permission.transformText(this, permissions), ","))
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            jumpToSetting();
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(SplashActivity.this, "拒绝授权必要权限，应用将无法正常使用", Toast.LENGTH_SHORT).show();
                            MainApplication.getInstance().exit();
                        }
                    })
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("拒绝授权必要权限，应用将无法正常使用：")
                    .setMessage(StringUtils.listToString(Permission.transformText(this, permissions), ","))
                    .setPositiveButton("重新授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Restarts from the beginning, so the rationale and denial dialogs can
                            // repeat until the user grants or exits.
                            requestPermissionForFirst();
                        }
                    })
                    .setNegativeButton("仍然拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(SplashActivity.this, "拒绝授权必要权限，应用将无法正常使用", Toast.LENGTH_SHORT).show();
                            MainApplication.getInstance().exit();
                        }
                    })
                    .show();
        }
    }

    /**
     * 权限设置
     */
    private void jumpToSetting() {
        // When the user comes back from the app's settings page, onComeback goes straight to doJob
        // with no further permission check.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        //开始启动app
                        doJob();
                    }
                })
                .start();
    }

    /**
     * 启动app
     */
    private void doJob() {
        initView();
        checkFirst();
    }

    /**
     * 检查是否是第一次启动
     */
    private void checkFirst() {
        // The Handler is made on the main thread and routing waits sleepTime (500 ms), so the
        // splash stays visible at least that long after the grant.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFirstIn()) {
                    jumpToGuide();
                } else {
                    jumpToMain();
                }
            }
        }, sleepTime);
    }

    /**
     * 跳转到main
     */
    private void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash off the back stack, so back from the next screen does not return
        // here.
        finish();
    }

    /**
     * 跳转到导引页面
     */
    private void jumpToGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

    /**
     * 是否第一次进入app
     */
    private boolean isFirstIn() {
        //首次进入
        boolean isFirstIn = PreferenceHelper.getInstance(this).isFirstIn();
        //app更新过
        boolean isHasUpdate = (PreferenceHelper.getInstance(this).currentGuideVersion()) < AppUtil.getAppVersionCode();
        // The guide opens on a true first launch or when the stored guide version is below the
        // installed version code. For example, stored 3 with installed 4 gives true, while 4 with
        // 4 leaves the result to isFirstIn alone.
        return isFirstIn || isHasUpdate;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while permissions or routing are pending, so the splash cannot be
        // dismissed early.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
