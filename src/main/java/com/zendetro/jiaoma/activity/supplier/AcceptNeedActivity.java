/*
 * Lets a supplier take a purchase need passed in the intent extra "dataBean": onCreate shows the
 * need's product name and quantity and builds an image row. Submitting first checks that an
 * intention was typed, then uploads the pictures through SupplyImageRow behind a progress dialog,
 * and only its onUploaded callback calls undertake with the returned pics string, so the request
 * always follows the upload. On a "SUCCESS" status it posts a SearchStringChangeEvent, reopens
 * NeedDetailActivity with the same bean and finishes. onActivityResult passes every result to the
 * image row, which is how picked pictures reach it.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.bean.BaseNeedListBean;
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 我要接单: takes a purchase need with a cooperation intention (quote, delivery...) and optional
 * pictures. The need's detail closed itself to open this screen; after a successful take it is
 * opened again, and its fresh read shows the button as 已接单.
 */
public class AcceptNeedActivity extends BaseActivity {

    /**
     * The entry point: onCreate reads the bean back with getSerializableExtra under the same key,
     * so the screen must be opened with that extra.
     */
    public static void openActivity(Context context, BaseNeedListBean.DataBean dataBean) {
        Intent intent = new Intent(context, AcceptNeedActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    /**
     * Request code handed to the image row; the row also receives every activity result.
     */
    private static final int GET_IMAGE = 1;

    private BaseNeedListBean.DataBean dataBean;
    private EditText etIntention;
    private SupplyImageRow images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_need);
        initTopTitle("我要接单");
        dataBean = (BaseNeedListBean.DataBean) getIntent().getSerializableExtra("dataBean");

        ((TextView) findViewById(R.id.tv_name)).setText("采购需求: " + dataBean.getPurchase().getProductName());
        ((TextView) findViewById(R.id.tv_num)).setText("采购数量: " + dataBean.getPurchase().getPurchaseNumber());
        etIntention = (EditText) findViewById(R.id.et_intention);
        // The row fills the ll_pics container; 6 and GET_IMAGE are passed through to
        // SupplyImageRow as they stand.
        images = new SupplyImageRow(this, (LinearLayout) findViewById(R.id.ll_pics), 6, GET_IMAGE);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Text is trimmed before the check, so an intention of only spaces, such as "   ", counts as
     * empty and stops here with a toast.
     */
    private void submit() {
        if (TextUtils.isEmpty(etIntention.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写合作意向");
            return;
        }
        final Dialog dialog = ViewUtils.createProgressDialog(mContext, "图片上传中...");
        dialog.show();
        // The dialog is dismissed in both callbacks, so it closes whether the upload succeeds or
        // fails; on failure nothing is posted.
        images.upload(new SupplyImageRow.UploadListener() {
            @Override
            public void onUploaded(String pics) {
                dialog.dismiss();
                undertake(pics);
            }

            @Override
            public void onFailed() {
                dialog.dismiss();
                ViewUtils.commonShowToast(mContext, "图片上传失败");
            }
        });
    }

    /** jm-rfq-service/purchase/undertake */
    private void undertake(String pics) {
        // Builds the JSON body from the need's purchaseId, the logged-in user id, the trimmed
        // intention and the uploaded pics, then posts it.
        try {
            JSONObject object = new JSONObject();
            object.put("purchaseId", dataBean.getPurchase().getPurchaseId());
            object.put("userId", LoginHelper.getUid(mContext));
            object.put("cooperationIntention", etIntention.getText().toString().trim());
            object.put("undertakePic", pics);
            HttpUtil.postRequest(mContext, "jm-rfq-service/purchase/undertake", object, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    BaseDataBean bean = GsonUtils.json2Bean(json, BaseDataBean.class);
                    // The server message is shown whatever the status; only "SUCCESS" goes on to
                    // refresh and navigate.
                    ViewUtils.commonShowToast(mContext, bean.getMsg());
                    if ("SUCCESS".equals(bean.getStatus())) {
                        // Two empty strings are posted on the default EventBus for its
                        // subscribers.
                        EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                        NeedDetailActivity.openActivity(mContext, dataBean);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A null throwable produces no toast.
                    if (t != null) {
                        ViewUtils.commonShowToast(mContext, t.getMessage());
                    }
                }

                @Override
                public void onLogin() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarding after super keeps the base handling and then lets the image row take its picked
     * pictures.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        images.onActivityResult(requestCode, resultCode, data);
    }
}
