/*
 * Lets the user edit an existing group that arrives in the launching Intent: its name,
 * introduction, industry and avatar. onCreate reads the group and fills the form. Tapping the
 * industry row opens a bottom picker, first loading the industry list from the server into
 * IndustryHelper if it is empty. Tapping the avatar runs image selection and then a square crop,
 * both handled in onActivityResult. Submitting validates the form, uploads a newly cropped avatar
 * to OSS if there is one, posts the update, and on success patches the group, broadcasts it as
 * GroupDataChangeEvent and closes.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.GroupDataChangeEvent;
import com.zendetro.jiaoma.helper.CacheDirManager;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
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

public class GroupEditActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    /**
     * Rebuilt on every call to showIndustryPicker, so it always reflects the current contents of
     * IndustryHelper.industries.
     */
    private OptionsPickerView<JmIndustries> pvOptions;

    /**
     * Starts as a copy of the group's own industry id and name (see initData) and is replaced by
     * the picker's choice; its id is sent in the update, and its name is written back to bean on
     * success.
     */
    private JmIndustries industrySelected;

    /**
     * Request codes for the two-step avatar flow: GET_IMAGE tags the image selector's result, and
     * CUT_IMAGE tags the crop that is started from that result.
     */
    private final static int CUT_IMAGE = 2;
    private final static int GET_IMAGE = 1;
    /**
     * Shared progress dialog; each network or upload path that shows it dismisses it on both
     * success and failure.
     */
    private Dialog dialog;
    /**
     * ivatarFileName is the selected image's name and is used as the upload name; ivatarFilePath
     * is the cropped output path, and a non-empty value is what makes checkInfo upload a new
     * avatar.
     */
    private String ivatarFileName, ivatarFilePath;
    /**
     * The group's current icon URL, sent unchanged when no new avatar was cropped.
     */
    private String defaultAvatarUrl;

    /**
     * The group being edited; its id identifies the update, and it is patched in place after a
     * successful save.
     */
    private JmRelationshipGroup bean;

    /**
     * The group travels as a Serializable extra under "relationshipGroup", the key initView reads.
     * It must not be null, because initData reads its fields as soon as the screen is created.
     */
    public static void openActivity(Context context, JmRelationshipGroup relationshipGroup) {
        Intent intent = new Intent(context, GroupEditActivity.class);
        intent.putExtra("relationshipGroup", relationshipGroup);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        // Binding has to happen before initData, which writes into the bound views.
        ButterKnife.bind(this);
        // initView runs first because it sets bean and dialog, which initData and every later step
        // read.
        initView();
        initData();
    }

    private void initView() {
        bean = (JmRelationshipGroup) getIntent().getSerializableExtra("relationshipGroup");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        initTopTitle("编辑部落");
    }

    private void initData() {
        // A fresh JmIndustries mirrors the current industry, so saving without opening the picker
        // keeps the group's existing industry.
        industrySelected = new JmIndustries();
        industrySelected.setId(bean.getIndustryId());
        industrySelected.setName(bean.getIndustryName());
        tvIndustry.setText(bean.getIndustryName());
        etName.setText(bean.getName());
        etIntro.setText(bean.getContent());
        defaultAvatarUrl = bean.getIconUrl();
        GlideUtils.loadImage(mContext, defaultAvatarUrl, ivAvatar, R.mipmap.ic_default_group, R.mipmap.ic_default_group);
    }

    /**
     * 获取所有的行业
     */
    private void getIndustry() {
        // Shown here and dismissed in both callbacks below.
        dialog.show();
        JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
        JmIndustries params = new JmIndustries();
        jmIndustriesApi.findListUsingPOST(params, new Response.Listener<ResponseBeanListJmIndustries>() {
            @Override
            public void onResponse(ResponseBeanListJmIndustries response) {
                dialog.dismiss();
                // On a non-success status, judgeGoodToken decides whether the server message is
                // shown as a toast, and the picker is not opened.
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else {
                    List<JmIndustries> data = response.getData();
                    // Null data leaves the cached list untouched, and the picker still opens with
                    // whatever the cache already holds.
                    if (data != null) {
                        // Refilling the static cache in place means later taps take the
                        // IndustryHelper.hasIndustry() branch and skip this request.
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

    /**
     * 选择行业
     */
    private void showIndustryPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                industrySelected = IndustryHelper.industries.get(options1);
                String tx = industrySelected.getName();
                tvIndustry.setText(tx);
            }
        }).isDialog(true).build();
        pvOptions.setPicker(IndustryHelper.industries);
        // This preselects the group's current industry by id. It is never null after initData, but
        // getId() may be null if the group has no industry, in which case nothing is preselected.
        if (industrySelected != null && industrySelected.getId() != null) {
            // A linear search by id where the first match wins; if the id matches the entry at
            // index 4, setSelectOptions(4) runs and the loop stops.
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
            // Stretches the picker container to the full screen width, anchored at the bottom with
            // zero side margins, so the dialog spans the screen edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(mContext),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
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

    /**
     * 检测信息填写是否齐全
     */
    private void checkInfo() {
        // Only the first failing check shows a toast. Name and intro are trimmed first, so input
        // made only of whitespace counts as empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim()))
            ViewUtils.commonShowToast(mContext, "请填写部落名称");
        else if (industrySelected == null)
            ViewUtils.commonShowToast(mContext, "请选择行业");
        else if (TextUtils.isEmpty(etIntro.getText().toString().trim()))
            ViewUtils.commonShowToast(mContext, "请填写部落介绍");
        else {
            // With no cropped file, the current icon URL is reused and the update is sent
            // directly. This branch shows the dialog itself because createGroup does not, while
            // uploadAvatar shows it on its own.
            if (TextUtils.isEmpty(ivatarFilePath)) {
                dialog.show();
                createGroup(defaultAvatarUrl);
            } else uploadAvatar(ivatarFileName, ivatarFilePath);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both blocks are checked on each call, but a single result matches at most one request
        // code.
        if (requestCode == GET_IMAGE && resultCode == RESULT_OK) {
            //得到选择结果
            List<Image> path = (List<Image>) data.getSerializableExtra("select_result");
            if (path != null && path.size() > 0) {
                ivatarFileName = path.get(0).name;
                //裁剪头像
                Durban.with(this)
                        .title("选择部落头像")
                        .statusBarColor(ContextCompat.getColor(this, R.color.main_theme))
                        .toolBarColor(ContextCompat.getColor(this, R.color.main_theme))
                        .navigationBarColor(ContextCompat.getColor(this, R.color.background_grey))
                        .inputImagePaths(path.get(0).path)
                        .outputDirectory(CacheDirManager.COMPRESS_CACHE_DIR)
                        .maxWidthHeight(320, 320)
                        .aspectRatio(1, 1)
                        .compressFormat(0)
                        .compressQuality(90)
                        .gesture(1)
                        .controller(Controller.newBuilder()
                                .enable(false)
                                .rotation(true)
                                .rotationTitle(true)
                                .scale(true)
                                .scaleTitle(true)
                                .build())
                        .requestCode(CUT_IMAGE)
                        .start();
            }
        }
        if (requestCode == CUT_IMAGE && resultCode == RESULT_OK) {
            // Only the first cropped output path is kept.
            ArrayList<String> mImageList = Durban.parseResult(data);
            if (mImageList != null && mImageList.size() > 0) {
                // Storing the path here switches checkInfo to the upload branch; the preview is
                // only local until the user submits.
                ivatarFilePath = mImageList.get(0);
                GlideApp.with(mContext)
                        .asBitmap()
                        .load(ivatarFilePath)
                        .centerCrop()                   //中心剪切
                        .error(R.mipmap.ic_default_group)         //设置错误图片
                        .placeholder(R.mipmap.ic_default_group)   //设置占位图片
                        .into(ivAvatar);               //目标ImageView
            }
        }
    }

    /**
     * 上传部落头像
     */
    private void uploadAvatar(String name, String path) {
        dialog.show();
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                LogUtil.e("successImg");
                // On a non-empty URL the dialog stays up, and createGroup dismisses it once the
                // update finishes. An empty URL ends the flow here with a toast.
                if (TextUtils.isEmpty(img_url)) {
                    dialog.dismiss();
                    ViewUtils.commonShowToast(mContext, "部落头像上传失败");
                } else createGroup(img_url);
            }

            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, name, path);
    }

    /**
     * 更新部落信息
     */
    private void createGroup(final String img_url) {
        // Sends an update for the existing group (id from bean) with the trimmed form values and
        // the given icon URL. It expects the progress dialog to be showing already and dismisses
        // it in both callbacks.
        JmRelationshipGroupApi jmRelationshipGroupApi = new JmRelationshipGroupApi();
        JmRelationshipGroup jmRelationshipGroup = new JmRelationshipGroup();
        // The current user id is sent as both creator and operator.
        jmRelationshipGroup.setCreatorId(LoginHelper.getUid(mContext));
        jmRelationshipGroup.setOperatorId(LoginHelper.getUid(mContext));
        jmRelationshipGroup.setName(etName.getText().toString().trim());
        jmRelationshipGroup.setContent(etIntro.getText().toString().trim());
        jmRelationshipGroup.setIndustryId(industrySelected.getId());
        jmRelationshipGroup.setId(bean.getId());
        jmRelationshipGroup.setIconUrl(img_url);
        jmRelationshipGroupApi.updateUsingPOST1(jmRelationshipGroup, new Response.Listener<RelationshipResponseBeanJmRelationshipGroup>() {
            @Override
            public void onResponse(RelationshipResponseBeanJmRelationshipGroup response) {
                dialog.dismiss();
                LogUtil.e(response.toString());
                if (!LoginHelper.judgeSuccess(response.getStatus())) {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext))
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                } else {
                    ViewUtils.commonShowToast(mContext, "修改成功");
                    // bean is patched with the same values that were sent, so GroupDataChangeEvent
                    // subscribers see the edit without a refetch. The industry name comes from the
                    // selection because the request carries only the id.
                    bean.setIconUrl(img_url);
                    bean.setName(etName.getText().toString().trim());
                    bean.setContent(etIntro.getText().toString().trim());
                    bean.setIndustryId(industrySelected.getId());
                    bean.setIndustryName(industrySelected.getName());
                    EventBus.getDefault().post(new GroupDataChangeEvent(bean));
                    // Closing happens after the event is posted, so any listeners have been
                    // notified by the time the screen goes away.
                    GroupEditActivity.this.finish();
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

    @OnClick({R.id.iv_avatar, R.id.tv_create, R.id.ll_industry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Single image with the camera option enabled; the result returns to
                // onActivityResult under GET_IMAGE.
                MultiImageSelector.create(mContext)
                        .showCamera(true)
                        .single()
                        .start(this, GET_IMAGE);
                break;
            case R.id.tv_create:
                checkInfo();
                break;
            case R.id.ll_industry:
                // A cached industry list is reused; otherwise getIndustry fetches it and opens the
                // picker itself after a successful response.
                if (IndustryHelper.hasIndustry()) showIndustryPicker();
                else getIndustry();
                break;
        }
    }
}
