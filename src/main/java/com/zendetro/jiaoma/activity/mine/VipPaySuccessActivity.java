/*
 * Shows the payment-success page: it only sets the layout and the title, with no data loading or
 * click handling of its own.
 */
package com.zendetro.jiaoma.activity.mine;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;

public class VipPaySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_pay_success);
        initTopTitle("支付成功");
    }
}
