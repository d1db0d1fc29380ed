/*
 * Lets a user write a question, pick an industry and attach either several images or one video,
 * then publishes it. Typing text and picking an industry enable the top-right publish icon.
 * Tapping it validates the input and uploads each attachment through OssUtil. A RequestCounter
 * tracks those uploads, with this activity's finishAllRequest as its listener. That callback
 * either reports a failed upload or calls commitAsk, which posts the text, industry id, user id,
 * the comma-joined upload URLs and a media type. Images and video exclude each other: choosing one
 * clears the other's state.
 */
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.AccessoryAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.IndustryHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.accessory.IAccessory;
import com.zendetro.jiaoma.helper.accessory.LocalImgAccessory;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.AllFinishListener;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.http.RequestCounter;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.util.oss.OssUtil;
import com.zendetro.jiaoma.widget.popmenu.ActionSheetDialog;

import io.swagger.client.api.JmIndustriesApi;
import io.swagger.client.api.JmWisdomQuestionsApi;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.JmWisdomQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomQuestions;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.utils.ScreenUtils;

public class AskQuestionActivity extends BaseActivity implements AllFinishListener {

    @BindView(R.id.iv_righttitle)
    ImageView ivRighttitle;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.et_ask)
    EditText etAsk;
    @BindView(R.id.gv_accessorylist)
    GridView gvAccessorylist;
    @BindView(R.id.iv_cover_video)
    ImageView ivCoverVideo;
    @BindView(R.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R.id.rl_cover_video)
    RelativeLayout rlCoverVideo;
    /**
     * Progress dialog shown while industries load and while a question is submitted; each response
     * and error path of those requests dismisses it.
     */
    private Dialog dialog;

    /**
     * Local images chosen for upload. The same list is handed to mAdapter, so any change needs
     * notifyDataSetChanged to show in the grid. It is cleared when a video is chosen.
     */
    private ArrayList<IAccessory> accessories = new ArrayList<>();
    /**
     * Non-empty only in video mode. upLoadFileFirst uses it to upload the video, and commitAsk
     * uses it to send media type 2.
     */
    private String videoAccessory = "";// 视频路径
    private String videoName = "";// 视频名称
    /**
     * Set when an upload returns an empty URL, cleared at the start of each batch and read by
     * finishAllRequest to choose between an error toast and submission.
     */
    private AtomicBoolean hasBad = new AtomicBoolean(false);// 有错的
    /**
     * Holds URLs in the order the upload callbacks arrive, not the order of selection. It is
     * cleared at the start of each batch.
     */
    private ArrayList<String> filesUploaded = new ArrayList<>();// 已上传的文件列表
    private AccessoryAdapter mAdapter;
    private RequestCounter requestCounter;
    /**
     * Each upload callback captures the batch number current when it was started and returns early
     * if the number has since moved on. A late reply from an earlier attempt therefore cannot add
     * a URL or move the counter of a newer batch. Example: batch 1 is still pending when the user
     * taps publish again, making it 2. A batch-1 reply then sees 1 != 2 and is dropped.
     */
    private final AtomicInteger uploadAttempt = new AtomicInteger(0);// 当前上传批次

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Wires the screen. The publish icon starts disabled until statusChanged allows it. The grid
     * adapter shares the accessories list. The request counter reports completion back to
     * finishAllRequest.
     */
    private void initView() {
        initTopTitle("提问");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        ivRighttitle.setImageResource(R.mipmap.ic_publish_circle_unenable);
        ivRighttitle.setEnabled(false);
        ivRighttitle.setVisibility(View.VISIBLE);
        etAsk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                statusChanged();// 文字变化的时候要改变右上角的状态
            }
        });
        mAdapter = new AccessoryAdapter(mContext, accessories);
        gvAccessorylist.setAdapter(mAdapter);
        gvAccessorylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= accessories.size()) {// 点击的是加号
                    showSelectImgMethod();
                }
            }
        });
        requestCounter = new RequestCounter();
        requestCounter.setAllFinishListener(this);
    }

    /**
     * Enables publishing only when the trimmed text is non-empty and an industry is chosen, so
     * whitespace-only input keeps the icon disabled. It runs after every edit and after every
     * industry pick.
     */
    private void statusChanged() {
        String s = etAsk.getText().toString().trim();
        if (TextUtils.isEmpty(s) || industrySelected == null) {
            ivRighttitle.setImageResource(R.mipmap.ic_publish_circle_unenable);
            ivRighttitle.setEnabled(false);
        } else {
            ivRighttitle.setImageResource(R.mipmap.ic_publish_circle_enable);
            ivRighttitle.setEnabled(true);
        }
    }

    private void showSelectImgMethod() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(false);
        actionSheetDialog.addSheetItem("图片", ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Caps the selection at the remaining slots: with 4 images already
                        // attached, the selector allows 5 more.
                        MultiImageSelector.create(mContext)
                                .showCamera(true)// 展示摄像头
                                .count(9 - accessories.size())// 最多只能选9张
                                .multi()
                                .start(AskQuestionActivity.this, GET_IMAGE);
                    }
                });
        actionSheetDialog.addSheetItem("视频", ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        MultiImageSelector.create(mContext)
                                .setMediaType(MultiImageSelector.MediaType.VIDEO) // 视频
                                .showCamera(false)// 不展示摄像头
                                .single()// 单选
                                .start(AskQuestionActivity.this, GET_VIDEO);
                    }
                });
        actionSheetDialog.show();
    }

    /**
     * Request codes that let onActivityResult tell an image-selector result from a video-selector
     * result.
     */
    private static final int GET_IMAGE = 1;
    private static final int GET_VIDEO = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_IMAGE) {
            if (resultCode == RESULT_OK) {// 图片
                // The selector returns its choices under "select_result". Entries with an empty
                // path are skipped. New images are appended to those already attached, and any
                // chosen video is discarded.
                List<Image> path = (List<Image>) data.getSerializableExtra("select_result");
                if (path != null && path.size() > 0) {
                    gvAccessorylist.setVisibility(View.VISIBLE);
                    rlCoverVideo.setVisibility(View.GONE);
                    videoAccessory = "";
                    videoName = "";
                    for (Image p : path) {
                        if (!TextUtils.isEmpty(p.path)) {
                            LocalImgAccessory accessory = new LocalImgAccessory();
                            accessory.setPath(p.path);
                            accessory.setName(p.name);
                            accessories.add(accessory);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (requestCode == GET_VIDEO) {
            if (resultCode == RESULT_OK) {// 获取视频
                List<Image> path = (List<Image>) data.getSerializableExtra("select_result");
                if (path != null && path.size() > 0) {
                    // Only the first item is used. It replaces all attached images and swaps the
                    // grid for the video cover. Glide loads the thumbnail as a bitmap from the
                    // video path asynchronously.
                    videoAccessory = path.get(0).path;
                    videoName = path.get(0).name;
                    accessories.clear();
                    gvAccessorylist.setVisibility(View.GONE);
                    rlCoverVideo.setVisibility(View.VISIBLE);

                    GlideApp.with(mContext)
                            .asBitmap()
                            .load(path.get(0).path)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ivCoverVideo.setImageBitmap(resource);
                                }
                            });
                }
            }
        }
    }

    /**
     * Single handler for the delete-video icon, the publish icon and the industry row, wired by
     * the generated binding class.
     */
    @OnClick({R.id.iv_delete_video, R.id.iv_righttitle, R.id.ll_industry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_video:// 删除视频
                gvAccessorylist.setVisibility(View.VISIBLE);
                rlCoverVideo.setVisibility(View.GONE);
                accessories.clear();
                videoAccessory = "";
                videoName = "";
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_righttitle:// 右上角的提问
                askQuestion();
                break;
            case R.id.ll_industry:// 选择行业
                // Reuses the cached industry list when it exists; otherwise it fetches the list
                // first, and getIndustry opens the picker when the fetch succeeds.
                if (IndustryHelper.hasIndustry()) {
                    showIndustryPicker();
                } else {
                    getIndustry();
                }
                break;
        }
    }

    private OptionsPickerView<JmIndustries> pvOptions;

    /**
     * Replaces the shared IndustryHelper.industries cache only when the server returns non-null
     * data, then calls showIndustryPicker, which toasts if the list is still empty. On a
     * non-success status, a toast is shown only when judgeGoodToken returns true.
     */
    private void getIndustry() {
        dialog.show();
        JmIndustriesApi jmIndustriesApi = new JmIndustriesApi();
        JmIndustries params = new JmIndustries();
        jmIndustriesApi.findListUsingPOST(params, new Response.Listener<ResponseBeanListJmIndustries>() {
            @Override
            public void onResponse(ResponseBeanListJmIndustries response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    List<JmIndustries> data = response.getData();
                    if (data != null) {
                        IndustryHelper.industries.clear();
                        IndustryHelper.industries.addAll(data);
                    }
                    showIndustryPicker();
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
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

    /**
     * Builds a new picker on every call. The selected index maps straight into
     * IndustryHelper.industries, so that list must stay unchanged between showing the picker and
     * picking.
     */
    private void showIndustryPicker() {
        if (IndustryHelper.hasIndustry()) {
            // 行业选择器
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    industrySelected = IndustryHelper.industries.get(options1);
                    tvIndustry.setText(industrySelected.getName());
                    statusChanged();
                }
            }).isDialog(true)
                    .build();
            pvOptions.setPicker(IndustryHelper.industries);

            // 设置当前选中的行业
            if (industrySelected != null) {
                // Restores the previous choice by matching ids, not object identity, so it still
                // works after the cache has been refilled with new objects.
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
                // Stretches the picker container to the full screen width with zero side margins,
                // anchored at the bottom.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext),
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvOptions.getDialogContainerLayout()
                        .setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                dialogWindow.getDecorView()
                        .setMinimumWidth(10000);
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }

            pvOptions.show();
        } else {
            ViewUtils.commonShowToast(mContext, "暂无行业信息");
        }
    }

    /**
     * Null until an industry is picked. statusChanged and askQuestion check it, and commitAsk
     * reads its id, so submission depends on it being set.
     */
    private JmIndustries industrySelected;// 选中的行业

    /**
     * 提问
     */
    private void askQuestion() {
        // Checks again here, although the publish icon is only enabled once both fields are
        // filled: industry first, then text.
        if (industrySelected == null) {
            ViewUtils.commonShowToast(mContext, "请选择行业");
            return;
        }

        String content = etAsk.getText()
                .toString()
                .trim();
        if (TextUtils.isEmpty(content)) {
            ViewUtils.commonShowToast(mContext, "请输入提问内容");
        } else {
            dialog.show();
            upLoadFileFirst();// 先上传文件
        }
    }

    /**
     * 先上传文件
     */
    private void upLoadFileFirst() {
        // Per-batch state is reset before the batch number is taken, so results from the previous
        // attempt do not leak into this one.
        hasBad.set(false);
        filesUploaded.clear();
        final int attempt = uploadAttempt.incrementAndGet();
        // Three cases. With images, the counter is reset to the image count and one upload starts
        // per accessory (3 images give resetCount(3) and three callbacks). With a video, the count
        // is 1. With neither, the question is submitted at once.
        if (accessories != null && accessories.size() > 0) {// 需要上传文件
            requestCounter.resetCount(accessories.size());
            for (IAccessory accessory : accessories) {
                OssUtil.getInstance()
                        .upImage(mContext, new OssUtil.OssUpCallback() {
                            @Override
                            public void successImg(String img_url) {
                                if (attempt != uploadAttempt.get()) {// 之前批次的回调
                                    return;
                                }
                                // An empty URL counts as a failure. Calling finishAll with hasBad
                                // set ends the batch early, so finishAllRequest reports the error
                                // instead of waiting for the other uploads.
                                if (TextUtils.isEmpty(img_url)) {
                                    hasBad.set(true);
                                    requestCounter.finishAll();
                                } else {
                                    filesUploaded.add(img_url);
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
        } else if (!TextUtils.isEmpty(videoAccessory)) {
            // Only one upload runs here, so both outcomes close the batch with finishAll; hasBad
            // tells them apart.
            requestCounter.resetCount(1);
            OssUtil.getInstance()
                    .upVideo(mContext, new OssUtil.OssUpCallback() {
                        @Override
                        public void successImg(String img_url) {

                        }

                        @Override
                        public void successVideo(String video_url) {
                            if (attempt != uploadAttempt.get()) {// 之前批次的回调
                                return;
                            }
                            if (TextUtils.isEmpty(video_url)) {
                                hasBad.set(true);
                                requestCounter.finishAll();
                            } else {
                                filesUploaded.add(video_url);
                                requestCounter.finishAll();
                            }
                        }

                        @Override
                        public void inProgress(long progress, long zong) {

                        }
                    }, videoName, videoAccessory);
        } else {// 不需要上传文件
            commitAsk();// 直接提交就好了
        }
    }

    /**
     * Called through the RequestCounter listener when an upload batch ends. On failure it only
     * dismisses the dialog, so the user can tap publish again and start a new batch.
     */
    @Override
    public void finishAllRequest() {
        if (hasBad.get()) {// 有错
            ViewUtils.commonShowToast(mContext, "附件上传失败");
            dialog.dismiss();
        } else {
            commitAsk();// 提交
        }
    }

    /**
     * Re-reads the text at submit time. The media type is 2 when a video is set, 1 when images are
     * attached, and left unset for a text-only question. On success it shows the server message
     * and closes the screen; on failure the screen stays open.
     */
    private void commitAsk() {
        String content = etAsk.getText()
                .toString()
                .trim();

        JmWisdomQuestionsApi jmWisdomQuestionsApi = new JmWisdomQuestionsApi();
        JmWisdomQuestions jmWisdomQuestions = new JmWisdomQuestions();
        jmWisdomQuestions.setContent(content);
        jmWisdomQuestions.setIndustryId(industrySelected.getId());
        jmWisdomQuestions.setUserId(LoginHelper.getUid(mContext));
        if (filesUploaded != null && filesUploaded.size() > 0) {// 有文件
            // Joins the uploaded URLs with commas, e.g. ["u1", "u2"] becomes "u1,u2".
            jmWisdomQuestions.setOssUrls(StringUtils.listToString(filesUploaded, ","));
        }
        if (!TextUtils.isEmpty(videoAccessory)) {// 视频
            jmWisdomQuestions.setMediaType(2);
        } else if (accessories != null && accessories.size() > 0) {// 图片
            jmWisdomQuestions.setMediaType(1);
        }

        jmWisdomQuestionsApi.insertUsingPOST2(jmWisdomQuestions, new Response.Listener<ResponseBeanJmWisdomQuestions>() {
            @Override
            public void onResponse(ResponseBeanJmWisdomQuestions response) {
                dialog.dismiss();
                if (LoginHelper.judgeSuccess(response.getStatus())) {
                    ViewUtils.commonShowToast(mContext, response.getMsg());
                    finish();
                } else {
                    if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, response.getMsg());
                    }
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
}
