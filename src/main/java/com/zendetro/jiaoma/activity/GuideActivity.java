/*
 * Shows the guide. Its enter button first records that the first launch is over, along with the
 * version code whose guide was seen. It then opens MainActivity and finishes, so back cannot
 * return here.
 */
package com.zendetro.jiaoma.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.util.AppUtil;

/**
 * 导引页：首次进入或应用更新后显示，记录已显示的导引版本后进入主页面。
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_guide_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both preference writes happen before the next screen starts, so the stored
                // values are already updated when MainActivity runs.
                PreferenceHelper.getInstance(mContext).setNotFirstIn();
                PreferenceHelper.getInstance(mContext).setGuideVersion(AppUtil.getAppVersionCode());
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
    }
}
