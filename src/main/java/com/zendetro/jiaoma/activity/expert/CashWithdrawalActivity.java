/*
 * Lets the user withdraw part or all of a balance. A text watcher keeps the amount field to a
 * decimal with at most two fraction digits. The user fetch stores the user in LoginHelper.user and
 * turns the balance, divided by 100, into the upper limit. The withdraw tap checks the amount
 * against that limit and opens CashWithdrawalBindingPopup. The account string returned through
 * cashWithdrawalBinding is then posted with the amount as a withdrawal order. Success opens the
 * success screen, posts a WalletBean and closes this one.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.WalletBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.CashWithdrawalBindingPopup;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.api.WithDrawCashApi;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ResponseBeanWithdrawCashOrder;
import io.swagger.client.model.WithdrawCashOrder;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class CashWithdrawalActivity extends BaseActivity implements CashWithdrawalBindingPopup.CashWithdrawalBindingListener {

    /**
     * Set only when the confirmation popup is shown; both callbacks of the withdrawal request
     * dismiss it.
     */
    private PopupWindow popupWindow;
    private Dialog dialog;
    /**
     * Null until the user fetch succeeds. Both the "all" button and the limit check read it.
     */
    private BigDecimal allWithdrawalsStr;//全部提现

    @BindView(R.id.tv_num_horse)
    TextView tvNumHorse;
    @BindView(R.id.ed_num_horse)
    EditText edNumHorse;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.tv_all_withdrawal)
    TextView tvAllWithdrawal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal);
        ButterKnife.bind(this);
        initView();
        findOneUsingPOST();
    }

    private void initView() {
        initTopTitle("提现");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        edNumHorse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // setText here re-enters this method, but each rewrite produces text that passes all
            // three checks, so one extra round ends it. Later checks see the reassigned s.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // For "12.345" the dot is at 2 and the length is 6, so 6 - 1 - 2 = 3 > 2 and
                    // the text is cut to "12.34" with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        edNumHorse.setText(s);
                        edNumHorse.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edNumHorse.setText(s);
                    edNumHorse.setSelection(2);
                }
                // A leading zero may be followed only by a point: "05" becomes "0", which drops
                // the second digit, while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edNumHorse.setText(s.subSequence(0, 1));
                        edNumHorse.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void findOneUsingPOST() {
        JmAppUserCenterApi jmAppUserCenterApi = new JmAppUserCenterApi();
        jmAppUserCenterApi.findOneUsingPOST(LoginHelper.getUid(this), new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    dialog.dismiss();
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(CashWithdrawalActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Cached as 我的 does, so the confirmation can show the nickname after a restart.
                    LoginHelper.user = response.getData();
                    // With a balance string of 12345 the limit is 123.45; with 12300 it is 123,
                    // because exact division adds no trailing zeros. The "all" button copies that
                    // text.
                    allWithdrawalsStr = new BigDecimal(response.getData().getBalance() + "").divide(new BigDecimal("100"));
                    // %.2f always prints two decimals, so a limit of 123 shows as 123.00.
                    tvNumHorse.setText("可提现金额" + String.format("%.2f", allWithdrawalsStr) + "元");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }

    /**
     * An empty account string only shows a toast and leaves the popup open; any other string sends
     * the withdrawal.
     */
    @Override
    public void cashWithdrawalBinding(String aliAccount) {
        if (TextUtils.isEmpty(aliAccount)) {
            ViewUtils.commonShowToast(mContext, "请输入支付宝提现账号");
        } else {
            insertUsingPOST2(aliAccount);
        }
    }

    /**
     * The order carries the amount typed in the field, the uid and the account string as payOrder.
     * Both outcomes dismiss the popup and the dialog.
     */
    private void insertUsingPOST2(String aliAccount) {
        dialog.show();
        WithDrawCashApi withDrawCashApi = new WithDrawCashApi();
        WithdrawCashOrder withdrawCashOrder = new WithdrawCashOrder();
        withdrawCashOrder.setTotal(new BigDecimal(edNumHorse.getText().toString().trim()));
        withdrawCashOrder.setCreateBy(LoginHelper.getUid(this));
        withdrawCashOrder.setPayOrder(aliAccount);
        withDrawCashApi.insertUsingPOST2(withdrawCashOrder, new Response.Listener<ResponseBeanWithdrawCashOrder>() {
            @Override
            public void onResponse(ResponseBeanWithdrawCashOrder response) {
                popupWindow.dismiss();
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(CashWithdrawalActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The success screen shows the total echoed by the server, written as plain
                    // digits without an exponent.
                    CashWithdrawalSuccessActivity.openActivity(mContext, response.getData().getTotal().toPlainString());
                    EventBus.getDefault().post(new WalletBean());
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                popupWindow.dismiss();
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_all_withdrawal, R.id.tv_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdrawal:
                // This copies the full balance into the field. If the balance has not loaded yet,
                // the field is left as it is.
                if (allWithdrawalsStr != null) {
                    edNumHorse.setText(allWithdrawalsStr + "");
                }
                break;
            case R.id.tv_withdrawal:
                // The checks run in order: empty, zero, then above the limit. "0.00" parses to 0
                // and the second check refuses it.
                String numHorse = edNumHorse.getText().toString().trim();
                if (TextUtils.isEmpty(numHorse)) {
                    Toast.makeText(CashWithdrawalActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                } else {
                    if (Double.parseDouble(numHorse) == 0) {
                        Toast.makeText(CashWithdrawalActivity.this, "提现金额不能为0", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            BigDecimal amount = new BigDecimal(edNumHorse.getText().toString().trim());
                            // compareTo returns 1 only when the amount is above the limit, so the
                            // whole balance is accepted. A null limit makes compareTo throw, and
                            // the catch shows the same message.
                            if (amount.compareTo(allWithdrawalsStr) == 1) {
                                Toast.makeText(CashWithdrawalActivity.this, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                            } else {
                                // The popup is stored so the request callbacks can dismiss it. The
                                // nickname is read from LoginHelper.user.
                                popupWindow = CashWithdrawalBindingPopup.getInstance().
                                        setCashWithdrawalBindingPopup(CashWithdrawalActivity.this, R.layout.activity_cash_withdrawal)
                                        .setBindingData(LoginHelper.getHeadPicUrl(this), LoginHelper.user.getWxNickName(), "确认提现")
                                        .showCashWithdrawalBindingPopup(CashWithdrawalActivity.this);
                            }
                        } catch (Exception e) {
                            Toast.makeText(CashWithdrawalActivity.this, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
