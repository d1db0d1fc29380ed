/*
 * Sends a purchase request for the product passed in the intent extra "dataBean": onCreate shows
 * its name and price and wires the submit button. submit checks both inputs, posts productId, user
 * id, quantity and intention, toasts the server message, and on a "SUCCESS" status posts a
 * SearchStringChangeEvent, reopens SupplyDetailActivity with the same bean and finishes.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.bean.BaseSupplyListBean;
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
 * 求购: asks the publisher of a product for a quantity, with a cooperation intention. The product's
 * detail closed itself to open this screen; after a successful request it is opened again, and
 * its fresh read shows the button as 已求购.
 */
public class AcceptSupplyActivity extends BaseActivity {

    /**
     * onCreate reads the bean back with getSerializableExtra under this key, so the screen has to
     * be started with it.
     */
    public static void openActivity(Context context, BaseSupplyListBean.DataBean dataBean) {
        Intent intent = new Intent(context, AcceptSupplyActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }

    private BaseSupplyListBean.DataBean dataBean;
    private EditText etBuyNumber;
    private EditText etIntention;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_supply);
        initTopTitle("求购");
        dataBean = (BaseSupplyListBean.DataBean) getIntent().getSerializableExtra("dataBean");

        ((TextView) findViewById(R.id.tv_product_name)).setText(dataBean.getProduct().getProductName());
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + dataBean.getProduct().getProductPrice());
        etBuyNumber = (EditText) findViewById(R.id.et_buy_number);
        etIntention = (EditText) findViewById(R.id.et_intention);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** jm-rfq-service/product/buy */
    private void submit() {
        // Quantity is checked before intention, so with both blank only the quantity toast
        // appears; trimming makes spaces-only input count as blank.
        if (TextUtils.isEmpty(etBuyNumber.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写求购数量");
            return;
        }
        if (TextUtils.isEmpty(etIntention.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写合作意向");
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("productId", dataBean.getProduct().getProductId());
            object.put("userId", LoginHelper.getUid(mContext));
            // The quantity is sent as the trimmed text; this code does not parse it as a number.
            object.put("buyNumber", etBuyNumber.getText().toString().trim());
            object.put("cooperationIntention", etIntention.getText().toString().trim());
            HttpUtil.postRequest(mContext, "jm-rfq-service/product/buy", object, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    BaseDataBean bean = GsonUtils.json2Bean(json, BaseDataBean.class);
                    ViewUtils.commonShowToast(mContext, bean.getMsg());
                    // Only a status of exactly "SUCCESS" triggers the event and the reopening of
                    // the detail; other statuses keep the form open after the toast.
                    if ("SUCCESS".equals(bean.getStatus())) {
                        EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                        SupplyDetailActivity.openActivity(mContext, dataBean);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A null throwable shows nothing.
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
}
