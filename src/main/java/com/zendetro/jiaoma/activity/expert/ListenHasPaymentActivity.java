/*
 * Shows a paid consultation that the user is listening in on: a title built from the consultant's
 * name, listen and value counters, and the conversation itself. The consultation id and name
 * arrive as intent extras set by openActivity. onCreate starts a fetch for the counters and,
 * without waiting for it, places a ConsultationDialogueFragment for the same consultation id in
 * the list container. The fetch fills only the two counters, and errors only close the progress
 * dialog.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.expert.ConsultationDialogueFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.ResponseBeanConsult;

public class ListenHasPaymentActivity extends BaseActivity {

    private String consultId;
    private String consultName;
    private ConsultationDialogueFragment fragment;
    private TextView listenNum;
    private TextView valueNum;
    private Dialog dialog;

    /**
     * The extra keys written here must match those read in onCreate; this is the intended way to
     * start the screen.
     */
    public static void openActivity(Context context, String consultId, String consultName) {
        Intent intent = new Intent(context, ListenHasPaymentActivity.class);
        intent.putExtra("consultId", consultId);
        intent.putExtra("consultName", consultName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listen_has_payment);

        consultId = getIntent().getStringExtra("consultId");
        consultName = getIntent().getStringExtra("consultName");
        // The title combines the name with a fixed suffix, and the name passes through
        // StringUtils.null2Length0 first.
        initTopTitle(StringUtils.null2Length0(consultName) + "的咨询");

        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");


        listenNum = (TextView) findViewById(R.id.listen_num);
        valueNum = (TextView) findViewById(R.id.value_num);

        // The fetch is asynchronous, so the fragment is added at once and the counters fill in
        // later.
        findOneUsingGET1();
        initControl();
    }

    private void findOneUsingGET1() {
        dialog.show();
        ConsultApi consultApi = new ConsultApi();
        consultApi.findOneByUserIdUsingGET(consultId, LoginHelper.getUid(this), new Response.Listener<ResponseBeanConsult>() {
            @Override
            public void onResponse(ResponseBeanConsult responseBeanConsult) {
                dialog.dismiss();
                // A null response or null data leaves both counters at their layout text.
                if (responseBeanConsult == null || responseBeanConsult.getData() == null) {
                    return;
                }
                // Null counts and prices show as 0; without data the labels keep their layout text.
                listenNum.setText("旁听 " + (responseBeanConsult.getData().getListenNum() == null ? 0 : responseBeanConsult.getData().getListenNum()));
                valueNum.setText("价值 " + (responseBeanConsult.getData().getPrice() == null ? 0 : responseBeanConsult.getData().getPrice()));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Errors here only dismiss the dialog; no error handler or toast runs, unlike the
                // app's other screens.
                dialog.dismiss();
            }
        });
    }


    private void initControl() {
        fragment = ConsultationDialogueFragment.get(false).setConsultId(consultId);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the cost of the change being dropped if the activity is later restored from that
        // state.
        getSupportFragmentManager().beginTransaction().replace(R.id.listen_has_payment_list, fragment).commitAllowingStateLoss();


    }


}
