/*
 * Reads a pay type and a JSON order from the start intent and decodes the order with Gson. For
 * either known pay type it posts a PayFinishEvent with a success flag and the order's pay action
 * on the default EventBus, then closes. No layout is set, the open animation is suppressed and
 * back is swallowed, so the screen only relays the result to whatever subscribes to
 * PayFinishEvent.
 */
package com.zendetro.jiaoma.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.CheckPayOrder;
import com.zendetro.jiaoma.event.PayFinishEvent;
import com.zendetro.jiaoma.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付返回,发送支付结果后关闭
 */

public class PayCheckActivity extends BaseActivity {
    /**
     * Compared against the "type" extra in initControl; any other value, including the -1 default
     * for a missing extra, matches no case, so nothing is posted and finish is not called.
     */
    public static final int ALI_PAY_FLAG = 1;//支付宝标示
    public static final int WX_PAY_FLAG = 2;//微信标示

    public static final int MEMBER_ACTION = 10;//会员
    public static final int EXPERT_ACTION = 11;//专家
    public static final int MEETING_ACTION = 12;//会议

    private int paytype;
    private String checkOrderStr;
    private CheckPayOrder checkOrder;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initControl();
    }

    private void initView() {
        overridePendingTransition(0, 0);
    }

    private void initControl() {
        dialog = ViewUtils.createProgressDialog(mContext,"请稍候...");
        //检查支付结果
        Intent intent = getIntent();
        paytype = intent.getIntExtra("type", -1);
        checkOrderStr = intent.getStringExtra("order");
        // checkAli and checkWx both read the pay action from this object, so the "order" extra has
        // to hold a CheckPayOrder in JSON form.
        checkOrder = new Gson().fromJson(checkOrderStr, CheckPayOrder.class);

        switch (paytype) {
            case ALI_PAY_FLAG:
                checkAli();
                break;
            case WX_PAY_FLAG:
                checkWx();
                break;
        }
    }

    /**
     * 微信支付成功
     */
    private void checkWx() {
        //发送支付结果
        EventBus.getDefault().post(new PayFinishEvent("支付成功", checkOrder.getPayAction(), true));
        finish();
    }

    /**
     * 支付宝支付
     */
    private void checkAli() {
        //发送支付结果
        EventBus.getDefault().post(new PayFinishEvent("支付成功", checkOrder.getPayAction(), true));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the screen cannot be left before the event is posted and finish
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
