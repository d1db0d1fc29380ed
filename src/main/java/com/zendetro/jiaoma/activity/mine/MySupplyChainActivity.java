/*
 * Menu screen for supply-chain services, where each row opens a list screen and MySupplyActivity
 * and MyNeedActivity are each reached from two rows.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;

public class MySupplyChainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_supply_chain);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTopTitle("供应链服务");
    }


    /**
     * The second argument to openActivity is 0 on the rows for the user's own supplies and needs
     * and 1 on the rows for accepted orders, as the labels on each case show; the collection row
     * opens its screen with a plain intent.
     */
    @OnClick({R.id.rl_supply, R.id.rl_need, R.id.rl_collcet, R.id.rl_accept_supply, R.id.rl_accept_need})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //我的供应
            case R.id.rl_supply:
                MySupplyActivity.openActivity(this,0);
                break;
            //我的需求
            case R.id.rl_need:
                MyNeedActivity.openActivity(this,0);
                break;
            //收藏
            case R.id.rl_collcet:
                startActivity(new Intent(this, MyCollectSupplyChainActivity.class));
                break;
            //接单供应
            case R.id.rl_accept_supply:
                MySupplyActivity.openActivity(this,1);
                break;
            //接单需求
            case R.id.rl_accept_need:
                MyNeedActivity.openActivity(this,1);
                break;
        }
    }
}
