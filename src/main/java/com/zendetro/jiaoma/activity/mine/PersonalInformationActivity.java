/*
 * Shows the logged-in user's profile from LoginHelper.user and sends each row to its own editor.
 * Text fields open child screens started for a result, gender is chosen from an action sheet, and
 * the avatar and business-card rows run a chain of pick, crop, upload and save. onActivityResult
 * tells these results apart by request code alone. For images it remembers the picked file name in
 * a field, launches a Durban crop, and on the crop result uploads the file through OssUtil before
 * posting the returned URL to the user-center API. LoginHelper.user and the views change only
 * after the API reports success, and initData reads LoginHelper.user directly, so a user must
 * exist when the activity is created.
 */
package com.zendetro.jiaoma.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.expert.ExpertAuthActivity;
import com.zendetro.jiaoma.activity.expert.ExpertAuthStatusActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.CacheDirManager;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.util.FormatUtils;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.oss.OssUtil;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.zendetro.jiaoma.widget.popmenu.ActionSheetDialog;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import io.swagger.client.api.JmAppUserCenterApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.UpdateCardParams;
import io.swagger.client.model.UpdateGenderParams;
import io.swagger.client.model.UpdateHeadParams;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.Image;

/**
 * 个人信息
 */

public class PersonalInformationActivity extends BaseActivity {

    /**
     * The request codes must all be distinct because onActivityResult separates results only by
     * code; GET_IMAGE/CUT_IMAGE and GET_CARD_IMAGE/CUT_CARD_IMAGE pair the pick and crop stages of
     * each image chain.
     */
    private static final int SET_NICKNAME_CODE = 1;
    private static final int SET_SIGN_CODE = 2;
    private static final int SET_GENDER_CODE = 3;
    private static final int SET_COMPANY_CODE = 4;
    private static final int GET_IMAGE = 5;
    private static final int CUT_IMAGE = 6;
    private static final int SET_MOBILE_CODE = 7;
    private static final int REQUEST_AUTH = 8;
    private static final int GET_CARD_IMAGE = 9;
    private static final int CUT_CARD_IMAGE = 10;

    private LinearLayout llAvatar ;
    private LinearLayout llName ;
    private LinearLayout llSign ;
    private LinearLayout llGender ;
    private LinearLayout llCompanyInfo ;

    private LinearLayout llCard;
    private LinearLayout llMobile;
    private LinearLayout llBindThird;
    private LinearLayout llProfessorAuth;

    private CircleImageView ivAvatar ;
    private ImageView ivCard ;

    private TextView tvName ;
    private TextView tvSign ;
    private TextView tvGender ;
    private TextView tvCompany ;
    private TextView tvIndustry ;
    private TextView tvPosition ;
    private TextView tvMobile ;
    private TextView tvProfessorAuth ;

    private LinearLayout llIndustry;
    private LinearLayout llPosition;

    /**
     * dialog covers only the gender update, while pdialog stays up across a whole image upload and
     * save chain and is dismissed at whichever step ends it.
     */
    private Dialog dialog ;
    private Dialog pdialog ;
    /**
     * One API instance is shared by the card, avatar and gender requests; it is created in
     * initControl.
     */
    private JmAppUserCenterApi defaultApi;
    /**
     * Holds the picked avatar's file name between the pick result and the crop result, because the
     * crop result only returns output paths; uploadAvatar receives this name together with the
     * cropped path.
     */
    private String ivatarFileName;
    /**
     * Same role as ivatarFileName for the business-card chain, where it is read when
     * CUT_CARD_IMAGE returns.
     */
    private String cardFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        // The order matters: initView looks up the views that initControl attaches listeners to
        // and that initData fills, so running either of them first would hit null fields.
        initView();
        initControl();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView(){
        llAvatar = (LinearLayout) findViewById(R.id.ll_avatar);
        ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);

        llName = (LinearLayout) findViewById(R.id.ll_name);
        tvName = (TextView) findViewById(R.id.tv_name);

        llSign = (LinearLayout) findViewById(R.id.ll_sign);
        tvSign = (TextView) findViewById(R.id.tv_sign);

        llGender = (LinearLayout) findViewById(R.id.ll_gender);
        tvGender = (TextView) findViewById(R.id.tv_gender);

