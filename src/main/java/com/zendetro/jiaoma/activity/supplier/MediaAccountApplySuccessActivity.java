/*
 * Shows the confirmation screen that opens after an account application succeeds, with its own
 * layout and a fixed title.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;

public class MediaAccountApplySuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediaaccount_apply_success);
        initTopTitle("企业号/媒体号申请");
    }
}
