/*
 * Shows one chat conversation opened from a URI whose query carries title and targetId and whose
 * last path segment names the conversation type. onCreate binds views and registers for EventBus,
 * then checks whether it came from a push or notification, reconnecting IM or restarting through
 * the splash screen, and only then reads the URI and installs a typing-status listener. The
 * listener and the two event handlers all rewrite the top title, using the shared title, targetId
 * and mConversationType fields. Back handling sends the user to the splash screen when the main
 * screen was never entered, otherwise posts an IMMessageBean(false) before leaving.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.SplashActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.IMMessageBean;
import com.zendetro.jiaoma.event.GroupRefreshEvent;
import com.zendetro.jiaoma.event.IMLoginFinishEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.im.NimUserInfoCache;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.ResponseBeanJmAppUser;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话页面
 */
public class ConversationActivity extends BaseActivity {
    @BindView(R.id.placeholder_titlebar)
    SystemBarPlaceHolder placeholderTitlebar;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;

    /**
     * Set in initView from the URI; the typing listener compares incoming events against it and
     * targetId.
     */
    private Conversation.ConversationType mConversationType;
    private String title, targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two subscribers only receive
        // events while the activity exists.
        EventBus.getDefault().register(this);
        handlePushIntent(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 处理推送消息
     */
    private void handlePushIntent(Bundle savedInstanceState) {
        //push或通知过来
        Uri uri = null;
        String isFromPush = null;
        final Intent pushIntent = getIntent();
        if (pushIntent != null) {
            uri = pushIntent.getData();
        }
        if (uri != null) {
            // Absent query parameter or absent URI leaves isFromPush null, which makes both flags
            // below false.
            isFromPush = uri.getQueryParameter("isFromPush");//push过来，取值为"true"
        }
        boolean isPush = isFromPush != null && isFromPush.equals("true");
        //通知过来，取值为"false"
        boolean isBackgroundNotify = isFromPush != null && isFromPush.equals("false");
        // Since && binds tighter than ||, the recovery branch runs in three cases: opened by push;
        // opened by a background notification while disconnected; or recreated from saved state
        // while not connected, for example after the process was killed and IM is reconnecting.
        if (isPush
                || isBackgroundNotify && RongIM.getInstance()
                .getCurrentConnectionStatus()
                .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)
                || savedInstanceState != null && !RongIM.getInstance()
                .getCurrentConnectionStatus()
                .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            // Reconnects IM only when the app user is logged in but IM is not; if IM is already
            // logged in, or the app user is not, the splash screen is opened with CLEAR_TOP
            // instead.
            if (!LoginHelper.isImLogin() && LoginHelper.isLogin(mContext)) {
                LoginHelper.connectRongCloud(mContext);
            } else {
                Intent intent = new Intent(mContext, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    private void initView() {
        // getData is used without a null check, so the launching intent must carry a URI or this
        // throws.
        title = getIntent().getData().getQueryParameter("title");
        targetId = getIntent().getData().getQueryParameter("targetId");
        // Upper-casing with a fixed locale lets a path segment like "private" match the enum
        // constant PRIVATE; an unknown segment makes valueOf throw IllegalArgumentException.
        String type = getIntent().getData().getLastPathSegment().toUpperCase(Locale.US);
        mConversationType = Conversation.ConversationType.valueOf(type);

        initTopTitleNoHeight(title);
        registTypingStatus();
    }

    private void registTypingStatus() {
        RongIMClient.setTypingStatusListener(
                new RongIMClient.TypingStatusListener() {

                    @Override
                    public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                        // Typing events for any other conversation are ignored, leaving the title
                        // as it is.
                        if (type.equals(mConversationType) && targetId.equals(ConversationActivity.this.targetId)) {
                            int count = typingStatusSet.size();
                            if (count > 0) {
                                Iterator<TypingStatus> iterator = typingStatusSet.iterator();
                                // Only the first status in the set is inspected, even when several
                                // users are typing.
                                TypingStatus status = iterator.next();
                                String objectName = status.getTypingContentType();

                                MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                                // The content type is matched against the message tag values of
                                // text and voice messages; any other type leaves the title
                                // unchanged.
                                MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                                //匹配对方正在输入的是文本消息还是语音消息
                                if (objectName.equals(textTag.value())) {
                                    //显示“对方正在输入”
                                    toptitle.setText("对方正在输入...");
                                } else if (objectName.equals(voiceTag.value())) {
                                    //显示"对方正在讲话"
                                    toptitle.setText("对方正在讲话...");
                                }
                            } else {
                                //当前会话没有用户正在输入
                                toptitle.setText(title);
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (LoginHelper.hasEnterMain) {
            EventBus.getDefault().post(new IMMessageBean(false));
            super.onBackPressed();
        } else {
            Intent intent = new Intent(mContext, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        // The back key is consumed here when the main screen was never entered, so onBackPressed
        // is not reached; every other key, not only back, posts IMMessageBean(false) before normal
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !LoginHelper.hasEnterMain) {
            Intent intent = new Intent(mContext, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            result = true;
        } else {
            EventBus.getDefault().post(new IMMessageBean(false));
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * IM登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IMLoginFinishEvent event) {
        // Once IM login finishes, the peer's profile is requested and then read back from the
        // cache; if no user is found, or the request fails, the title stays as it was.
        NimUserInfoCache.getInstance().getUserInfoFromRemote(targetId, new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                JmAppUser user = NimUserInfoCache.getInstance().getUserInfo(targetId);
                if (user != null) {
                    title = user.getNickName();
                    toptitle.setText(title);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * 某一个群组的更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final GroupRefreshEvent event) {
        // Any group refresh event flagged as a dissolution finishes this screen, without comparing
        // the event to targetId.
        if (event.isDissolveGroup()) {
            finish();
        }
    }
}
