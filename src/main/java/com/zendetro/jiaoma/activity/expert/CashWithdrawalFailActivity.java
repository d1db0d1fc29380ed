/*
 * A data-free withdrawal screen: it inflates activity_cash_withdrawal_success and sets the title
 * 提现 without reading any extras.
 */
package com.zendetro.jiaoma.activity.expert;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;

public class CashWithdrawalFailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal_success);
        initTopTitle("提现");
    }
}
