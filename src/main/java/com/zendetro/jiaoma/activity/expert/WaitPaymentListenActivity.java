/*
 * Shows an unpaid listen-in on a consultation: the question through ConsultationDialogueFragment
 * in unpaid mode, the listener count, the price and a pay button. Each onResume reloads the
 * consultation for the current user and stores it in consult. Depending on the state it then
 * either moves to the paid screen or refreshes the two labels. The pay button relies on the stored
 * consult, so it only shows a wait toast until one load has succeeded.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.expert.ConsultationDialogueFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.Consult;
import io.swagger.client.model.ResponseBeanConsult;

/**
 * 旁听详情（未支付）：显示提问、旁听人数和旁听价格，"旁听支付"进入旁听支付页。
 * 每次回到本页都向服务器确认状态，已支付的旁听（state 6）转到 ListenHasPaymentActivity。
 */
public class WaitPaymentListenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the intent; it drives the fragment, the reload and the payment screen.
     */
    private String consultId;
    /**
     * Used in the title and also forwarded to ListenHasPaymentActivity.
     */
    private String consultName;
    private TextView listenNum, valueNum, paymentBtn;
    private Dialog dialog;
    private ConsultationDialogueFragment fragment;
    /**
     * The consultation as this user sees it; null until loaded. Its price is the listen-in price.
     */
    private Consult consult;

    /**
     * consultId identifies the consultation; consultName (the asker) only builds the title.
     */
    public static void openActivity(Context context, String consultId, String consultName) {
        Intent intent = new Intent(context, WaitPaymentListenActivity.class);
        intent.putExtra("consultId", consultId);
        intent.putExtra("consultName", consultName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_payment_listen);
        consultId = getIntent().getStringExtra("consultId");
        consultName = getIntent().getStringExtra("consultName");
        initTopTitle(StringUtils.null2Length0(consultName) + "的咨询");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

        listenNum = (TextView) findViewById(R.id.listen_num);
        valueNum = (TextView) findViewById(R.id.value_num);
        paymentBtn = (TextView) findViewById(R.id.payment_btn);
        paymentBtn.setOnClickListener(this);

        // Only the question is shown; the answers need the listen-in to be paid.
        fragment = ConsultationDialogueFragment.get(false).setConsultId(consultId).setUnPayListen(true);
        // commitAllowingStateLoss lets the transaction go through even if the activity's state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.wait_payment_listen_list, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        // onResume also runs on first open, so the consultation loads then and again after every
        // return, for example from the payment screen.
        super.onResume();
        findOneByUserIdUsingGET();
    }

    private void findOneByUserIdUsingGET() {
        // Shown for each load and dismissed in both the response and error callbacks.
        dialog.show();
        ConsultApi consultApi = new ConsultApi();
        consultApi.findOneByUserIdUsingGET(consultId, LoginHelper.getUid(this), new Response.Listener<ResponseBeanConsult>() {
            @Override
            public void onResponse(ResponseBeanConsult response) {
                dialog.dismiss();
                // On a failed status or missing data, consult keeps its previous value and the
                // message is shown only if judgeGoodToken returns true.
                if (!LoginHelper.judgeSuccess(response.getStatus()) || response.getData() == null) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(WaitPaymentListenActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                consult = response.getData();
                // For a listener the state is that of the listen-in: 6 means paid.
                if (consult.getState() != null && consult.getState() == 6) {
                    ListenHasPaymentActivity.openActivity(mContext, consultId, consultName);
                    // Finishing after the forward means back does not return to this unpaid
                    // screen.
                    finish();
                    return;
                }
                // A null count shows 0; for example, a listenNum of 3 shows "旁听 3".
                listenNum.setText("旁听 " + (consult.getListenNum() == null ? 0 : consult.getListenNum()));
                // A null price shows ￥0; otherwise the plain text keeps its scale, so 9.90 shows
                // as "9.90".
                valueNum.setText("旁听价格 ￥" + (consult.getPrice() == null ? 0 : consult.getPrice().toPlainString()));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_btn:
                // Blocks payment until a load has supplied a price.
                if (consult == null || consult.getPrice() == null) {
                    ViewUtils.commonShowToast(mContext, "请稍候...");
                    return;
                }
                // Passes expertUsername and expertRealName in the argument positions where the
                // consultation flow passes expertCode and expertName, with type "LISTEN".
                ConsultationPaymentActivity.openActivity(mContext, consultId, consult.getPrice().toPlainString(),
                        consult.getExpertId(), consult.getExpertUsername(), consult.getExpertRealName(), "LISTEN", true);
                break;
            default:
                break;
        }
    }
}
