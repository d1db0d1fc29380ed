/*
 * Builds and submits a purchase need form. onCreate wires the industry picker, the validity picker
 * and the submit button, and sets a 30-day default expiry. When a purchaseId came in the intent,
 * getDetail loads that need into the fields. submit validates the text fields and the industry,
 * uploads the pictures through SupplyImageRow, and then publish posts all fields plus the returned
 * picture string; on success it posts a SearchStringChangeEvent and closes. industryId,
 * industryName and expiryDate are kept in fields because the pickers and getDetail write them
 * while publish reads them.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 发布招采 / 修改招采: a purchase need (product, industry, quantity, validity, description,
 * pictures). With a purchaseId the need is read first and saved back under that id.
 */
public class PublishNeedActivity extends BaseActivity {

    /**
     * A null or empty purchaseId opens the screen for a new need; any other value edits that need.
     */
    public static void openActivity(Context context, String purchaseId) {
        Intent intent = new Intent(context, PublishNeedActivity.class);
        intent.putExtra("purchaseId", purchaseId);
        context.startActivity(intent);
    }

    private static final int GET_IMAGE = 1;
    /**
     * Milliseconds in a day, held as a long so products such as 90 * DAY = 7,776,000,000 do not
     * overflow int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The validity choices in days, in the order the picker lists them.
     */
    private static final int[] VALID_DAYS = {7, 15, 30, 60, 90};

    private EditText etProductName;
    private EditText etPurchaseNumber;
    private EditText etProductInfo;
    private TextView tvIndustry;
    private TextView tvExpiry;
    private SupplyImageRow images;

    private String purchaseId;
    private String industryId;
    private String industryName;
    /**
     * Epoch milliseconds. publish sends this value as a decimal string.
     */
    private long expiryDate;
    /**
     * Used by setExpiry to format the label as year-month-day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_need);
        // Read once here. The title, getDetail and publish all branch on whether this value is
        // empty.
        purchaseId = getIntent().getStringExtra("purchaseId");
        initTopTitle(TextUtils.isEmpty(purchaseId) ? "发布招采" : "修改招采");

        etProductName = (EditText) findViewById(R.id.et_product_name);
        etPurchaseNumber = (EditText) findViewById(R.id.et_purchase_number);
        etProductInfo = (EditText) findViewById(R.id.et_product_info);
        tvIndustry = (TextView) findViewById(R.id.tv_industry);
        tvExpiry = (TextView) findViewById(R.id.tv_expiry);
        // GET_IMAGE is handed to the row, and onActivityResult passes every result on to it.
        images = new SupplyImageRow(this, (LinearLayout) findViewById(R.id.ll_pics), 6, GET_IMAGE);

        tvIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given the current industryId. Its callback replaces the id, the
                // name and the label together, and these are the values submit and publish read.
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
        tvExpiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExpiryPicker();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // A new need is valid for 30 days unless another validity is picked.
        setExpiry(System.currentTimeMillis() + 30 * DAY);
        // The default expiry is set before the load, so an edited need without a positive
        // expiryDate keeps that default.
        if (!TextUtils.isEmpty(purchaseId)) {
            getDetail();
        }
    }

    /**
     * Keeps the stored value and the label in step; every expiry change goes through here.
     */
    private void setExpiry(long time) {
        expiryDate = time;
        tvExpiry.setText("有效期至" + sdf.format(time));
    }

