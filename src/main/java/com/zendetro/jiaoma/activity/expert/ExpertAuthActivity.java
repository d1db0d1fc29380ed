/*
 * Collects an expert-certification application: identity and company fields, two ID-card photos, a
 * chosen industry, up to nine qualification photos and an introduction. On creation it loads the
 * industry list, whose names feed the industry picker popup. Apply runs checkData and then a
 * strictly ordered chain: every qualification photo uploads through OssUtil, then the front ID
 * photo, then the back ID photo, then insertUsingPOST2 submits everything with the returned URLs.
 * One progress dialog is shown at the start of each network phase and dismissed on completion or
 * on a failure that stops the chain.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.ConsultationImageAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.ConsultationImageBean;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.ChoiceIndustryPopup;
import com.zendetro.jiaoma.util.expert.MyRxGalleryFinalApi;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.util.imageload.GlideRequest;
import com.zendetro.jiaoma.util.oss.OssUtil;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.model.ExpertCheck;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanExpertCheck;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExpertAuthActivity extends BaseActivity implements ConsultationImageAdapter.OnPicDelListener, BaseQuickAdapter.OnItemClickListener,
        ChoiceIndustryPopup.ChoiceIndustryListener {
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    @BindView(R.id.ed_company)
    EditText edCompany;
    @BindView(R.id.ed_company_short)
    EditText edCompanyShort;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ed_intro)
    EditText edIntro;
    @BindView(R.id.tv_edit_count)
    TextView tvEditCount;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    /**
     * Grid model: picked photos followed by one add tile (addTag true) that is kept last, so the
     * photos sit at indices 0 to uploadSize - 1.
     */
    private List<ConsultationImageBean> data = new ArrayList<>();
    private ConsultationImageAdapter adapter;
    private ConsultationImageBean consultationImageBean;
    //上传到服务器的资质照片(相册)路径
    private List<String> ossPath = new ArrayList<>();
    /**
     * Remote URL of the front ID photo, set by upLoadIdCardPositive and read by insertUsingPOST2;
     * idCardPositivePath holds the local file chosen in the gallery.
     */
    private String idCardPositiveUrl;
    //上传到服务器身份证正面
    private String idCardPositivePath;
    //上传到服务器的身份证反面
    private String idCardbackUrl;
    //上传到服务器的身份证反面
    private String idCardBackPath;
    /**
     * Industry names in the same order as industriesData, so one popup position indexes both
     * lists.
     */
    private List<String> industryData = new ArrayList<>();
    private Dialog dialog;
    //上传行业的id和NAME
    private String upLoadIndustriesId, upLoadIndustriesName;
    /**
     * Raw industry records from the server; null until findListUsingPOST succeeds.
     */
    private List<JmIndustries> industriesData;
    /**
     * Number of picked qualification photos, raised in choicePicture(int) and lowered in onPicDel;
     * upLoadImg uploads exactly this many grid entries.
     */
    private int uploadSize;
    /**
     * Per-batch state of upLoadImg: callbacks finished so far and whether any returned a null URL;
     * both are reset when a batch starts.
     */
    private int upLoadDoneCount;
    private boolean upLoadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_auth);
        // Views must be bound before initView uses them, and initView creates the dialog that
        // findListUsingPOST shows, so this order is required.
        ButterKnife.bind(this);
        initView();
        findListUsingPOST();
    }

    private void initView() {
        initTopTitleNoHeight("\u4e13\u5bb6\u8ba4\u8bc1");

        dialog = ViewUtils.createProgressDialog(mContext, "\u8bf7\u7a0d\u5019...");
        edCompanyShort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString().trim();
                // Shows the trimmed length against 6 without limiting input; for example "  abcd "
                // gives 4/6.
                tvEditCount.setText(s.length() + "/6");
            }
        });
        // Seed the grid with the add tile alone; it holds a drawable resource id rather than a
        // file path and carries no delete mark.
        consultationImageBean = new ConsultationImageBean();
        consultationImageBean.setImg(R.mipmap.pic_add);
        consultationImageBean.setAddTag(true);
        consultationImageBean.setDelTag(false);
        data.add(consultationImageBean);
        // The adapter works on the shared data list, so changes to data appear after
        // notifyDataSetChanged; deletes come back through onPicDel and taps through onItemClick.
        adapter = new ConsultationImageAdapter(R.layout.item_consultation_image, data, this).setOnPicDelListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_front, R.id.iv_back, R.id.ll_industry, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                choicePicture("POSITIVE");
                break;
            case R.id.iv_back:
                choicePicture("BACK");
                break;
            case R.id.ll_industry:
                // The popup lists industryData, and the chosen index comes back through
                // choiceIndustry.
                ChoiceIndustryPopup.getInstance().setChoicePictureVideoPopup(this, R.layout.activity_expert_auth, industryData)
                        .showChoiceIndustryPopup(this);
                break;
            case R.id.tv_apply:
                // Uploading starts only when every required field and photo is present.
                if (checkData()) {
                    upLoadImg();
                }
                break;
        }
    }

    //查询行业
    private void findListUsingPOST() {
        dialog.show();
        JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
        // Sent with no fields set, as the query for the industry list.
        JmIndustries params = new JmIndustries();
        jmIndustriesApi.findListUsingPOST(params, new Response.Listener<ResponseBeanListJmIndustries>() {
            @Override
            public void onResponse(ResponseBeanListJmIndustries response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    industriesData = response.getData();
                    // Names are appended in server order, keeping industryData aligned with
                    // industriesData for choiceIndustry.
                    for (int i = 0, size = industriesData.size(); i < size; i++) {
                        industryData.add(industriesData.get(i).getName());
                    }
                } else {
                    // On a non-success status the server message is shown only when
                    // LoginHelper.judgeGoodToken returns true.
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(ExpertAuthActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });

    }

    //封装上传图片
    private void upLoadImg() {
        dialog.show();
        // Uploads each qualification photo. The chain (front ID, back ID, submit) continues only
        // once every upload has finished and none of them failed.
        ossPath.clear();
        // The done counter also climbs on failures, so it reaches total once every callback has
        // run; for example with total 3 and the second upload failing, the count still reaches 3
        // but the failed flag stops the chain.
        upLoadDoneCount = 0;
        upLoadFailed = false;
        // Snapshot of the batch size that each callback compares its count against.
        final int total = uploadSize;
        for (int i = 0; i < uploadSize; i++) {
            final int finalI = i;
            // Each photo is sent under its file's base name with its full path as the source, so
            // /x/y/a.jpg goes up as a.jpg; with the add tile kept last, indices below uploadSize
            // are always photo paths.
            OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
                @Override
                public void successImg(final String img_url) {
                    // Posted to the UI thread so the counters, toast and dialog are changed from
                    // that thread alone.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (img_url == null) {
                                // Only the first failure in a batch shows the toast and closes the
                                // dialog; later ones just keep the flag set.
                                if (!upLoadFailed) {
                                    Toast.makeText(ExpertAuthActivity.this, "\u63d0\u4ea4\u5931\u8d25", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                                upLoadFailed = true;
                            } else {
                                ossPath.add(img_url);
                            }
                            upLoadDoneCount++;
                            // For example with total 2 and both URLs returned, the second callback
                            // brings the count to 2 and starts the ID-card uploads.
                            if (upLoadDoneCount == total && !upLoadFailed) {
                                //专家身份证正面照上传
                                upLoadIdCardPositive();
                            }
                        }
                    });
                }

                @Override
                public void successVideo(String video_url) {

                }

                @Override
                public void inProgress(long progress, long zong) {

                }
            }, new File(String.valueOf(data.get(i).getImg())).getName(), String.valueOf(data.get(i).getImg()));
        }
    }

    //专家身份证正面照上传
    private void upLoadIdCardPositive() {
        // A null URL ends the chain with the failure toast and closes the dialog; otherwise the
        // URL is stored and the back photo goes next.
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(final String img_url) {
                if (img_url == null) {
                    Toast.makeText(ExpertAuthActivity.this, "\u63d0\u4ea4\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    idCardPositiveUrl = img_url;
                    //专家身份证反面照上传
                    upLoadIdCardBack();
                }
            }

            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, new File(idCardPositivePath).getName(), idCardPositivePath);
    }

    //专家身份证反面照上传
    private void upLoadIdCardBack() {
        // Same pattern as the front photo: a null URL ends the chain, otherwise the URL is stored
        // and the application is submitted.
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(final String img_url) {
                if (img_url == null) {
                    Toast.makeText(ExpertAuthActivity.this, "\u63d0\u4ea4\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    idCardbackUrl = img_url;
                    //最终上传接口，实际在回调时才执行
                    insertUsingPOST2();
                }
            }

            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, new File(idCardBackPath).getName(), idCardBackPath);
    }

    /**
     * 专家认证申请接口
     */
    private void insertUsingPOST2() {
        // Builds the application from the trimmed form fields, the qualification URLs gathered in
        // ossPath, both ID URLs and the chosen industry, with the current user's uid as creator.
        ExpertApi expertApi = new ExpertApi();
        ExpertCheck expertCheck = new ExpertCheck();
        //真实名字
        expertCheck.setRealName(edName.getText().toString().trim());
        //电话
        expertCheck.setPhone(edPhone.getText().toString().trim());
        //理由
        expertCheck.setRemarks("000");
        //身份证号
        expertCheck.setIdCode(edIdCard.getText().toString().trim());
        //公司全称
        expertCheck.setCompanyName(edCompany.getText().toString().trim());
        //公司简称
        expertCheck.setCompanyNameShorter(edCompanyShort.getText().toString().trim());
        //资质相册
        expertCheck.setIndustryImgs(ossPath);
        //身份证正面照
        expertCheck.setIdCodeImg(idCardPositiveUrl);
        //反面
        expertCheck.setIdCodeBackImg(idCardbackUrl);
        //专家自我介绍
        expertCheck.setIntroduce(edIntro.getText().toString().trim());
        //行业ID和名字
        expertCheck.setIndustryId(upLoadIndustriesId);
        expertCheck.setIndustryName(upLoadIndustriesName);
        //创建人
        expertCheck.setCreateBy(LoginHelper.getUid(this));
        // On success the cached user's expert status becomes 1, the success screen opens and this
        // activity finishes; otherwise the message is handled as in findListUsingPOST.
        expertApi.insertCheckUsingPOST(expertCheck, new Response.Listener<ResponseBeanExpertCheck>() {
            @Override
            public void onResponse(ResponseBeanExpertCheck response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    //专家状态改变
                    LoginHelper.user.setExpertStatus(1);
                    //专家认证申请
                    startActivity(new Intent(mContext, AuthenticationApplySuccessActivity.class));
                    finish();
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        Toast.makeText(ExpertAuthActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HttpUtils.handleException(mContext, error);
                dialog.dismiss();
            }
        });
        ossPath.clear();
    }

    private boolean checkData() {
        // Checks run in form order and stop at the first gap, showing its toast; the result is
        // true only when all pass, and uploadSize == 0 catches a grid holding just the add tile.
        boolean istrue = false;
        if (TextUtils.isEmpty(edName.getText().toString().trim())) {
            Toast.makeText(this, "\u8bf7\u586b\u5199\u4e13\u5bb6\u59d3\u540d", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edPhone.getText().toString().trim())) {
            Toast.makeText(this, "\u8bf7\u586b\u5199\u624b\u673a\u53f7\u7801", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edIdCard.getText().toString().trim())) {
            Toast.makeText(this, "\u8bf7\u586b\u5199\u8eab\u4efd\u8bc1\u53f7\u7801", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edCompany.getText().toString().trim())) {
            Toast.makeText(this, "\u8bf7\u586b\u5199\u516c\u53f8\u540d\u79f0", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edCompanyShort.getText().toString().trim())) {
            Toast.makeText(this, "\u8bf7\u586b\u5199\u516c\u53f8\u7b80\u79f0", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(idCardPositivePath)) {
            Toast.makeText(this, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\u7167\u7247", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(idCardBackPath)) {
            Toast.makeText(this, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u80cc\u9762\u7167\u7247", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(upLoadIndustriesId) || TextUtils.isEmpty(upLoadIndustriesName)) {
            Toast.makeText(this, "\u8bf7\u9009\u62e9\u884c\u4e1a", Toast.LENGTH_SHORT).show();
        } else if (data.size() == 0 || uploadSize == 0) {
            Toast.makeText(this, "\u8bf7\u4e0a\u4f20\u4e13\u5bb6\u8d44\u8d28", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edIntro.getText().toString().trim())) {
            Toast.makeText(this, "\u8bf7\u586b\u5199\u4e13\u5bb6\u4ecb\u7ecd", Toast.LENGTH_SHORT).show();
        } else {
            istrue = true;
        }

        return istrue;
    }

    /**
     * Single-image picker for one ID side: the tag picks which preview shows the photo and which
     * local path field receives it, and any other tag leaves both untouched.
     */
    private void choicePicture(String tag) {
        MyRxGalleryFinalApi.getInstance(this)
                .setType(MyRxGalleryFinalApi.TYPE_IMAGE, MyRxGalleryFinalApi.MODE_RADIO)
                .setImageRadioResultEvent(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        GlideRequest<Drawable> glideRequest = GlideApp.with(ExpertAuthActivity.this)
                                .load(imageRadioResultEvent.getResult().getOriginalPath()).centerCrop();
                        if (tag.equals("POSITIVE")) {
                            glideRequest.into(ivFront);
                            idCardPositivePath = imageRadioResultEvent.getResult().getOriginalPath();
                        } else if (tag.equals("BACK")) {
                            glideRequest.into(ivBack);
                            idCardBackPath = imageRadioResultEvent.getResult().getOriginalPath();
                        }

                    }
                }).open();
    }

    /**
     * Adds one qualification photo at the tapped add tile's position, pushing the tile one slot
     * right so it stays last.
     */
    private void choicePicture(int position) {
        MyRxGalleryFinalApi.getInstance(this)
                .setType(MyRxGalleryFinalApi.TYPE_IMAGE, MyRxGalleryFinalApi.MODE_RADIO)
                .setImageRadioResultEvent(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        // The new entry stores the original file path as its image, which
                        // upLoadImg later turns into a File name and source.
                        uploadSize++;
                        consultationImageBean = new ConsultationImageBean();
                        consultationImageBean.setImg(imageRadioResultEvent.getResult().getOriginalPath());
                        consultationImageBean.setAddTag(false);
                        consultationImageBean.setDelTag(true);
                        data.add(position, consultationImageBean);
                        int size = data.size();
                        // A tenth entry can only be the add tile at index 9, so it is dropped and
                        // the grid caps at nine photos; for example eight photos plus the tile, a
                        // pick at 8 makes size 10 and the tile goes.
                        if (size == 10) {
                            data.remove(9);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }).open();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add tile opens the picker; taps on photo tiles do nothing here.
        if (data.get(position).isAddTag()) {
            choicePicture(position);
        }
    }

    /**
     * 添加图片选中删除
     */
    @Override
    public void onPicDel(int position) {
        // Removes one photo; if no add tile remains, as after a full grid of nine, a new one is
        // appended last so more photos can be picked.
        uploadSize--;
        data.remove(position);
        int size = data.size();
        boolean isAddTag = false;
        for (int i = 0; i < size; i++) {
            if (data.get(i).isAddTag()) {
                isAddTag = true;

            }
        }
        if (!isAddTag) {
            consultationImageBean = new ConsultationImageBean();
            consultationImageBean.setImg(R.mipmap.pic_add);
            consultationImageBean.setAddTag(true);
            consultationImageBean.setDelTag(false);
            data.add(consultationImageBean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void choiceIndustry(int position) {
        // position indexes industriesData directly, relying on the popup listing industryData in
        // the same order.
        upLoadIndustriesId = industriesData.get(position).getId();
        upLoadIndustriesName = industriesData.get(position).getName();
        tvIndustry.setText(industriesData.get(position).getName());
    }
}
