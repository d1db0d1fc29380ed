/*
 * Collects an offline consultation request: checked service types, a budget, a problem description
 * and optional extra demands. The checkbox list is a BaseQuickAdapter over the fixed data labels,
 * and the selection is held in dataSelect, which both the row binding and postData read. postData
 * validates the form in order, builds a JSON body and posts it. A SUCCESS or NO_DATA status opens
 * the success screen and finishes this one; any other status or a network failure shows a toast
 * and leaves the form in place.
 */
package com.zendetro.jiaoma.activity.expert;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 智能匹配专家：用户描述需求（服务方式、预算、问题详情、其他要求），不指定专家，由平台匹配。
 * 与"线下咨询定制"(ConsultationCustomActivity) 走同一个接口 jm-expert-service/offlineConsult/insert，
 * 区别是 type 为 1 且不带 expertId；提交成功后进入 SmartExpertSuccessActivity。
 */
public class SmartExpertActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerType;
    private EditText edBudget, edDetail, edAsk;
    private TextView tvSure;

    /**
     * The label text itself is what goes into serveWay, so changing a label changes the data sent.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Checked service types in the order they were checked; joined with commas into "serveWay".
     */
    private List<String> dataSelect = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window pan instead of resize when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_smart_expert);
        initTopTitle("智能匹配");

        recyclerType = (RecyclerView) findViewById(R.id.recycler_type);
        edBudget = (EditText) findViewById(R.id.ed_budget);
        edDetail = (EditText) findViewById(R.id.ed_detail);
        edAsk = (EditText) findViewById(R.id.ed_ask);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);

        // The same service types as the custom consultation form.
        data.add("电话咨询");
        data.add("约见面谈");
        data.add("专家策略会");
        data.add("项目评审会");
        data.add("专家授课");
        data.add("其他顾问");
        data.add("其他");
        // One checkbox row per label, laid out vertically.
        recyclerType.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerType.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_consultation_type, data) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                CheckBox cbType = (CheckBox) helper.getView(R.id.cb_type);
                // The listener is cleared before the state is restored, so binding a row never
                // changes the selection.
                cbType.setOnCheckedChangeListener(null);
                cbType.setText(item);
                // Rows are recycled, so each bind takes the checked state from dataSelect rather
                // than from what the view last showed.
                cbType.setChecked(dataSelect.contains(item));
                cbType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            // Appends in check order; for example, checking 专家授课 and then 电话咨询
                            // gives serveWay "专家授课,电话咨询". Unchecking and rechecking a label moves
                            // it to the end.
                            dataSelect.add(item);
                        } else {
                            // Removes the first match; the labels are distinct, so that is the
                            // only match.
                            dataSelect.remove(item);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // tv_sure is the only view that has this listener.
        switch (view.getId()) {
            case R.id.tv_sure:
                postData();
                break;
        }
    }

    /**
     * Same checks and messages as the custom consultation form, stopping at the first failure.
     */
    private void postData() {
        // Checks run in order (no service type, empty budget, empty detail, detail length), and
        // only the first failure is reported.
        if (dataSelect.size() <= 0) {
            ViewUtils.commonShowToast(mContext, "服务方式不能为空");
            return;
        }
        String budget = edBudget.getText().toString().trim();
        if (TextUtils.isEmpty(budget)) {
            ViewUtils.commonShowToast(mContext, "预算不能为空");
            return;
        }
        String detail = edDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ViewUtils.commonShowToast(mContext, "问题详情不能为空");
            return;
        }
        // The length is counted after trimming; for example, a 4-character detail is rejected and
        // one of 5 to 300 characters passes.
        if (detail.length() < 5 || detail.length() > 300) {
            ViewUtils.commonShowToast(mContext, "请输入问题详情5-300个字");
            return;
        }
        // Extra demands are optional, so an empty string is sent when nothing is typed.
        String ask = edAsk.getText().toString().trim();
        try {
            JSONObject jsonObject = new JSONObject();
            // 1: the platform matches the expert, so no expertId is sent (0 is a chosen expert).
            jsonObject.put("type", 1);
            jsonObject.put("serveWay", TextUtils.join(",", dataSelect));
            // The budget goes out as the typed text and is not parsed as a number.
            jsonObject.put("budget", budget);
            jsonObject.put("question", detail);
            jsonObject.put("demand", ask);
            jsonObject.put("createBy", LoginHelper.getUid(this));
            HttpUtil.postRequest(this, "jm-expert-service/offlineConsult/insert", jsonObject, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(data, BaseDataBean.class);
                    // NO_DATA is treated as success here as well as SUCCESS.
                    if ("SUCCESS".equals(baseDataBean.getStatus()) || "NO_DATA".equals(baseDataBean.getStatus())) {
                        startActivity(new Intent(mContext, SmartExpertSuccessActivity.class));
                        finish();
                    } else if (LoginHelper.judgeGoodToken(baseDataBean.getStatus(), baseDataBean.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Shows the throwable's own message, or a generic text when no throwable is
                    // given.
                    ViewUtils.commonShowToast(mContext, t != null ? t.getMessage() : "提交失败");
                }

                @Override
                public void onLogin() {

                }
            });
        } catch (Exception e) {
            // A JSON error is only printed; no request is sent and the user sees nothing.
            e.printStackTrace();
        }
    }
}
