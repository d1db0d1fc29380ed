/*
 * Shows one consultation's dialogue for a given order type. openActivity packs the consultation
 * id, the asker's name and the order type into the intent, and onCreate reads them back under the
 * same keys. onCreate then titles the screen with the name and embeds
 * ConsultationDialogueFragment, set up with the id and the type.
 */
package com.zendetro.jiaoma.activity.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.fragment.expert.ConsultationDialogueFragment;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.StringUtils;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.ResponseBeanConsult;

public class ExpertConsultationCancelActivity extends BaseActivity {

    private String consultId,consultName,type;

    private ConsultationDialogueFragment fragment;

    /**
     * These extra keys must match exactly the ones onCreate reads back; a null argument is stored
     * and later read as null.
     */
    public static void openActivity(Context context, String CONSULT_ID, String CONSULT_NAME, String ORDER_TYPE){
        Intent intent = new Intent(context, ExpertConsultationCancelActivity.class);
        intent.putExtra("CONSULT_ID", CONSULT_ID);
        intent.putExtra("CONSULT_NAME", CONSULT_NAME);
        intent.putExtra("ORDER_TYPE", ORDER_TYPE);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_consultation_cancel);

        consultId = getIntent().getStringExtra("CONSULT_ID");
        consultName = getIntent().getStringExtra("CONSULT_NAME");
        type = getIntent().getStringExtra("ORDER_TYPE");

        // The title is the asker's name, passed through StringUtils.null2Length0, followed by the
        // consultation suffix.
        initTopTitle(StringUtils.null2Length0(consultName) + "的咨询");

        initControl();

        ConsultApi consultApi = new ConsultApi();
        consultApi.findOneByUserIdUsingGET(consultId, LoginHelper.getUid(this), new Response.Listener<ResponseBeanConsult>() {
            @Override
            public void onResponse(ResponseBeanConsult responseBeanConsult) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    private void initControl(){
        // Both the id and the order type are set before the fragment is added, so it has them when
        // it first loads.
        fragment = ConsultationDialogueFragment.get().setConsultId(consultId).setType(type);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost of the change possibly not surviving a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.consulation_cancel_list,fragment).commitAllowingStateLoss();
    }

}
