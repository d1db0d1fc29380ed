/*
 * Shows a promotional panel built from four intent extras: an image URL loaded through GlideUtils,
 * a title, a description and a target URL. The close icon just finishes with no animation. Tapping
 * the panel opens WebviewActivity on the target URL with sharing on, then finishes.
 */
package com.zendetro.jiaoma.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.util.GlideUtils;

public class PayFailedActivity extends BaseActivity {
    private ImageView ivClose;
    private ImageView ivAds;
    private TextView tvAds;
    private TextView tvAdsDesc;
    private LinearLayout llAds;
    private String picUrl;
    private String jumpUrl;
    private String title;
    private String descr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump_ads);
        initView();
        initData();
    }

    private void initView() {
        Intent intent = getIntent();
        picUrl = intent.getStringExtra("advertisementPicUrl");
        jumpUrl = intent.getStringExtra("advertisementJumpUrl");
        title = intent.getStringExtra("title");
        // Any of these extras may be null; they go unchanged to GlideUtils, the two TextViews and
        // the click handler.
        descr = intent.getStringExtra("descr");

        ivAds = (ImageView) findViewById(R.id.iv_jump_ads);
        ivClose = (ImageView) findViewById(R.id.iv_jump_ads_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Runs after finish so the closing transition is suppressed.
                overridePendingTransition(0, 0);
            }
        });

        tvAds = (TextView) findViewById(R.id.tv_jump_ads);
        tvAdsDesc = (TextView) findViewById(R.id.tv_jump_ads_descr);

        llAds = (LinearLayout) findViewById(R.id.ll_jump_ads);
        llAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openActivity takes url, des, title, share in that order, so descr becomes the
                // page's des extra and title its toolbar text.
                WebviewActivity.openActivity(mContext, jumpUrl, descr, title, true);
                finish();
            }
        });
    }

    private void initData() {
        GlideUtils.loadImage(mContext, picUrl, ivAds);
        tvAds.setText(title);
        tvAdsDesc.setText(descr);
    }
}
