/*
 * Lets the user follow a consultation with an expert, reply to it, close it and rate the expert.
 * onCreate reads the consultation id, the asker's name and the expert id from the intent, wires
 * the reply and finish buttons to onClick, and embeds the dialogue fragment. Closing sends a state
 * change for the consultation, and only when the server accepts it is the rating popup shown. The
 * star count from that popup comes back through onStarNumListener to markUsingPOST. A successful
 * rating shows a toast, posts ExpertRefreshEvent on the default EventBus and closes the screen.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.fragment.expert.ConsultationDialogueFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.EvaluatePopup;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.api.ExpertApi;
import io.swagger.client.model.ExpertMark;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanConsult;

import org.greenrobot.eventbus.EventBus;

public class ExpertConsultationCommunicateActivity extends BaseActivity implements View.OnClickListener, EvaluatePopup.StarNumListener{

    /**
     * Created in onCreate, before either button can start a request that shows it.
     */
    private Dialog dialog;

    /**
     * These extra keys must match the ones onCreate reads back.
     */
    public static void openActivity(Context context, String consultId, String consultName, String expertId){
        Intent intent = new Intent(context, ExpertConsultationCommunicateActivity.class);
        intent.putExtra("consultId",consultId);
        intent.putExtra("consultName",consultName);
        intent.putExtra("expertId",expertId);
        context.startActivity(intent);
    }

    private String consultId,consultName;
    /**
     * markUsingPOST sends this id as the expert being rated.
     */
    public String expertId;

    private Button reply_btn,finish_btn;

    private ConsultationDialogueFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_consultation_communicate);

        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

        consultId = getIntent().getStringExtra("consultId");
        consultName = getIntent().getStringExtra("consultName");
        expertId = getIntent().getStringExtra("expertId");

        initTopTitle(StringUtils.null2Length0(consultName) + "的咨询");

        reply_btn = (Button) findViewById(R.id.reply_btn);
        reply_btn.setOnClickListener(this);

        finish_btn = (Button) findViewById(R.id.finish_btn);
        finish_btn.setOnClickListener(this);

        initControl();
    }

    private void initControl(){
        // Unlike the cancel screen, no order type is set on the fragment here.
        fragment = ConsultationDialogueFragment.get().setConsultId(consultId);
        getSupportFragmentManager().beginTransaction().replace(R.id.consultation_communicate_list,fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reply_btn:
                // Replying happens in a separate screen, which receives only the consultation id.
                ReplyActivity.openActivity(mContext, consultId);
                break;
            case R.id.finish_btn:
                // Closing comes first; the rating is offered only after the server accepts the
                // state change.
                modifyStateUsingPUT1();
                break;
            default:
                break;
        }
    }

    private void modifyStateUsingPUT1(){
        dialog.show();

        ConsultApi consultApi = new ConsultApi();
        // Only the consultation id is sent; no target state is passed from here.
        consultApi.modifyStateUsingPUT1(consultId, new Response.Listener<ResponseBeanConsult>() {
            @Override
            public void onResponse(ResponseBeanConsult responseBeanConsult) {
                dialog.dismiss();
                if(!LoginHelper.judgeSuccess(responseBeanConsult.getStatus())){
                    if(LoginHelper.judgeGoodToken(responseBeanConsult.getStatus(), responseBeanConsult.getMsg(), mContext)) {
                        Toast.makeText(ExpertConsultationCommunicateActivity.this, responseBeanConsult.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // This activity is passed to the popup both when setting it up with this
                    // layout and when showing it. Because it implements StarNumListener, the
                    // chosen star count returns through onStarNumListener.
                    EvaluatePopup.getInstance()
                            .setEvaluatePopup(ExpertConsultationCommunicateActivity.this, R.layout.activity_expert_consultation_communicate)
                            .showEvaluatePopup(ExpertConsultationCommunicateActivity.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                HttpUtils.handleException(mContext,volleyError);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onStarNumListener(int num) {
        // The star count is forwarded unchanged: three stars, for example, post a mark whose
        // number is 3.
        markUsingPOST(num);
    }

    public void markUsingPOST(int num) {
        ExpertApi expertApi = new ExpertApi();
        ExpertMark expertMark = new ExpertMark();
        // The mark records the current user as its author and the expert from the intent as its
        // subject.
        expertMark.setCreateBy(LoginHelper.getUid(mContext));
        expertMark.setExpertId(expertId);
        expertMark.setNumber(num);

        expertApi.markUsingPOST(expertMark, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean responseBean) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(responseBean.getStatus())) {
                    if(LoginHelper.judgeGoodToken(responseBean.getStatus(), responseBean.getMsg(), mContext)) {
                        Toast.makeText(ExpertConsultationCommunicateActivity.this, responseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ExpertConsultationCommunicateActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                    // Screens subscribed to ExpertRefreshEvent can reload; the event is posted
                    // before this screen closes.
                    EventBus.getDefault().post(new ExpertRefreshEvent());
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure, HttpUtils reports the error and finish is not called, so this screen
                // stays open.
                HttpUtils.handleException(mContext,error);
                dialog.dismiss();
            }
        });
    }
}