    private void showExpiryPicker() {
        // Builds labels such as "7天", one per VALID_DAYS entry, so picker index i maps to
        // VALID_DAYS[i].
        String[] names = new String[VALID_DAYS.length];
        for (int i = 0; i < VALID_DAYS.length; i++) {
            names[i] = VALID_DAYS[i] + "天";
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Counts from the moment of picking, not from the earlier expiry: picking index 0
                // gives now + 7 * 86,400,000 ms.
                setExpiry(System.currentTimeMillis() + VALID_DAYS[options1] * DAY);
            }
        }).isDialog(true).build();
        picker.setPicker(Arrays.asList(names));
        // Preselects index 2, the 30-day entry, which matches the default set in onCreate.
        picker.setSelectOptions(2);
        picker.show();
    }

    /** Fills the form with the need being edited (jm-rfq-service/purchase/detail). */
    private void getDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", LoginHelper.getUid(this));
        params.put("purchaseId", purchaseId);
        HttpUtil.getRequest(this, "jm-rfq-service/purchase/detail", params, new LoadHandler() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject res = new JSONObject(json);
                    // A non-SUCCESS status shows the server's msg and leaves the form as it was.
                    if (!"SUCCESS".equals(res.optString("status"))) {
                        ViewUtils.commonShowToast(mContext, res.optString("msg"));
                        return;
                    }
                    // getJSONObject throws if data or purchase is absent. The catch below then
                    // only prints the trace, and the form keeps its defaults.
                    JSONObject purchase = res.getJSONObject("data").getJSONObject("purchase");
                    etProductName.setText(purchase.optString("productName"));
                    etPurchaseNumber.setText(purchase.optString("purchaseNumber"));
                    etProductInfo.setText(purchase.optString("productInfo"));
                    // optString gives "" for a missing key, so a need without industryId fails the
                    // industry check in submit until one is picked.
                    industryId = purchase.optString("industryId");
                    industryName = purchase.optString("industryName");
                    tvIndustry.setText(industryName);
                    // optLong yields 0 when the key is missing or not a number; the check keeps
                    // the 30-day default in that case.
                    long expiry = purchase.optLong("expiryDate");
                    if (expiry > 0) {
                        setExpiry(expiry);
                    }
                    // The stored picture string is handed to the row so it can show the existing
                    // pictures.
                    images.setUrls(purchase.optString("productPic"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // When the Throwable is null, nothing is shown.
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
        // Checks run in form order and stop at the first gap, so only one toast shows at a time.
        // Text is trimmed, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(etProductName.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写采购产品");
            return;
        }
        // industryId is set only by the picker or by getDetail; typing cannot fill it.
        if (TextUtils.isEmpty(industryId)) {
            ViewUtils.commonShowToast(mContext, "请选择行业");
            return;
        }
        if (TextUtils.isEmpty(etPurchaseNumber.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写采购数量");
            return;
        }
        if (TextUtils.isEmpty(etProductInfo.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写需求描述");
            return;
        }
        // Pictures are not required on this form. Whatever the row holds is uploaded before
        // publishing.
        final Dialog dialog = ViewUtils.createProgressDialog(mContext, "图片上传中...");
        dialog.show();
        // The dialog is dismissed on both outcomes. Only a finished upload leads to publish, with
        // the string the row returns.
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

    /** jm-rfq-service/purchase/publish; with purchaseId it saves the edited need. */
    private void publish(String pics) {
        // JSONObject.put and the request setup share one try. A JSONException drops the submit
        // after printing its trace, with no toast.
        try {
            JSONObject object = new JSONObject();
            object.put("userId", LoginHelper.getUid(mContext));
            // Sending purchaseId makes the request save over that need; leaving it out publishes a
            // new one.
            if (!TextUtils.isEmpty(purchaseId)) {
                object.put("purchaseId", purchaseId);
            }
            object.put("productName", etProductName.getText().toString().trim());
            object.put("industryId", industryId);
            object.put("industryName", industryName);
            object.put("purchaseNumber", etPurchaseNumber.getText().toString().trim());
            object.put("productInfo", etProductInfo.getText().toString().trim());
            object.put("productPic", pics);
            // The expiry is sent as text, not as a JSON number.
            object.put("expiryDate", String.valueOf(expiryDate));
            HttpUtil.postRequest(mContext, "jm-rfq-service/purchase/publish", object, new LoadHandler() {
                @Override
                public void onSuccess(String json) {
                    BaseDataBean bean = GsonUtils.json2Bean(json, BaseDataBean.class);
                    // The server's msg is shown whatever the status. Only SUCCESS posts the event
                    // and closes the screen.
                    ViewUtils.commonShowToast(mContext, bean.getMsg());
                    if ("SUCCESS".equals(bean.getStatus())) {
                        // The need lists (all needs, my needs) reload on this event.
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
        // Forwards every result to the picture row, whatever its request code.
        images.onActivityResult(requestCode, resultCode, data);
    }
}
