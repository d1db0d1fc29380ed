/*
 * Debug settings screen reached by tapping the login logo: shows the current base URL and
 * test-server switch, and saves both through UrlHelper when the screen is destroyed, so edits
 * apply on leaving.
 */
package com.zendetro.jiaoma.activity.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Switch;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.UrlHelper;

public class TestChangeActivity extends BaseActivity {

    private EditText etTestUrl;
    private Switch toggleTest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_test);
        initView();
    }

    private void initView() {
        initTopTitle("设置");
        etTestUrl = findViewById(R.id.et_test_url);
        etTestUrl.setText(UrlHelper.getBaseUrl());

        toggleTest = findViewById(R.id.toggle_test);
        toggleTest.setChecked(UrlHelper.isTestServerOn(mContext));
    }

    @Override
    protected void onDestroy() {
        // Saved here, not on each edit, so closing the screen is what commits the trimmed URL and
        // switch state.
        UrlHelper.setTestServer(mContext,etTestUrl.getText().toString().trim(),toggleTest.isChecked());
        super.onDestroy();
    }
}
