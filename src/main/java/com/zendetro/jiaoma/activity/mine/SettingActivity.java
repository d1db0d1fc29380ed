/*
 * Settings screen for the logged-in user: it shows and clears the cache, syncs the add-friend
 * permission with the server, shows the notification setting read-only, and logs out. initView
 * builds the shared progress dialog and the checkbox listener before initData fills in the cache
 * size and the stored friend status. The revertingAddfriend flag is shared by that listener and
 * the request callbacks, and LoginHelper.user is kept matching the checkbox after each request.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.MainActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.LogoutEvent;
import com.zendetro.jiaoma.helper.CacheDirManager;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.SettingHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.UpdateFriendStatusParams;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.cb_addfriend)
    CheckBox cbAddfriend;
    @BindView(R.id.cb_notification)
    CheckBox cbNotification;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_set_notification)
    LinearLayout llSetNotification;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    
    private CacheDirManager     cacheDirManager;

    private Dialog dialog;

    /**
     * True only while a callback restores the checkbox, so the listener can tell that change from
     * a user tap.
     */
    private boolean revertingAddfriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...", false);
        initTopTitle("设置");
        cacheDirManager = CacheDirManager.getInstance(mContext);
        cbAddfriend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (revertingAddfriend) {
                    return;
                }
                updateAddFriendSetting(isChecked);
            }
        });
    }

    /**
     * Sends 1 for checked or 0 for unchecked, with the user's id. A refused status or a network
     * error restores both the checkbox and LoginHelper.user to the previous value, and success
     * stores the sent one. Example: ticking sends 1; if the server refuses, the box is unticked
     * again and the cached status becomes 0.
     */
    private void updateAddFriendSetting(final boolean isChecked) {
        dialog.show();
        JmAppUserCenterApi api = new JmAppUserCenterApi();
        final UpdateFriendStatusParams params = new UpdateFriendStatusParams();
        params.setId(LoginHelper.getUid(mContext));
        params.setFriendStatus(isChecked ? 1 : 0);
        api.updateFriendStatusUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean bean) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(bean.getStatus())) {
                    ViewUtils.commonShowToast(mContext, bean.getMsg());
                    // Calling setChecked fires the listener again, so the revert is flagged to
                    // keep it from sending another request.
                    revertingAddfriend = true;
                    cbAddfriend.setChecked(!isChecked);
                    revertingAddfriend = false;
                    LoginHelper.user.setFriendStatus(isChecked ? 0 : 1);
                } else {
                    LoginHelper.user.setFriendStatus(isChecked ? 1 : 0);
                    // The box already shows isChecked, so this call does not change its state and
                    // does not re-enter the listener.
                    cbAddfriend.setChecked(isChecked);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
                LoginHelper.user.setFriendStatus(isChecked ? 0 : 1);
                revertingAddfriend = true;
                cbAddfriend.setChecked(!isChecked);
                revertingAddfriend = false;
            }
        });
    }

    private void initData() {
        getCacheSize();
        initAddfriendSetting();
    }

    private void initAddfriendSetting() {
        // Only a status of 0 leaves the box unticked; any other value ticks it.
        if (LoginHelper.user.getFriendStatus() == 0) {
            cbAddfriend.setChecked(false);
        } else {
            cbAddfriend.setChecked(true);
        }
    }
    
    //获取缓存大小
    private void getCacheSize() {
        // External cache is counted only while external storage is mounted. If an exception
        // escapes, the label shows whatever was summed before it.
        long size = 0;
        try {
            size = getFolderSize(mContext.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                size += getFolderSize(mContext.getExternalCacheDir());
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCacheSize.setText(cacheDirManager.getFormatSize(size));
    }
    
    /**
     * Adds each file's length and recurses into subdirectories, and a caught error returns the
     * total gathered so far. Example: a 100-byte file plus a subfolder holding a 50-byte file
     * gives 150.
     */
    public long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    
    /**
     * Deletes the children before the directory, since File.delete only removes empty directories.
     * It returns false at the first child that fails and leaves the rest in place, and a plain
     * file is deleted directly.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume so the box matches the stored setting after returning here.
        initPushSetting();
    }

    private void initPushSetting() {
        // The box ends up disabled, so it only displays the stored value.
        cbNotification.setEnabled(true);
        cbNotification.setChecked(SettingHelper.isNotificationOpen(mContext));
        cbNotification.setEnabled(false);
    }

    @OnClick({R.id.ll_clear_cache, R.id.ll_set_notification, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clear_cache:
                deleteDir(mContext.getCacheDir());
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    deleteDir(mContext.getExternalCacheDir());
                }
                // Recomputed right after deleting so the label shows what remains.
                getCacheSize();
                break;
            case R.id.ll_set_notification:
                // This only ever stores open as true, and the box is refreshed only on the next
                // onResume.
                SettingHelper.setNotificationOpen(mContext, true);
                break;
            case R.id.tv_logout:
                // Clears the stored login, notifies EventBus subscribers, and brings MainActivity
                // forward with FLAG_ACTIVITY_CLEAR_TOP so the activities above it close before
                // this one finishes.
                LoginHelper.clearUserData(mContext);
                EventBus.getDefault().post(new LogoutEvent());
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
