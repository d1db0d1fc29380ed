/*
 * Shows the user's bills by placing a BillListFragment in the container under a titled top bar.
 */
package com.zendetro.jiaoma.activity.mine;

import android.os.Bundle;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.mine.BillListFragment;

public class MyBillActivity extends BaseActivity {

    private BillListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        initView();
    }

    private void initView() {
        initTopTitle("我的账单");

        fragment = BillListFragment.get();
        // replace keeps a single fragment in fl_container; the commit is allowed even after the
        // state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();
    }

}
