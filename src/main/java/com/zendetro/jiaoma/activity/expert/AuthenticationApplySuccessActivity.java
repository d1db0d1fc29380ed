/*
 * A static confirmation screen for the expert certification application: it inflates its layout
 * and sets the title, with no data or requests.
 */
package com.zendetro.jiaoma.activity.expert;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;

public class AuthenticationApplySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_apply_success);
        initTopTitle("专家认证");
    }
}
