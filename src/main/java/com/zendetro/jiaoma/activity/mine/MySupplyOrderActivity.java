/*
 * Hosts a MySupplyOrderFragment for one product: openActivity stores the product id in the intent
 * under "productId", and initView reads it back and passes it to the fragment it places in
 * fl_container.
 */
package com.zendetro.jiaoma.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.mine.MySupplyOrderFragment;

public class MySupplyOrderActivity extends BaseActivity  {

    private String productId;
    private MySupplyOrderFragment fragment;

    public static void openActivity(Context context, String productId) {
        Intent intent = new Intent(context, MySupplyOrderActivity.class);
        intent.putExtra("productId",productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        initView();
    }

    private void initView() {
        // getStringExtra returns null when the activity was started without the extra, and that
        // null is passed on to the fragment.
        productId = getIntent().getStringExtra("productId");
        initTopTitle("求购订单");
        fragment = MySupplyOrderFragment.newInstance(productId);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // then this transaction is not kept in the saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,fragment).commitAllowingStateLoss();
    }


}
