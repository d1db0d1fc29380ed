/*
 * Collects a new group's avatar, name, industry, introduction and member list on one screen, then
 * uploads the avatar and creates the group on the server. Tapping the avatar opens a single-image
 * selector whose result is passed to a square cropper, and only the cropped file path counts as a
 * chosen avatar. The industry picker reads a list shared through IndustryHelper and fetches it
 * from the server first when none is cached. Members arrive as EventBus events that replace the
 * contents of the list the grid adapter displays. Submitting validates every field, uploads the
 * avatar to OSS, sends the create request with the returned URL, posts a refresh event and closes
 * the screen.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.CreateGroupMemberAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.GroupCreateMemberChangeEvent;
import com.zendetro.jiaoma.event.GroupRefreshEvent;
import com.zendetro.jiaoma.helper.CacheDirManager;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.util.oss.OssUtil;
import com.zendetro.jiaoma.widget.CircleImageView;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.api.JmRelationshipGroupApi;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroup;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupCreateActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    private Dialog dialog;
    /**
     * Request code for the image selector; its result starts the crop step, which returns under
     * CUT_IMAGE.
     */
    private static final int GET_IMAGE = 1;
    private static final int CUT_IMAGE = 2;
    /**
     * File name of the picked source image, kept from the selector result and later passed to the
     * OSS upload as the object name.
     */
    private String ivatarFileName;
    /**
     * Path of the cropped avatar; it is set only after a successful crop, so checkInfo treats an
     * empty value as no avatar chosen.
     */
    private String ivatarFilePath;
    private CreateGroupMemberAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled in place,
     * followed by notifyDataSetChanged, and never reassigned.
     */
    private ArrayList<JmAppUser>members= new ArrayList<>();
    /**
     * Last industry chosen in the picker; it is required by checkInfo, sent as the group's
     * industry id and used to preselect the picker when it reopens.
     */
    private JmIndustries industrySelected;
    private OptionsPickerView<JmIndustries> pvOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_create);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A single progress dialog is shared by the industry fetch, the avatar upload and the
        // create request, and each path dismisses it on completion.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        // Registered here and unregistered in onDestroy, so member events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        initTopTitle("创建部落");
        initRv();
    }

    private void initRv() {
        mAdapter = new CreateGroupMemberAdapter(this,members);
        rvMember.setHasFixedSize(true);
        rvMember.setNestedScrollingEnabled(false);
        // Members are shown in a five-column grid; nested scrolling is off so the grid scrolls
        // with its parent layout.
        rvMember.setLayoutManager(new GridLayoutManager(mContext,5));
        rvMember.setAdapter(mAdapter);
    }

    /**
     * Fetches all industries with an empty filter object, refreshes the shared cache and opens the
     * picker on success.
     */
    private void getIndustry() {
        dialog.show();
        JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
        JmIndustries industry= new JmIndustries();
        jmIndustriesApi.findListUsingPOST(industry, new Response.Listener<ResponseBeanListJmIndustries>() {
            @Override
            public void onResponse(ResponseBeanListJmIndustries response) {
                dialog.dismiss();
                // On a failed status the message is toasted only when judgeGoodToken returns true;
                // otherwise the picker is not shown.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    List<JmIndustries> data = response.getData();
                    if (data != null) {
                        // Clear and addAll keep the same shared list instance that other code
                        // reads. A null data field leaves the previous cache as it was, and the
                        // picker still opens.
                        IndustryHelper.industries.clear();
                        IndustryHelper.industries.addAll(data);
                    }
                    showIndustryPicker();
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


    private void showIndustryPicker() {
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same shared list handed to setPicker, so the position maps
                // directly to the industry object.
                industrySelected = IndustryHelper.industries.get(options1);
                String tx = industrySelected.getName();
                tvIndustry.setText(tx);
            }
        })
                .isDialog(true)
                .build();
        pvOptions.setPicker(IndustryHelper.industries);
        // Restores the previous choice by matching ids. For example, if the stored id equals the
        // id at index 3, the wheel starts at 3; if nothing matches, the picker's default position
        // stays.
        if (industrySelected != null) {
            for (int i = 0; i < IndustryHelper.industries.size(); i++) {
                JmIndustries data = IndustryHelper.industries.get(i);
                if (industrySelected.getId().equals(data.getId())) {
                    pvOptions.setSelectOptions(i);
                    break;
                }
            }
        }
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to the full screen width and pins it to the bottom of
            // the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.getDecorView().setMinimumWidth(10000);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示

            }
        }
        pvOptions.show();
    }

    @OnClick({R.id.iv_avatar, R.id.ll_industry, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                MultiImageSelector.create(mContext)
                        .showCamera(true)
                        .single()
                        .start(this, GET_IMAGE);
                break;
            case R.id.ll_industry:
                // Uses the cached industry list when it exists; otherwise getIndustry loads it and
                // then opens the picker itself.
                if (IndustryHelper.hasIndustry()) {
                    showIndustryPicker();
                } else {//获取行业列表
                    getIndustry();
                }
                break;
            case R.id.tv_create:
                checkInfo();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast. For example, a
     * name of only spaces trims to empty and reports the missing name even if the industry is also
     * unset.
     */
    private void checkInfo() {
        if (TextUtils.isEmpty(ivatarFilePath)){
            ViewUtils.commonShowToast(mContext,"请选择部落头像");
        }else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext,"请填写部落名称");
        }else if (industrySelected==null) {
            ViewUtils.commonShowToast(mContext,"请选择行业");
        }else if (TextUtils.isEmpty(etIntro.getText().toString().trim())) {
            ViewUtils.commonShowToast(mContext,"请填写部落介绍");
        }else if (members.size()<2) {
            ViewUtils.commonShowToast(mContext,"部落需至少包含两名成员");
        }else {
            // Passes to the upload step, which calls createGroup only after an image URL comes
            // back.
            uploadAvatar(ivatarFileName, ivatarFilePath);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step one of two: the selected image is sent to a 1:1 cropper capped at 320×320, whose
        // result returns under CUT_IMAGE.
        if (requestCode == GET_IMAGE && resultCode == RESULT_OK) {
            List<Image> path = (List<Image>) data.getSerializableExtra("select_result");
            if (path != null && path.size() > 0) {
                // Only the first selected image is used, since the selector runs in single mode.
                ivatarFileName = path.get(0).name;
                Durban.with(this)
                        .title("选择部落头像")
                        .statusBarColor(ContextCompat.getColor(this, R.color.main_theme))//状态栏颜色
                        .toolBarColor(ContextCompat.getColor(this, R.color.main_theme))//标题栏颜色
                        .navigationBarColor(ContextCompat.getColor(this, R.color.background_grey))//底部导航栏颜色
                        .inputImagePaths(path.get(0).path)
                        .outputDirectory(CacheDirManager.COMPRESS_CACHE_DIR)
                        .maxWidthHeight(320, 320)
                        .aspectRatio(1, 1)
                        .compressFormat(0)
                        .compressQuality(90)
                        .gesture(1).controller(Controller.newBuilder()
                        .enable(false)//不需要任何控制按钮
                        .rotation(true)//旋转按钮
                        .rotationTitle(true)//旋转角度显示
                        .scale(true)//缩放按钮
                        .scaleTitle(true)//缩放比例显示
                        .build())
                        .requestCode(CUT_IMAGE)
                        .start();
            }
        }
        // Step two: the first cropped path becomes the avatar and is previewed, with the default
        // group icon used as placeholder and on error.
        if (requestCode == CUT_IMAGE && resultCode == RESULT_OK) {
            ArrayList<String> mImageList = Durban.parseResult(data);
            if (mImageList != null && mImageList.size() > 0) {
                ivatarFilePath = mImageList.get(0);
                GlideApp.with(mContext).asBitmap()
                        .load(ivatarFilePath)
                        .centerCrop()
                        .error(R.mipmap.ic_default_group)
                        .placeholder(R.mipmap.ic_default_group)
                        .into(ivAvatar);
            }

        }
    }

    /**
     * Shows the progress dialog and keeps it visible through createGroup. Only the image success
     * callback moves the flow forward.
     */
    private void uploadAvatar(String name, String path) {
        dialog.show();
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void successImg(String img_url) {
                LogUtil.e("successImg");
                // An empty URL counts as a failed upload: the dialog is closed and a toast is
                // shown, and no group is created.
                if (TextUtils.isEmpty(img_url)) {
                    dialog.dismiss();
                    ViewUtils.commonShowToast(mContext, "部落头像上传失败");
                } else {
                    createGroup(img_url);
                }
            }

            @Override
            public void inProgress(long progress, long total) {
            }
        }, name, path);
    }

    /**
     * Builds the request from the trimmed text fields, the selected industry id, the uploaded icon
     * URL and the current user as creator.
     */
    private void createGroup(String img_url) {
        JmRelationshipGroupApi jmRelationshipGroupApi = new JmRelationshipGroupApi();
        JmRelationshipGroup jmRelationshipGroup= new JmRelationshipGroup();
        jmRelationshipGroup.setCreatorId(LoginHelper.getUid(mContext));
        jmRelationshipGroup.setName(etName.getText().toString().trim());
        jmRelationshipGroup.setContent(etIntro.getText().toString().trim());
        jmRelationshipGroup.setIndustryId(industrySelected.getId());
        jmRelationshipGroup.setIconUrl(img_url);
        // A separate copy of the members goes into the request, so later member events that change
        // the shared list do not change the object being sent.
        ArrayList<JmAppUser> memberlist = new ArrayList<>();
        memberlist.addAll(members);
        jmRelationshipGroup.setMemberList(memberlist);
        jmRelationshipGroupApi.groupCreateUsingPOST(jmRelationshipGroup, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                dialog.dismiss();
                LogUtil.e(response.toString());
                // On a failed status the message is toasted only when judgeGoodToken returns true,
                // and the screen stays open.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
                } else {
                    ViewUtils.commonShowToast(mContext, "创建成功");
                    // Posts a refresh event carrying the new group's industry id before finishing,
                    // so other subscribers can reload their group lists.
                    EventBus.getDefault().post(new GroupRefreshEvent(industrySelected.getId()));
                    finish();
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
     * Delivered on the main thread, so the list and adapter are changed on the UI thread. A null
     * member list in the event leaves the grid empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupCreateMemberChangeEvent event) {
        members.clear();
        if (event.getCreateMembers()!=null){
            members.addAll(event.getCreateMembers());
        }
        mAdapter.notifyDataSetChanged();
    }
}
