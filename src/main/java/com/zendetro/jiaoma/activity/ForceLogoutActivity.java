/*
 * Shows the forced-logout reason from the "message" extra. Both the OK button and back lead to
 * MainActivity instead of the previous screen.
 */
package com.zendetro.jiaoma.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;

/**
 * 被迫下线页面：显示下线原因（用户数据与推送别名已由调用方清除），确定或返回后回到主页面。
 */
public class ForceLogoutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_logout);
        ((TextView) findViewById(R.id.tv_force_logout_message)).setText(getIntent().getStringExtra("message"));
        findViewById(R.id.btn_force_logout_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button reuses the back handling, so both exits take the same route.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
