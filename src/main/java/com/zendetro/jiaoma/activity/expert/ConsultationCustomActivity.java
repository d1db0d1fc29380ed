/*
 * Shows an expert passed in through the intent, lets the user tick one or more consultation types
 * and fill in budget, details and extra demands, then posts them as a JSON request. The expert is
 * read in initView and displayed in initData, which also fills the fixed type list. The list
 * adapter and postData share dataSelect: ticking a box adds its label and unticking removes it. A
 * tap on tv_sure runs postData, which validates the inputs, joins the selected labels and, on a
 * SUCCESS or NO_DATA reply, opens the success screen and closes this one.
 */
package com.zendetro.jiaoma.activity.expert;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.EditTextWithScrollView;

import io.swagger.client.model.Expert;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 功能：线下咨询定制
 */
public class ConsultationCustomActivity extends BaseActivity {
    @BindView(R.id.head_pic)
    CircleImageView headPic;
    @BindView(R.id.expert_name)
    TextView expertName;
    @BindView(R.id.expert_gender)
    ImageView expertGender;
    @BindView(R.id.expert_industry)
    TextView expertIndustry;
    @BindView(R.id.expert_score)
    TextView expertScore;
    @BindView(R.id.expert_company)
    TextView expertCompany;
    @BindView(R.id.expert_job)
    TextView expertJob;
    @BindView(R.id.expert_introduce)
    TextView expertIntroduce;
    @BindView(R.id.cb_more)
    CheckBox cbMore;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.ed_budget)
    EditText edBudget;
    @BindView(R.id.ed_detail)
    EditTextWithScrollView edDetail;
    @BindView(R.id.ed_ask)
    EditText edAsk;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Fixed labels shown in the type list, in display order; filled once in initData.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Labels currently ticked, in the order they were ticked, which is the order they are sent in.
     */
    private List<String> dataSelect = new ArrayList<>();

    private BaseQuickAdapter mAdapter;
    private Expert expert;

    /**
     * The extra key "expert" must match the one initView reads with getSerializableExtra, so the
     * Expert passed here must go through the intent as a Serializable.
     */
    public static void openActivity(Context context,Expert expert){
        Intent intent = new Intent(context ,ConsultationCustomActivity.class);
        intent.putExtra("expert",expert);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window so the focused input stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_consultation_custom);
        // Binding must come before initView and initData because both write to the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        // This must run before initData, which shows nothing about the expert while this field is
        // null.
        expert = (Expert) getIntent().getSerializableExtra("expert");
        initTopTitle("咨询专家");
    }

    private void initData() {
        if (expert!=null){
            GlideUtils.loadImage(mContext, expert.getHeadImg(), headPic, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            expertName.setText(expert.getRealName());
            // Only gender value 2 swaps the icon; any other value keeps the image set in the
            // layout.
            if (expert.getGender() == 2) {
                expertGender.setImageResource(R.mipmap.expert_female);
            }
            // Concatenating with an empty string turns the mark into text before it is shown.
            expertScore.setText(expert.getMark()+"");
            expertIndustry.setText(expert.getIndustryName());
            expertCompany.setText(expert.getCompanyNameShorter());
            expertJob.setText(expert.getTitle());
            expertIntroduce.setText(expert.getIntroduce());
            cbMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // When the box is checked the introduction is cut to two lines, and when
                    // unchecked it shows every line.
                    if (b){
                        cbMore.setText("展开");
                        expertIntroduce.setMaxLines(2);
                    }else {
                        cbMore.setText("收起");
                        expertIntroduce.setMaxLines(Integer.MAX_VALUE);
                    }
                }
            });
        }

        data.add("电话咨询");
        data.add("约见面谈");
        data.add("专家策略会");
        data.add("项目评审会");
        data.add("专家授课");
        data.add("其他顾问");
        data.add("其他");
        mAdapter = new ConsultationTypeAdapter(R.layout.item_consultation_type, data);
        recyclerType.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerType.setAdapter(mAdapter);
    }

    /**
     * Binds each label to the item's checkbox and keeps that checkbox in step with dataSelect, so
     * a recycled row shows the state of the label it now holds.
     */
    public class ConsultationTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ConsultationTypeAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            final CheckBox cb_type = (CheckBox) helper.getView(R.id.cb_type);
            cb_type.setText(item);
            // Clearing the listener first keeps setChecked from firing the previous row's listener
            // and changing dataSelect.
            cb_type.setOnCheckedChangeListener(null);
            cb_type.setChecked(dataSelect.contains(item));

            // The listener is set after setText on every bind. The old listener is cleared before
            // the checked state is restored from dataSelect, so a label is added only while unchecked.
            cb_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        dataSelect.add(item);
                    }else {
                        // remove(Object) drops the first equal label; a label is only added while
                        // its box is unchecked, so there is at most one copy.
                        dataSelect.remove(item);
                    }
                }
            });

        }

    }

    /**
     * Does nothing at all when no expert was passed in. The checks run in this order and stop at
     * the first failure, each showing its own toast.
     */
    private void postData() {
        if (expert!=null){
            if (dataSelect.size()<=0){
                ViewUtils.commonShowToast(ConsultationCustomActivity.this,"服务方式不能为空");
                return;
            }
            String budget = edBudget.getText().toString().trim();
            if (TextUtils.isEmpty(budget)){
                ViewUtils.commonShowToast(ConsultationCustomActivity.this,"预算不能为空");
                return;
            }
            String detail = edDetail.getText().toString().trim();
            if (TextUtils.isEmpty(detail)){
                ViewUtils.commonShowToast(ConsultationCustomActivity.this,"问题详情不能为空");
                return;
            }
            // The length is measured after trimming, so "  abcd " counts as 4 characters and is
            // rejected.
            if (detail.length()<5){
                ViewUtils.commonShowToast(ConsultationCustomActivity.this,"请输入问题详情5-300个字");
                return;
            }
            String ask = edAsk.getText().toString().trim();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type",0);
                jsonObject.put("expertId",expert.getId());

                // Each label gets a trailing comma, so ticking "A" and then "B" gives "A,B,",
                // which the substring below trims to "A,B".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < dataSelect.size(); i++) {
                    String s = dataSelect.get(i);
                    stringBuilder.append(s + ",");
                }
                String serveWay = stringBuilder.toString();
                jsonObject.put("serveWay",serveWay);
                if (!TextUtils.isEmpty(serveWay)){
                    serveWay = serveWay.substring(0, serveWay.length() - 1);
                    jsonObject.put("serveWay",serveWay);
                }
                jsonObject.put("budget",budget);
                jsonObject.put("question",detail);
                jsonObject.put("demand",ask);
                // The request body holds type 0, the expert id, the joined types, budget,
                // question, demand and the logged-in user's id.
                jsonObject.put("createBy",LoginHelper.getUid(this));

                HttpUtil.postRequest(this, "jm-expert-service/offlineConsult/insert", jsonObject, new LoadHandler() {
                    @Override
                    public void onSuccess(String data) {
                        BaseDataBean baseDataBean = GsonUtils.json2Bean(data, BaseDataBean.class);
                        // Any status other than these two leaves the user on this screen with no
                        // message.
                        if ("SUCCESS".equals(baseDataBean.getStatus()) || "NO_DATA".equals(baseDataBean.getStatus())) {
                            startActivity(new Intent(mContext ,SmartExpertSuccessActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Shows the error's message only when a throwable is supplied.
                        if (t != null){
                            ViewUtils.commonShowToast(mContext,t.getMessage());
                        }
                    }

                    @Override
                    public void onLogin() {

                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        // Only tv_sure is bound to this handler, so it is the only id handled.
        switch (view.getId()) {
            case R.id.tv_sure:
                postData();
                break;
        }
    }
}