        llCompanyInfo = (LinearLayout) findViewById(R.id.ll_company_info);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        llIndustry = (LinearLayout) findViewById(R.id.ll_industry);
        tvIndustry = (TextView) findViewById(R.id.tv_industry);
        llPosition = (LinearLayout) findViewById(R.id.ll_position);
        tvPosition = (TextView) findViewById(R.id.tv_position);

        llCard = (LinearLayout) findViewById(R.id.ll_card);
        ivCard = (ImageView) findViewById(R.id.iv_card);

        llMobile = (LinearLayout) findViewById(R.id.ll_mobile);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);

        llBindThird = (LinearLayout) findViewById(R.id.ll_bind_third);

        llProfessorAuth = (LinearLayout) findViewById(R.id.ll_professor_auth);
        tvProfessorAuth = (TextView) findViewById(R.id.tv_professor_auth);
    }

    private void initControl(){
        defaultApi = new JmAppUserCenterApi();
        dialog = ViewUtils.createProgressDialog(mContext,"加载中...",false);
        pdialog = ViewUtils.createProgressDialog(mContext,"请稍候...");
        initTopTitle("个人信息");

        llAvatar.setOnClickListener(new View.OnClickListener() { //跳转添加头像页面
            @Override
            public void onClick(View view) {
                // Every row listener checks that a user is present first, so taps do nothing when
                // LoginHelper.user is null.
                if(LoginHelper.user!= null){
                    // A single-image picker with the camera enabled; its result returns under
                    // GET_IMAGE, carrying a list under the "select_result" extra.
                    MultiImageSelector.create(mContext)
                            .showCamera(true)
                            .single()
                            .start(PersonalInformationActivity.this,GET_IMAGE);
                }
            }
        });
        llName.setOnClickListener(new View.OnClickListener() { //跳转添加昵称页面
            @Override
            public void onClick(View view) {
                if(LoginHelper.user!= null) {
                    Intent intent = new Intent(PersonalInformationActivity.this, NameEditActivity.class);
                    startActivityForResult(intent, SET_NICKNAME_CODE);
                }
            }
        });

        llSign.setOnClickListener(new View.OnClickListener() {   //跳转个性签名页面
            @Override
            public void onClick(View view) {
                if(LoginHelper.user!= null) {
                    Intent intent = new Intent(PersonalInformationActivity.this, SignEditActivity.class);
                    startActivityForResult(intent, SET_SIGN_CODE);
                }
            }
        });

        llGender.setOnClickListener(new View.OnClickListener() { //选择性别
            @Override
            public void onClick(View view) {
                if(LoginHelper.user!= null) {
                    selectGender();
                }
            }
        });
        llCompanyInfo.setOnClickListener(new View.OnClickListener() { //修改公司信息
            @Override
            public void onClick(View view) {
                if(LoginHelper.user!= null) {
                    Intent intent = new Intent(PersonalInformationActivity.this, CompanyEditActivity.class);
                    startActivityForResult(intent, SET_COMPANY_CODE);
                }
            }
        });

        llCard.setOnClickListener(new View.OnClickListener() {   //上传名片
            @Override
            public void onClick(View view) {
                if(LoginHelper.user!= null) {
                    MultiImageSelector.create(mContext)
                            .showCamera(true)
                            .single()
                            .start(PersonalInformationActivity.this, GET_CARD_IMAGE);
                }
            }
        });

        llMobile.setOnClickListener(new View.OnClickListener() {   //修改手机号
            @Override
            public void onClick(View view) {
                if(LoginHelper.user!= null) {
                    Intent intent = new Intent(PersonalInformationActivity.this, PhoneEditFirstActivity.class);
                    startActivityForResult(intent, SET_MOBILE_CODE);
                }
            }
        });

        llBindThird.setOnClickListener(new View.OnClickListener() {   //绑定第三方
            @Override
            public void onClick(View view) {
                if(LoginHelper.user!= null) {
                    startActivity(new Intent(mContext, BindThirdActivity.class));
                }
            }
        });

        llProfessorAuth.setOnClickListener(new View.OnClickListener() {   //专家认证
            @Override
            public void onClick(View view) {
                if(LoginHelper.user!= null) {
                    // Status 0, shown as "未认证" in initData, opens the application screen; any
                    // other value opens the status screen.
                    int expertStatus = LoginHelper.user.getExpertStatus();
                    if(expertStatus == 0){
                        startActivity(new Intent(PersonalInformationActivity.this, ExpertAuthActivity.class));
                    }else{
                        startActivity(new Intent(PersonalInformationActivity.this, ExpertAuthStatusActivity.class));
                    }

                }
            }
        });
    }

    private void initData(){
        JmAppUser data = LoginHelper.user;
        GlideUtils.loadImage(mContext, LoginHelper.getHeadPicUrl(mContext), ivAvatar,R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        // The card view is only made visible when a URL exists, so a user without a card sees no
        // image until the first upload succeeds.
        if(!TextUtils.isEmpty(data.getCardPicUrl())){
            ivCard.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext,LoginHelper.user.getCardPicUrl(),ivCard,-1,-1);
        }

        tvName.setText(data.getNickName());
        tvSign.setText(data.getSign());
        // Any value other than 1 is shown as "女", including values that selectGender never sends.
        tvGender.setText(data.getGender()==1?"男":"女");
        tvCompany.setText(data.getCompanyName());
        tvIndustry.setText(data.getIndustryName());
        tvPosition.setText(data.getPost());

        tvMobile.setText(FormatUtils.getStrWithMaskCode(data.getMobile(),3,4));

        String authStatus = "";
        // A status outside 0–3 matches no case, so authStatus stays empty and the label is blank.
        switch (data.getExpertStatus()) {
            case 0:
                authStatus = "未认证";
                break;
            case 1:
                authStatus = "认证中";
                break;
            case 2:
                authStatus = "已认证";
                break;
            case 3:
                authStatus = "已驳回";
                break;
        }

        tvProfessorAuth.setText(authStatus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each block checks RESULT_OK as well as the code; a cancelled child does not pass this
        // check, which also keeps the getStringExtra calls away from a possibly null data intent.
        if(requestCode == SET_NICKNAME_CODE && resultCode == Activity.RESULT_OK){
            String nickname =  data.getStringExtra("nickname");
            tvName.setText(nickname);
        }
        if(requestCode == SET_SIGN_CODE && resultCode == Activity.RESULT_OK){
            // The extra keys read here ("sign"; "company", "industry" and "position"; "mobile")
            // must match the keys each child screen puts in its result intent.
            String nickname =  data.getStringExtra("sign");
            tvSign.setText(nickname);
        }
        if(requestCode == SET_COMPANY_CODE && resultCode == Activity.RESULT_OK){
            String company =  data.getStringExtra("company");
            String industry =  data.getStringExtra("industry");
            String position =  data.getStringExtra("position");

            tvCompany.setText(company);
            tvIndustry.setText(industry);
            tvPosition.setText(position);
        }

        if(requestCode == SET_MOBILE_CODE && resultCode == Activity.RESULT_OK){
            String mobile =  data.getStringExtra("mobile");
            tvMobile.setText(FormatUtils.getStrWithMaskCode(mobile,3,4));
        }

        if(requestCode == REQUEST_AUTH && resultCode == Activity.RESULT_OK){
            String authstatus =  data.getStringExtra("mobile");
            tvProfessorAuth.setText(authstatus);
        }

        if(requestCode == GET_IMAGE && resultCode == Activity.RESULT_OK){
            // Only the first entry is used, which matches the picker being started in single mode;
            // a null or empty list skips the crop entirely.
            List<Image> path = (List<Image>) data.getSerializableExtra("select_result");
            if (path != null && path.size() > 0) {
                ivatarFileName = path.get(0).name;
                // Avatar crop settings: a square 1:1 frame, output of at most 320×320 written to
                // CacheDirManager.COMPRESS_CACHE_DIR at quality 90, with the result returned under
                // CUT_IMAGE.
                Durban.with(this)
                        // 设置Title文本。
                        .title("设置头像")
                        // 设置状态栏颜色。
                        .statusBarColor(ContextCompat.getColor(this, R.color.main_theme))
                        // 设置Toolbar颜色。
                        .toolBarColor(ContextCompat.getColor(this, R.color.main_theme))
                        // 设置导航栏颜色。
                        .navigationBarColor(ContextCompat.getColor(this, R.color.background_grey))
                        // 指定输入图片路径。
                        .inputImagePaths(path.get(0).path)
                        // 指定输出目录。
                        .outputDirectory(CacheDirManager.COMPRESS_CACHE_DIR)
                        // 指定裁剪后的图片宽高。
                        .maxWidthHeight(320, 320)
                        // 裁剪框和图片宽高比。
                        .aspectRatio(1f, 1f)
                        // 裁剪输出图片格式。
                        .compressFormat(0)
                        // 裁剪输出质量。
                        .compressQuality(90)
                        // 手势类型。
                        .gesture(1)
                        // 裁剪页面的控制栏。
                        .controller(
                                Controller.newBuilder()
                                        // 能否控制。
                                        .enable(false)
                                        // 旋转。
                                        .rotation(true)
                                        // 旋转标题。
                                        .rotationTitle(true)
                                        // 缩放。
                                        .scale(true)
                                        // 缩放标题。
                                        .scaleTitle(true)
                                        .build())
                        // 设置请求码并启动。
                        .requestCode(CUT_IMAGE)
                        .start();
            }
        }

        if(requestCode == CUT_IMAGE && resultCode == Activity.RESULT_OK){
            // parseResult yields the cropped output paths; the first one is uploaded together with
            // the file name remembered from the pick step.
            ArrayList<String> mImageList = Durban.parseResult(data);
            if (mImageList != null && mImageList.size() > 0) {
                uploadAvatar(ivatarFileName,mImageList.get(0));
            }
        }

        if(requestCode == GET_CARD_IMAGE && resultCode == Activity.RESULT_OK){
            List<Image> path = (List<Image>) data.getSerializableExtra("select_result");
            if (path != null && path.size() > 0) {
                cardFileName = path.get(0).name;
                // Card crop settings: the same as the avatar crop except for a 2:1 frame and a
                // maximum of 720×360.
                Durban.with(this)
                        // 设置Title文本。
                        .title("上传名片")
                        // 设置状态栏颜色。
                        .statusBarColor(ContextCompat.getColor(this, R.color.main_theme))
                        // 设置Toolbar颜色。
                        .toolBarColor(ContextCompat.getColor(this, R.color.main_theme))
                        // 设置导航栏颜色。
                        .navigationBarColor(ContextCompat.getColor(this, R.color.background_grey))
                        // 指定输入图片路径。
                        .inputImagePaths(path.get(0).path)
                        // 指定输出目录。
                        .outputDirectory(CacheDirManager.COMPRESS_CACHE_DIR)
                        // 指定裁剪后的图片宽高。
                        .maxWidthHeight(720, 360)
                        // 裁剪框和图片宽高比。
                        .aspectRatio(2f, 1f)
                        // 裁剪输出图片格式。
                        .compressFormat(0)
                        // 裁剪输出质量。
                        .compressQuality(90)
                        // 手势类型。
                        .gesture(1)
                        // 裁剪页面的控制栏。
                        .controller(
                                Controller.newBuilder()
                                        // 能否控制。
                                        .enable(false)
                                        // 旋转。
                                        .rotation(true)
                                        // 旋转标题。
                                        .rotationTitle(true)
                                        // 缩放。
                                        .scale(true)
                                        // 缩放标题。
                                        .scaleTitle(true)
                                        .build())
                        // 设置请求码并启动。
                        .requestCode(CUT_CARD_IMAGE)
                        .start();
            }
        }

        if(requestCode == CUT_CARD_IMAGE && resultCode == Activity.RESULT_OK){
            // If no cropped path comes back, the upload is not started and cardFileName keeps the
            // last picked name.
            ArrayList<String> mImageList = Durban.parseResult(data);
            if (mImageList != null && mImageList.size() > 0) {
                uploadCard(cardFileName,mImageList.get(0));
            }
        }
    }

    /**
     *  上传名片
     */
    private void uploadCard(String name,String path){
        // pdialog is dismissed either here, when the upload returns an empty URL, or later in the
        // callbacks of updateCardAfterUploadImg; the video and progress callbacks leave it
        // untouched.
        pdialog.show();
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
              // An empty URL from the upload counts as a failure, and the backend is not called.
              if(TextUtils.isEmpty(img_url)){
                  pdialog.dismiss();
                  ViewUtils.commonShowToast(mContext,"图片上传失败");
              }else {
                  updateCardAfterUploadImg(img_url);
              }
            }
            @Override
            public void successVideo(String video_url) {
            }

            @Override
            public void inProgress(long progress, long zong) {
            }
        },name,path);
    }

    /**
     * 上传名片到后台
     */
    private void updateCardAfterUploadImg(final String img_url){
        // Sends the uploaded card URL for the current user id; the user object is only changed
        // after the server accepts it.
        UpdateCardParams params = new UpdateCardParams();
        params.setId(LoginHelper.getUid(mContext));
        params.setCardPicUrl(img_url);
        defaultApi.updateCardUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                pdialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else {
                    // The URL is stored first and then re-checked, which makes visible the card
                    // view that initData left hidden for users with no card.
                    LoginHelper.user.setCardPicUrl(img_url);
                    if(!TextUtils.isEmpty(LoginHelper.user.getCardPicUrl())){
                        ivCard.setVisibility(View.VISIBLE);
                        GlideUtils.loadImage(mContext,img_url,ivCard,-1,-1);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pdialog.dismiss();
                HttpUtils.handleException(mContext,error);
            }
        });
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(String name,String path){
        pdialog.show();
        // Uses the same upload flow as uploadCard: an empty URL ends the chain with a toast, and a
        // non-empty URL continues to the backend save.
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                LogUtil.e("successImg");
                if(TextUtils.isEmpty(img_url)){
                    pdialog.dismiss();
                    ViewUtils.commonShowToast(mContext,"图片上传失败");
                }else {
                    // The Rong IM user cache is refreshed with the new image as soon as the upload
                    // returns, before updateInfoAfterUploadImg runs, so it changes even if the
                    // later API call fails.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(LoginHelper.getUid(mContext), LoginHelper.getNickName(mContext), Uri.parse(img_url)));
                    updateInfoAfterUploadImg(img_url);
                }
            }
            @Override
            public void successVideo(String video_url) {
            }
            @Override
            public void inProgress(long progress, long zong) {
            }
        },name,path);
    }

    /**
     * 更新头像到后台
     */
    private void updateInfoAfterUploadImg(final String url){
        // Posts the uploaded avatar URL for the current user id; pdialog, still showing from
        // uploadAvatar, is closed in both callbacks.
        UpdateHeadParams params = new UpdateHeadParams();
        params.setId(LoginHelper.getUid(mContext));
        params.setHeadPicUrl(url);
        defaultApi.updateHeadUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                pdialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else {
                    // Only on success are the in-memory user, the "headPicUrl" preference and the
                    // avatar view updated; on failure all three keep the previous image.
                    LoginHelper.user.setHeadPicUrl(url);
                    PreferenceHelper.getInstance(mContext).putValue("headPicUrl", url);
                    GlideUtils.loadImage(mContext,url,ivAvatar,R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pdialog.dismiss();
                HttpUtils.handleException(mContext,error);
            }
        });
    }

    /**
     * 选择性别
     */
    private void selectGender(){
        // The sheet maps "男" to 1 and "女" to 2, matching the gender == 1 test used for display in
        // initData and updateGender.
        new ActionSheetDialog(mContext)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                updateGender(1);
                            }
                        })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                updateGender(2);
                            }
                        })
                .show();
    }

    /**
     * Posts the chosen gender code and shows dialog until the response arrives; the local user and
     * the label change only when the status is a success.
     */
    private void updateGender(final int gender){
        UpdateGenderParams params = new UpdateGenderParams();
        params.setId(LoginHelper.getUid(mContext));
        params.setGender(gender);
        dialog.show();
        defaultApi.updateGenderUsingPOST(params, new Response.Listener<ResponseBean>() {
            @Override
            public void onResponse(ResponseBean response) {
                dialog.dismiss();
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if(LoginHelper.judgeGoodToken(response.getStatus(),response.getMsg(),mContext))
                        ViewUtils.commonShowToast(mContext,response.getMsg());
                } else {
                    LoginHelper.user.setGender(gender);
                    // Uses the same mapping as initData, so 1 displays as "男" and the 2 sent for
                    // "女" displays as "女".
                    tvGender.setText(gender == 1 ? "男":"女");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Both paths dismiss dialog; network errors are passed to
                // HttpUtils.handleException instead of being shown here.
                dialog.dismiss();
                HttpUtils.handleException(mContext,error);
            }
        });
    }
}
