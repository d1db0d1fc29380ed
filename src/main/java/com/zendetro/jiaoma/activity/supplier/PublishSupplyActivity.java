/*
 * Builds and submits a supply product form in the same steps as the need form, but without an
 * expiry. onCreate wires the industry picker and the submit button. When a productId came in the
 * intent, getDetail loads that product into the fields. submit checks the name, industry, price
 * and introduction and that at least one picture is present, then uploads the pictures through
 * SupplyImageRow. publish posts the fields with the returned picture string; on success it posts a
 * SearchStringChangeEvent and the screen closes. industryId and industryName live in fields
 * because the picker and getDetail write them and publish reads them.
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
import com.zendetro.jiaoma.event.SearchStringChangeEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import io.swagger.client.model.JmBusinessClassify;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 发布供应 / 修改供应: a supply product (name, industry, price, introduction, pictures). With a
 * productId the product is read first and saved back under that id.
 */
public class PublishSupplyActivity extends BaseActivity {

    /**
     * An empty or null productId means a new product; any other value edits that product.
     */
    public static void openActivity(Context context, String productId) {
        Intent intent = new Intent(context, PublishSupplyActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * Request code handed to the picture row; onActivityResult passes results on to it.
     */
    private static final int GET_IMAGE = 1;

    private EditText etProductName;
    private EditText etProductPrice;
    private EditText etProductInfo;
    private TextView tvIndustry;
    private SupplyImageRow images;

    private String productId;
    private String industryId;
    private String industryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_supply);
        // Read once. The title, getDetail and publish all branch on this value.
        productId = getIntent().getStringExtra("productId");
        initTopTitle(TextUtils.isEmpty(productId) ? "发布供应" : "修改供应");

        etProductName = (EditText) findViewById(R.id.et_product_name);
        etProductPrice = (EditText) findViewById(R.id.et_product_price);
        etProductInfo = (EditText) findViewById(R.id.et_product_info);
        tvIndustry = (TextView) findViewById(R.id.tv_industry);
        images = new SupplyImageRow(this, (LinearLayout) findViewById(R.id.ll_pics), 6, GET_IMAGE);

        tvIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the current industryId. Its callback sets the id, the name
                // and the label together.
                ClassifyPicker.show(mContext, industryId, new ClassifyPicker.OnPicked() {
                    @Override
                    public void onPicked(JmBusinessClassify classify) {
                        industryId = classify.getId();
                        industryName = classify.getClassifyName();
                        tvIndustry.setText(industryName);
                    }
                });
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // A new product starts with empty fields and no industry, so submit blocks until all of
        // them are filled.
        if (!TextUtils.isEmpty(productId)) {
            getDetail();
        }
    }

    /** Fills the form with the product being edited (jm-rfq-service/product/detail). */
    private void getDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", LoginHelper.getUid(this));
        params.put("productId", productId);
        HttpUtil.getRequest(this, "jm-rfq-service/product/detail", params, new LoadHandler() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject res = new JSONObject(json);
                    // Any status other than SUCCESS shows the msg and leaves the form untouched.
                    if (!"SUCCESS".equals(res.optString("status"))) {
                        ViewUtils.commonShowToast(mContext, res.optString("msg"));
                        return;
                    }
                    // Throws if data or product is missing; the catch only prints the trace.
                    JSONObject product = res.getJSONObject("data").getJSONObject("product");
                    etProductName.setText(product.optString("productName"));
                    // The price is shown as the server's text, unchanged.
                    etProductPrice.setText(product.optString("productPrice"));
                    etProductInfo.setText(product.optString("productInfo"));
                    // A missing industryId becomes "", which submit rejects until an industry is
                    // picked.
                    industryId = product.optString("industryId");
                    industryName = product.optString("industryName");
                    tvIndustry.setText(industryName);
                    // Reads productPics, plural, where the need form reads productPic.
                    images.setUrls(product.optString("productPics"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Nothing is shown for a null Throwable.
                if (t != null) {
                    ViewUtils.commonShowToast(mContext, t.getMessage());
                }
            }

            @Override
            public void onLogin() {

            }
        });
    }

    private void submit() {
        // The first failing check shows its toast and stops. Trimmed input of only spaces counts
        // as empty.
        if (TextUtils.isEmpty(etProductName.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写产品名称");
            return;
        }
        if (TextUtils.isEmpty(industryId)) {
            ViewUtils.commonShowToast(mContext, "请选择行业");
            return;
        }
        // The price is only checked for being non-blank; any such text passes and is sent as a
        // string.
        if (TextUtils.isEmpty(etProductPrice.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写产品价格");
            return;
        }
        if (TextUtils.isEmpty(etProductInfo.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写产品介绍");
            return;
        }
        // The product lists show the first picture as the cover.
        if (images.size() == 0) {
            ViewUtils.commonShowToast(mContext, "请上传产品图片");
            return;
        }
        final Dialog dialog = ViewUtils.createProgressDialog(mContext, "图片上传中...");
        dialog.show();
        // Upload runs only after every check passes. Both outcomes dismiss the dialog, and only
        // success calls publish.
        images.upload(new SupplyImageRow.UploadListener() {
            @Override
            public void onUploaded(String pics) {
                dialog.dismiss();
                publish(pics);
            }

            @Override
            public void onFailed() {
                dialog.dismiss();
                ViewUtils.commonShowToast(mContext, "图片上传失败");
            }
        });
    }

    /** jm-rfq-service/product/publish; with productId it saves the edited product. */
    private void publish(String pics) {
        // A JSONException here abandons the submit after printing the trace, with no toast.
        try {
            JSONObject object = new JSONObject();
            object.put("userId", LoginHelper.getUid(mContext));
            // With productId the request saves over that product; without it a new one is
            // published.
            if (!TextUtils.isEmpty(productId)) {
                object.put("productId", productId);
            }
            object.put("productName", etProductName.getText().toString().trim());
            object.put("industryId", industryId);
            object.put("industryName", industryName);
            object.put("productPrice", etProductPrice.getText().toString().trim());
            object.put("productInfo", etProductInfo.getText().toString().trim());
            object.put("productPics", pics);
            HttpUtil.postRequest(mContext, "jm-rfq-service/product/publish", object, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    BaseDataBean bean = GsonUtils.json2Bean(json, BaseDataBean.class);
                    // The msg is shown for any status. Only SUCCESS posts the event and finishes.
                    ViewUtils.commonShowToast(mContext, bean.getMsg());
                    if ("SUCCESS".equals(bean.getStatus())) {
                        // The product lists reload on this event.
                        EventBus.getDefault().post(new SearchStringChangeEvent("", ""));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the row, whatever the request code.
        images.onActivityResult(requestCode, resultCode, data);
    }
}
