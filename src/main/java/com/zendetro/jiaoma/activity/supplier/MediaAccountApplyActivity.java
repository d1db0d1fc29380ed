/*
 * Collects an applicant's details for a media or enterprise account, checks them, uploads the
 * chosen images in a fixed order, then posts the application. Image picks come back through
 * onActivityResult, where the ID-card and logo picks pass through a crop step and the cropped
 * paths are stored in fields. On submit, applyAccount checks the form and starts uploadCredit.
 * Each upload batch reports to requestCounter, whose callback finishAllRequest advances
 * uploadStatus and starts the next batch: card sides, then logo, then attachments, then
 * commitApply. A shared hasBad flag stops the chain with a retry toast whenever an upload returns
 * an empty URL.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.SupplierApplyAccessoryAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.ImageCutHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.accessory.IAccessory;
import com.zendetro.jiaoma.helper.accessory.LocalImgAccessory;
import com.zendetro.jiaoma.util.FormatUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.AllFinishListener;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.http.RequestCounter;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.util.oss.OssUtil;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.SystemBarPlaceHolder;
import com.yanzhenjie.durban.Durban;

import io.swagger.client.api.JmBusinessAuthenticationApi;
import io.swagger.client.model.JmBusinessApplyParameter;
import io.swagger.client.model.ResponseBeanJmBusinessAuthentication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.Image;

/**
 * Description: 申请企业号/媒体号
 */
public class MediaAccountApplyActivity extends BaseActivity implements AllFinishListener, View.OnLayoutChangeListener {
    private Button btnApply;
    private EditText etName, etPhone, etWxAccount, etEmaill, etCreditNum, etAccountToApplyName, etIntro;
    private ImageView ivCreditFront, ivCreditBack;
    private CircleImageView ivLogo;
    private GridView gvAccessorylist;
    private LinearLayout ll_accessory, btn_add_logo, llApply;
    /**
     * Account kind read from the launching intent: "0" selects the media-account title, "1" shows
     * the attachment section, and the value is sent unchanged as the application type.
     */
    private String type;
    /**
     * Counts the outstanding uploads of the current batch; this activity is its listener, so
     * finishAllRequest runs when a batch ends.
     */
    private RequestCounter requestCounter;
    /**
     * Reset to false before each submit; any empty upload URL sets it, and finishAllRequest then
     * aborts the chain instead of advancing.
     */
    private AtomicBoolean hasBad = new AtomicBoolean(false);//保存上传图片和视频时是否有错误
    private Dialog dialog;
    /**
     * Stage of the upload chain; the value held when finishAllRequest runs names the batch that
     * just ended: NONE for the card images, CREDIT_DONE for the logo and LOGO_DONE for the
     * attachments.
     */
    private enum UploadStatus {
        NONE, CREDIT_DONE, LOGO_DONE, ACCESSORY_DONE
    }

    private UploadStatus uploadStatus = UploadStatus.NONE;
    private SupplierApplyAccessoryAdapter mAdapter;
    /**
     * Attachments picked so far, shared with the grid adapter; each pick asks the picker for at
     * most nine minus the current count, matching the nine slots filled in commitApply.
     */
    private ArrayList<IAccessory> accessories = new ArrayList<>();
    /**
     * Request codes for onActivityResult; each GET code starts a picker, and the card and logo
     * picks chain into the matching CUT code for cropping.
     */
    private static final int GET_CREDIT_FRONT = 0;
    private static final int GET_CREDIT_BACK = 1;
    private static final int CUT_CREDIT_FRONT = 2;
    private static final int CUT_CREDIT_BACK = 3;
    private static final int GET_LOGO = 4;
    private static final int CUT_LOGO = 5;
    private static final int GET_ACCESSORY = 6;
    /**
     * Paths point to the cropped files returned by the crop screen, while names come from the
     * original picks; each name and path pair is passed together to one upload.
     */
    private String creditFrontFilePath;
    private String creditFrontFileName;
    private String creditBackFilePath;
    private String creditBackFileName;
    private String logoFilePath;
    private String logoFileName;
    /**
     * Remote URLs filled by the upload callbacks and read by commitApply; the card and logo values
     * start empty and are overwritten by each successful upload.
     */
    private ArrayList<String> accessoryUploaded = new ArrayList<>();
    private String creditFrontUploaded = "";
    private String creditBackUploaded = "";
    private String logoUploaded = "";
    /**
     * Pixel margin below the screen height that onLayoutChange uses to decide when to collapse the
     * apply bar.
     */
    private int keyHeightCorrect = 50;

