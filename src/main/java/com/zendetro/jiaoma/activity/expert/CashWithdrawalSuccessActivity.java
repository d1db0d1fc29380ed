/*
 * Shows a finished withdrawal: the "money" extra followed by 马粮, and the current time formatted by
 * TimeUtils.
 */
package com.zendetro.jiaoma.activity.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.util.TimeUtils;

import java.util.Date;

public class CashWithdrawalSuccessActivity extends BaseActivity {

    private TextView horseGrain, time;

    /**
     * The amount is passed as text, so the screen shows it exactly as the caller formatted it.
     */
    public static void openActivity(Context context, String money) {
        Intent intent = new Intent(context, CashWithdrawalSuccessActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal_success);
        initTopTitle("提现");
        horseGrain = (TextView) findViewById(R.id.horse_grain);
        horseGrain.setText(getIntent().getStringExtra("money") + "马粮");
        time = (TextView) findViewById(R.id.time);
        // The time shown is the moment this screen is created, not a time taken from the order.
        time.setText(TimeUtils.date2String(new Date()));
    }
}
