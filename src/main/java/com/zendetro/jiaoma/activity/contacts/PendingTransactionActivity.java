/*
 * Hosts PendingTransactionFragment, created with an empty argument, in the layout's container
 * under the "待处理" title. Every Back key press and every call to onBackPressed posts
 * IMSystemBean(false) on EventBus before the default handling runs.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.IMSystemBean;
import com.zendetro.jiaoma.fragment.contact.PendingTransactionFragment;

import org.greenrobot.eventbus.EventBus;

public class PendingTransactionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_information_list);
        initView();
    }

    private void initView() {
        initTopTitle("待处理");
        PendingTransactionFragment fragment = PendingTransactionFragment.get("");
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new IMSystemBean(false));
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event is posted on every Back key down, and the default key handling still runs
            // afterwards.
            EventBus.getDefault().post(new IMSystemBean(false));
        }
        return super.onKeyDown(keyCode, event);
    }
}
