/*
 * Displays a pop-up ad from a ResponseJmFindPopBean and routes a tap to the place the bean
 * describes. openActivity puts the bean in the "pop" extra, and onCreate reads it back and fills
 * in the image and title. The close icon finishes with no animation. Tapping the ad calls jump and
 * then finishes. jump opens a web page when popJump is "1"; otherwise it picks a screen by
 * popJumpType.
 */
package com.zendetro.jiaoma.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertAuthActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthStatusActivity;
import com.zendetro.jiaoma.activity.information.InformationDetailActivity;
import com.zendetro.jiaoma.activity.mainvideo.MainVideoDetailActivity;
import com.zendetro.jiaoma.activity.meeting.MeetingDetailActivity;
import com.zendetro.jiaoma.activity.mine.VipCenterActivity;
import com.zendetro.jiaoma.activity.wisdom.interview.InterviewMainListActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.ResponseJmFindPopBean;

/**
 * 弹窗广告：图片、标题、关闭；点击按弹窗的跳转设置打开网页或对应页面，规则与首页banner相同。
 */
public class JumpAdsActivity extends BaseActivity {
    /**
     * Read from the intent in onCreate, and every handler below uses it without a null check.
     */
    private ResponseJmFindPopBean pop;

    /**
     * The bean is read back with getSerializableExtra under the same "pop" key.
     */
    public static void openActivity(Context context, ResponseJmFindPopBean pop) {
        Intent intent = new Intent(context, JumpAdsActivity.class);
        intent.putExtra("pop", pop);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_ads);
        // If the activity starts without a "pop" extra, pop is null and the next line throws
        // NullPointerException.
        pop = (ResponseJmFindPopBean) getIntent().getSerializableExtra("pop");
        GlideUtils.loadImage(mContext, pop.getPopImgUrl(), (ImageView) findViewById(R.id.iv_jump_ads));
        ((TextView) findViewById(R.id.tv_jump_ads)).setText(pop.getPopTitle());
        findViewById(R.id.iv_jump_ads_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Zero animations right after finish make the pop-up disappear at once.
                overridePendingTransition(0, 0);
            }
        });
        findViewById(R.id.ll_jump_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen starts before finish, so the ad closes underneath it.
                jump();
                finish();
            }
        });
    }

    private void jump() {
        // popJump "1" takes precedence over popJumpType. The URL opens in WebviewActivity, with
        // the pop title passed as both title arguments.
        if ("1".equals(pop.getPopJump())) {
            WebviewActivity.openActivity(mContext, pop.getPopJumpUrl(), pop.getPopTitle(), pop.getPopTitle(), false);
            return;
        }
        // The type is compared as text. Any value outside "0" to "5" matches no case, and a null
        // object becomes "null", so nothing opens.
        switch (String.valueOf(pop.getPopJumpType())) {
            case "0":
                startActivity(new Intent(mContext, InterviewMainListActivity.class));
                break;
            case "1":
                // The member centre and expert pages need a logged-in user; otherwise the login
                // request is shown instead.
                if (LoginHelper.isLogin(mContext)) {
                    startActivity(new Intent(mContext, VipCenterActivity.class));
                } else {
                    LoginHelper.requestLoginBeforeUse(mContext);
                }
                break;
            case "2":
                if (LoginHelper.isLogin(mContext)) {
                    // expertStatus 0 opens the application form, and any other value opens the
                    // status page. This reads LoginHelper.user, which must be loaded whenever
                    // isLogin is true.
                    startActivity(new Intent(mContext, LoginHelper.user.getExpertStatus() == 0
                            ? ExpertAuthActivity.class : ExpertAuthStatusActivity.class));
                } else {
                    LoginHelper.requestLoginBeforeUse(mContext);
                }
                break;
            case "3":
                // Types 3 to 5 need no login and open the detail screen for popJumpId; the
                // information page also gets popJumpUrl.
                InformationDetailActivity.openActivity(mContext, pop.getPopJumpId(), pop.getPopJumpUrl());
                break;
            case "4":
                MeetingDetailActivity.openActivity(mContext, pop.getPopJumpId());
                break;
            case "5":
                MainVideoDetailActivity.openActivity(mContext, pop.getPopJumpId());
                break;
        }
    }
}
