/*
 * Shows the conversation list under the title 消息. Before that, it reads the launch URI's
 * isFromPush query parameter to decide whether the IM connection needs restoring. When a push
 * opens the screen, when a launch finds IM disconnected, or when a restore finds IM not connected,
 * the screen either reconnects to RongCloud or sends the user back to SplashActivity. Back
 * navigation also returns to SplashActivity until LoginHelper.hasEnterMain is set.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.SplashActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class SessionListActivity extends BaseActivity {

  private boolean isPush;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_session_list);
    handlePushIntent(savedInstanceState);
    initView();

  }

  private void handlePushIntent(Bundle savedInstanceState) {
    Intent intent = getIntent();
    Uri uri = null;
    if (intent != null) {
      uri = intent.getData();
    }

    String isFromPush = null;
    if (uri != null) {
      isFromPush = uri.getQueryParameter("isFromPush");
    }

    // Only the exact strings "true" and "false" set isPush or isLaunch; a missing parameter or any
    // other value leaves both false.
    isPush = (isFromPush != null && isFromPush.equals("true"));

    boolean isLaunch = (isFromPush != null && isFromPush.equals("false")) ? true
        : false;

    // A non-null savedInstanceState means the activity is being recreated. In that case any
    // connection status other than CONNECTED triggers recovery.
    if (isPush
        || (isLaunch && RongIM.getInstance().getCurrentConnectionStatus()
        .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED))
        || (savedInstanceState != null && !RongIM.getInstance().getCurrentConnectionStatus()
        .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED))) {
      // IM未登录且用户已登录则连接融云，否则回到启动页重新初始化
      if(!LoginHelper.isImLogin() && LoginHelper.isLogin(mContext)){
        LoginHelper.connectRongCloud(mContext);
      }else{
        Intent mainIntent = new Intent(mContext, SplashActivity.class);
        // CLEAR_TOP removes activities above an existing SplashActivity instead of stacking a new
        // copy on top of them.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
      }
    }
  }

  private void initView() {
    initTopTitle("消息");
  }

  @Override
  public void onBackPressed() {
    // 当返回键被点击的时候
    if(!LoginHelper.hasEnterMain){
      Intent i = new Intent(mContext, SplashActivity.class);
      i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(i);
    }else{
      super.onBackPressed();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back key. Other keys, and back after the main screen has been
    // entered, fall through to the default handling.
    if(keyCode == KeyEvent.KEYCODE_BACK && !LoginHelper.hasEnterMain ){
      Intent i = new Intent(mContext, SplashActivity.class);
      i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(i);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
