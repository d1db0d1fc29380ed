/*
 * Shows a fixed screen of score rules, built from an HTML string with Html.fromHtml so the
 * headings appear in bold and the line breaks take effect. The screen can only be closed: the back
 * key and the close button both call finish.
 */
package com.zendetro.jiaoma.activity.mine;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.util.statusbar.StatusbarUtil;

public class ScoreIntroActivity extends BaseActivity {

    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_score_intro);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        tvContent.setText(Html.fromHtml("<font><b>积分规则:</b></font><br/>1、看文章或视频可获得最高10积分<br/>2、阅读角马知道最高可获得5积分<br/>3、积分每日累计最多不超过15分，次日进度清空，重新累计<br/><br/><font><b>积分使用:</b></font><br/>观看文章、视频、问答获得的积分，未来可用做兑换VIP会员或积分活动中使用。"));
    }

    @Override
    protected void setupStatusBarColor() {
        // Passes 0 and false to StatusbarUtil.setupSystemBar in place of the base class's status
        // bar setup.
        StatusbarUtil.setupSystemBar(this , 0 , false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back is consumed here by finishing and returning true; every other key falls through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            result = true;
        }else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
        }
    }
}