    /**
     * Starts the screen with the account kind stored under the "type" extra, which initView reads
     * back.
     */
    public static void openActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, MediaAccountApplyActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_account_apply);
        initView();
    }

    /**
     * Wires the counter, the progress dialog and the views; the three single-image pickers and the
     * attachment grid all return through onActivityResult under their own request codes.
     */
    private void initView() {
        requestCounter = new RequestCounter();
        requestCounter.setAllFinishListener(this);
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        type = getIntent().getStringExtra("type");
        initTopTitle("0".equals(type) ? "媒体号申请" : "企业号申请");
        SystemBarPlaceHolder placeHolder = findViewById(R.id.placeholder_titlebar);
        placeHolder.initZeroHeight();

        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etWxAccount = findViewById(R.id.et_wx_account);
        etEmaill = findViewById(R.id.et_emaill);
        etCreditNum = findViewById(R.id.et_credit_num);
        ivCreditFront = findViewById(R.id.iv_credit_front);
        ivCreditFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiImageSelector.create(mContext).showCamera(true).single().start(MediaAccountApplyActivity.this, GET_CREDIT_FRONT);
            }
        });
        ivCreditBack = findViewById(R.id.iv_credit_back);
        ivCreditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiImageSelector.create(mContext).showCamera(true).single().start(MediaAccountApplyActivity.this, GET_CREDIT_BACK);
            }
        });
        etAccountToApplyName = findViewById(R.id.et_account_to_apply_name);
        btn_add_logo = findViewById(R.id.btn_add_logo);
        btn_add_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiImageSelector.create(mContext).showCamera(true).single().start(MediaAccountApplyActivity.this, GET_LOGO);
            }
        });
        ivLogo = findViewById(R.id.iv_logo);
        etIntro = findViewById(R.id.et_intro);
        ll_accessory = findViewById(R.id.ll_accessory);
        // The attachment section is shown only for type "1".
        if ("1".equals(type)) {
            ll_accessory.setVisibility(View.VISIBLE);
        } else {
            ll_accessory.setVisibility(View.GONE);
        }
        mAdapter = new SupplierApplyAccessoryAdapter(mContext, accessories);
        gvAccessorylist = findViewById(R.id.gv_accessorylist);
        gvAccessorylist.setAdapter(mAdapter);
        gvAccessorylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the list size are extra cells beyond the attachments;
                // tapping one opens a multi-picker limited to the remaining slots, e.g. with 3
                // attachments the picker allows 6 more.
                if(position>=accessories.size()){
                    MultiImageSelector.create(mContext).showCamera(true).count(9-accessories.size()).multi().start(MediaAccountApplyActivity.this, GET_ACCESSORY);
                }
            }
        });
        llApply = findViewById(R.id.ll_apply);
        btnApply = findViewById(R.id.btn_apply);
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyAccount();
            }
        });
    }

    /**
     * 调用接口申请帐号
     */
    private void applyAccount() {
        // Checks the fields in form order and stops at the first problem with a single toast; only
        // when every check passes does it reset the failure flag and stage and start the upload
        // chain.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext, "请填写申请人姓名");
        } else {
            String phone = etPhone.getText().toString().trim();
            // A phone number must be exactly 11 characters long and start with "1".
            if (phone.length() != 11) {
                ViewUtils.commonShowToast(mContext, "请填写正确的电话号码");
                return;
            }
            if (phone.length() <= 0) {
                ViewUtils.commonShowToast(mContext, "请填写正确的电话号码");
                return;
            }
            if (!phone.startsWith("1")) {
                ViewUtils.commonShowToast(mContext, "请填写正确的电话号码");
                return;
            }
            // The WeChat ID is the one text field that is not checked here.
            if (!FormatUtils.isEmail(StringUtils.null2Length0(etEmaill.getText().toString().trim()))) {
                ViewUtils.commonShowToast(mContext, "请填写正确的邮箱");
            } else if (TextUtils.isEmpty(etCreditNum.getText().toString().trim())) {
                ViewUtils.commonShowToast(mContext, "请填写正确的身份证号码");
            } else if (TextUtils.isEmpty(creditFrontFilePath)) {
                ViewUtils.commonShowToast(mContext, "请选择身份证正面图片");
            } else if (TextUtils.isEmpty(creditBackFilePath)) {
                ViewUtils.commonShowToast(mContext, "请选择身份证背面图片");
            } else if (TextUtils.isEmpty(etAccountToApplyName.getText().toString().trim())) {
                ViewUtils.commonShowToast(mContext, "请填写账号名称");
            } else if (TextUtils.isEmpty(logoFilePath)) {
                ViewUtils.commonShowToast(mContext, "请选择LOGO");
            } else if (TextUtils.isEmpty(etIntro.getText().toString().trim())) {
                ViewUtils.commonShowToast(mContext, "请填写介绍");
            } else {
                // The dialog stays up until finishAllRequest reports a failure or commitApply gets
                // a response or error.
                dialog.show();
                // Both resets are needed: a failed earlier attempt leaves hasBad true, and a
                // rejected submission leaves the stage at ACCESSORY_DONE.
                hasBad.set(false);
                uploadStatus = UploadStatus.NONE;
                uploadCredit();
            }
        }
    }

    /**
     * 上传资质文件
     */
    private void uploadAccessory() {
        // Cleared first so a retry does not append to URLs left over from an earlier attempt.
        accessoryUploaded.clear();
        if(accessories!=null&&accessories.size()>0){
            // One count per attachment; URLs are appended in the order the callbacks arrive, which
            // need not match the grid order.
            requestCounter.resetCount(accessories.size());
            for (IAccessory accessory : accessories) {
                OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
                    @Override
                    public void successImg(String img_url) {
                        // An empty URL marks a failure and ends the batch at once instead of
                        // waiting for the remaining uploads.
                        if (TextUtils.isEmpty(img_url)) {
                            hasBad.set(true);
                            requestCounter.finishAll();
                        } else {
                            accessoryUploaded.add(img_url);
                            requestCounter.finishOne();
                        }
                    }

                    @Override
                    public void successVideo(String video_url) {

                    }

                    @Override
                    public void inProgress(long progress, long zong) {

                    }
                }, accessory.getName(), accessory.getPath());
            }
        }else{
            // With no attachments there is no batch to wait for, so the application is posted
            // directly and the stage stays LOGO_DONE.
            commitApply();
        }
    }

    /**
     * 上传身份证信息
     */
    private void uploadCredit() {
        // Both card sides upload together under one count of two, so the chain moves on only after
        // both sides have reported.
        requestCounter.resetCount(2);
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                if (TextUtils.isEmpty(img_url)) {
                    hasBad.set(true);
                    requestCounter.finishAll();
                } else {
                    creditFrontUploaded = img_url;
                    requestCounter.finishOne();
                }
            }

            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, creditFrontFileName, creditFrontFilePath);
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                if (TextUtils.isEmpty(img_url)) {
                    hasBad.set(true);
                    requestCounter.finishAll();
                } else {
                    creditBackUploaded = img_url;
                    requestCounter.finishOne();
                }
            }

            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, creditBackFileName, creditBackFilePath);
    }

    /**
     * 上传Logo
     */
    private void uploadLogo() {
        // Single-item batch; when it ends, finishAllRequest moves from CREDIT_DONE to the
        // attachment stage.
        requestCounter.resetCount(1);
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                if (TextUtils.isEmpty(img_url)) {
                    hasBad.set(true);
                    requestCounter.finishAll();
                } else {
                    logoUploaded = img_url;
                    requestCounter.finishOne();
                }
            }

            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, logoFileName, logoFilePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch matches one request code and ignores cancelled results; the card and logo
        // picks keep the original file name and hand the picked path to the crop screen.
        if (requestCode == GET_CREDIT_FRONT && resultCode == RESULT_OK) {
            List<Image> mSelectPath = (List<Image>) data.getSerializableExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() > 0) {
                creditFrontFileName = mSelectPath.get(0).name;
                ImageCutHelper.startCut(MediaAccountApplyActivity.this, "身份证正面", mSelectPath.get(0).path, 640, 640, 123, 77, CUT_CREDIT_FRONT);
            }
        }
        if (requestCode == CUT_CREDIT_FRONT && resultCode == RESULT_OK) {
            ArrayList<String> mCutImageList = Durban.parseResult(data);
            if (mCutImageList == null || mCutImageList.size() <= 0) {
                return;
            }
            creditFrontFilePath = mCutImageList.get(0);
            // The cropped file is decoded to a bitmap and set on the card view; the placeholder
            // and error images are the blank card artwork.
            GlideApp.with(mContext).asBitmap().load(creditFrontFilePath).error(R.mipmap.creditcard_front).placeholder(R.mipmap.creditcard_front).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ivCreditFront.setImageBitmap(resource);
                }
            });
        }
        if (requestCode == GET_CREDIT_BACK && resultCode == RESULT_OK) {
            List<Image> mSelectPath = (List<Image>) data.getSerializableExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() > 0) {
                creditBackFileName = mSelectPath.get(0).name;
                ImageCutHelper.startCut(MediaAccountApplyActivity.this, "身份证背面", mSelectPath.get(0).path, 640, 640, 123, 77, CUT_CREDIT_BACK);
            }
        }
        if (requestCode == CUT_CREDIT_BACK && resultCode == RESULT_OK) {
            ArrayList<String> mCutImageList = Durban.parseResult(data);
            if (mCutImageList == null || mCutImageList.size() <= 0) {
                return;
            }
            creditBackFilePath = mCutImageList.get(0);
            GlideApp.with(mContext).asBitmap().load(creditBackFilePath).error(R.mipmap.creditcard_back).placeholder(R.mipmap.creditcard_back).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ivCreditBack.setImageBitmap(resource);
                }
            });
        }
        if (requestCode == GET_LOGO && resultCode == RESULT_OK) {
            List<Image> mSelectPath = (List<Image>) data.getSerializableExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() > 0) {
                logoFileName = mSelectPath.get(0).name;
                // The card crops pass 123, 77 here, while the logo crop passes 1, 1.
                ImageCutHelper.startCut(MediaAccountApplyActivity.this, "选择LOGO", mSelectPath.get(0).path, 640, 640, 1, 1, CUT_LOGO);
                // The preview shows the uncropped pick right away, but logoFilePath is set only
                // once the crop returns, so a cancelled crop leaves a preview with no path for the
                // form check.
                ivLogo.setVisibility(View.VISIBLE);
                GlideApp.with(mContext).asBitmap().placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar).fitCenter().load(mSelectPath.get(0).path).into(ivLogo);
            }
        }
        if (requestCode == CUT_LOGO && resultCode == RESULT_OK) {
            ArrayList<String> mCutImageList = Durban.parseResult(data);
            if (mCutImageList == null || mCutImageList.size() <= 0) {
                return;
            }
            logoFilePath = mCutImageList.get(0);
        }
        if (requestCode == GET_ACCESSORY && resultCode == RESULT_OK) {
            List<Image> mSelectPath = (List<Image>) data.getSerializableExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() > 0) {
                // New picks are appended to the existing attachments, and entries with an empty
                // path are skipped.
                gvAccessorylist.setVisibility(View.VISIBLE);
                for (Image path : mSelectPath) {
                    if(!TextUtils.isEmpty(path.path)){
                        LocalImgAccessory accessory = new LocalImgAccessory();
                        accessory.setPath(path.path);
                        accessory.setName(path.name);
                        accessories.add(accessory);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Advances the upload chain one stage per finished batch. In a full run, the card batch ends
     * and moves NONE to CREDIT_DONE and uploads the logo; the logo ends and moves to LOGO_DONE and
     * uploads the attachments; the attachments end and move to ACCESSORY_DONE and post the
     * application. On failure the stage returns to NONE, so the next submit starts again from the
     * card images.
     */
    @Override
    public void finishAllRequest() {
        LogUtil.e(uploadStatus.name());
        if (hasBad.get()) {
            uploadStatus = UploadStatus.NONE;
            ViewUtils.commonShowToast(mContext, "文件上传失败，请重试");
            dialog.dismiss();
        } else {
            // ACCESSORY_DONE has no case, so a batch ending in that stage does nothing.
            switch (uploadStatus) {
                case NONE:
                    //认证信息上传成功
                    uploadStatus = UploadStatus.CREDIT_DONE;
                    LogUtil.e("uploadLogo");
                    uploadLogo();
                    break;
                case CREDIT_DONE:
                    //Logo上传成功
                    uploadStatus = UploadStatus.LOGO_DONE;
                    LogUtil.e("uploadAccessory");
                    uploadAccessory();
                    break;
                case LOGO_DONE:
                    //辅助资质文件上传成功
                    uploadStatus = UploadStatus.ACCESSORY_DONE;
                    LogUtil.e("commitApply");
                    commitApply();
                    break;
            }
        }
    }

    //提交申请
    private void commitApply() {
        // Builds the request from the trimmed form text and the uploaded URLs, then posts it; the
        // dialog is dismissed on both the response and the error path.
        JmBusinessAuthenticationApi jmBusinessAuthenticationApi = new JmBusinessAuthenticationApi();
        JmBusinessApplyParameter jmBusinessApplyParameter = new JmBusinessApplyParameter();
        jmBusinessApplyParameter.setAppUserId(LoginHelper.getUid(mContext));
        jmBusinessApplyParameter.setUserName(etName.getText().toString().trim());
        jmBusinessApplyParameter.setPhone(etPhone.getText().toString().trim());
        jmBusinessApplyParameter.setType(type);
        jmBusinessApplyParameter.setLogoImg(logoUploaded);
        jmBusinessApplyParameter.setEmail(etEmaill.getText().toString().trim());
        jmBusinessApplyParameter.setWeixinId(etWxAccount.getText().toString().trim());
        jmBusinessApplyParameter.setIntroduce(etIntro.getText().toString().trim());
        jmBusinessApplyParameter.setIdCard(etCreditNum.getText().toString().trim());
        jmBusinessApplyParameter.setIdCardFace(creditFrontUploaded);
        jmBusinessApplyParameter.setIdCardBack(creditBackUploaded);
        jmBusinessApplyParameter.setBusinessName(etAccountToApplyName.getText().toString().trim());
        // Attachment URLs fill the nine numbered aptitude slots by index, e.g. the third URL (i =
        // 2) goes to setAptitudeThree; an index past 8 has no case and is dropped.
        if (accessoryUploaded != null && accessoryUploaded.size() > 0) {
            for (int i = 0; i < accessoryUploaded.size(); i++) {
                String path = accessoryUploaded.get(i);
                switch (i) {
                    case 0:
                        jmBusinessApplyParameter.setAptitudeOne(path);
                        break;
                    case 1:
                        jmBusinessApplyParameter.setAptitudeTwo(path);
                        break;
                    case 2:
                        jmBusinessApplyParameter.setAptitudeThree(path);
                        break;
                    case 3:
                        jmBusinessApplyParameter.setAptitudeFour(path);
                        break;
                    case 4:
                        jmBusinessApplyParameter.setAptitudeFive(path);
                        break;
                    case 5:
                        jmBusinessApplyParameter.setAptitudeSix(path);
                        break;
                    case 6:
                        jmBusinessApplyParameter.setAptitudeSeven(path);
                        break;
                    case 7:
                        jmBusinessApplyParameter.setAptitudeEight(path);
                        break;
                    case 8:
                        jmBusinessApplyParameter.setAptitudeNine(path);
                        break;
                }
            }
        }

        jmBusinessAuthenticationApi.insertBusinessUsingPOST(jmBusinessApplyParameter, new Response.Listener<ResponseBeanJmBusinessAuthentication>() {
            @Override
            public void onResponse(ResponseBeanJmBusinessAuthentication response) {
                dialog.dismiss();
                // On success it opens the success screen and closes this one; otherwise the server
                // message is shown only when judgeGoodToken returns true.
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ViewUtils.commonShowToast(mContext, "申请成功");
                    startActivity(new Intent(mContext, MediaAccountApplySuccessActivity.class));
                    finish();
                } else if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                HttpUtils.handleException(mContext, error);
            }
        });
    }

    /**
     * Collapses the apply bar when the layout's bottom moves more than keyHeightCorrect pixels
     * above the screen height, and restores it to 85 dp otherwise; e.g. on a 1920-pixel screen a
     * bottom of 1200 is below 1870 and collapses it, while 1900 restores it.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Acts only when the bottom edge changed, so changes to the other edges alone are ignored.
        if (oldBottom != bottom) {
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            if (bottom < screenHeight - keyHeightCorrect) {
                // The layout params are changed in a posted runnable, so the update runs after the
                // current layout pass instead of inside it.
                llApply.post(new Runnable() {
                    @Override
                    public void run() {
                        llApply.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
                    }
                });
            } else {
                llApply.post(new Runnable() {
                    @Override
                    public void run() {
                        llApply.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dipToPixel(mContext, 85)));
                    }
                });
            }
        }
    }
}
