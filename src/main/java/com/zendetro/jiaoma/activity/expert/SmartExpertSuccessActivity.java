/*
 * Shows a fixed confirmation screen after a request is submitted; its one button simply finishes
 * the activity.
 */
package com.zendetro.jiaoma.activity.expert;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;

/**
 * 线下咨询需求（定制或智能匹配）提交成功页，只有返回和"完成"。
 */
public class SmartExpertSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Takes no extras; the title and layout are static.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_expert_success);
        initTopTitle("提交成功");
        TextView confirm = (TextView) findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                finish();
                break;
        }
    }
}
