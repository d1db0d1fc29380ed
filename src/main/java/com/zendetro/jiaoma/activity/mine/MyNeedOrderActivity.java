/*
 * Shows a single fragment holding the takers of one purchase. openActivity stores the id under
 * "purchaseId". initView reads it back, getting null if the extra was never set, and places
 * MyNeedOrderFragment into fl_container under the title 接单列表.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.mine.MyNeedOrderFragment;

/**
 * The users who took one of my needs. The purchase id is passed through unchanged to
 * MyNeedOrderFragment.
 */
public class MyNeedOrderActivity extends BaseActivity {

    private String purchaseId;
    private MyNeedOrderFragment fragment;

    public static void openActivity(Context context, String purchaseId) {
        Intent intent = new Intent(context, MyNeedOrderActivity.class);
        intent.putExtra("purchaseId", purchaseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        initView();
    }

    private void initView() {
        // Same key as in openActivity.
        purchaseId = getIntent().getStringExtra("purchaseId");
        initTopTitle("接单列表");
        fragment = MyNeedOrderFragment.newInstance(purchaseId);
        // replace swaps out any fragment already in the container, so a second call does not stack
        // two lists. commitAllowingStateLoss lets the transaction run even after state has been
        // saved, at the cost of it not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
}
