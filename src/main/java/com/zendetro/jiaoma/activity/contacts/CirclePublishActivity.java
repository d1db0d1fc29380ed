/*
 * Builds a circle post from text plus either up to nine local pictures or one video; picking one
 * kind clears the other. Picker results arrive in onActivityResult, and the send icon is
 * re-evaluated on every text change and every adapter change. Sending first uploads each
 * attachment through OssUtil, with a RequestCounter tracking completions. Its AllFinishListener
 * callback, finishAllRequest, publishes when all uploads succeed or reports a failure. Without
 * attachments publish is called at once. The progress dialog stays up through the send, and
 * finishAllRequest checks whether it is showing before acting.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.AccessoryAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.event.CirclePublishEvent;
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

import io.swagger.client.api.JmRelationshipFriendlifeApi;
import io.swagger.client.model.JmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanJmRelationshipFriendlife;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.Image;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布圈子动态：文字，加最多9张图片或一个视频；附件先上传，再发布，成功后发 CirclePublishEvent 并关闭。
 */
public class CirclePublishActivity extends BaseActivity implements AllFinishListener {

    // Bound by the first commit's CirclePublishActivity_ViewBinding through ButterKnife.bind.
    ImageView ivRighttitle;
    EditText etAsk;
    GridView gvAccessorylist;
    ImageView ivCoverVideo;
    ImageView ivDeleteVideo;
    RelativeLayout rlCoverVideo;

    /**
     * Request codes that tell onActivityResult which picker returned.
     */
    private static final int GET_IMAGE = 1;
    private static final int GET_VIDEO = 2;

    private Dialog dialog;
    /**
     * Local pictures, kept to at most nine by the picker count and the loop in onActivityResult.
     * The list is shared with AccessoryAdapter, so every change needs notifyDataSetChanged.
     */
    private ArrayList<IAccessory> accessories = new ArrayList<>();// 图片
    /**
     * An empty string means no video. A non-empty path makes upLoadFileFirst take the upVideo
     * branch.
     */
    private String videoAccessory = "";// 视频路径
    private String videoName = "";// 视频名称
    /**
     * Set by an upload callback that receives an empty URL, and reset at the start of each send.
     */
    private AtomicBoolean hasBad = new AtomicBoolean(false);
    /**
     * Remote URLs in the order their callbacks arrive, joined with commas into picUrls by publish.
     */
    private ArrayList<String> filesUploaded = new ArrayList<>();
    private AccessoryAdapter mAdapter;
    /**
     * Created in initView with this activity as its AllFinishListener. resetCount gets the number
     * of uploads before they start.
     */
    private RequestCounter requestCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_publish);
        // Binds the view fields before initView touches them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTopTitle("发布动态");
        // Created once and reused; its isShowing state is what finishAllRequest checks.
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        ivRighttitle.setVisibility(View.VISIBLE);
        // Called once at start, so an empty new post starts with the send icon disabled.
        statusChanged();
        etAsk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                statusChanged();
            }
        });
        mAdapter = new AccessoryAdapter(mContext, accessories);
        // A deleted picture can leave the post empty, so the send icon follows the grid too.
        mAdapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                statusChanged();
            }
        });
        gvAccessorylist.setAdapter(mAdapter);
        gvAccessorylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell after the pictures is the add button.
                if (position >= accessories.size()) {
                    showSelectImgMethod();
                }
            }
        });
        requestCounter = new RequestCounter();
        requestCounter.setAllFinishListener(this);
    }

    /**
     * 有文字或附件时才可发布
     */
    private void statusChanged() {
        // Example: text of only spaces trims to empty, so with no pictures and no video the icon
        // is disabled. One picture with no text enables it.
        boolean enable = !TextUtils.isEmpty(etAsk.getText().toString().trim())
                || accessories.size() > 0 || !TextUtils.isEmpty(videoAccessory);
        ivRighttitle.setImageResource(enable ? R.mipmap.ic_publish_circle_enable : R.mipmap.ic_publish_circle_unenable);
        ivRighttitle.setEnabled(enable);
    }

    private void showSelectImgMethod() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(false);
        actionSheetDialog.addSheetItem("图片", ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Example: with 6 pictures already added, the picker allows 3 more.
                        MultiImageSelector.create(mContext)
                                .showCamera(true)
                                .count(9 - accessories.size())// 最多9张
                                .multi()
                                .start(CirclePublishActivity.this, GET_IMAGE);
                    }
                });
        actionSheetDialog.addSheetItem("视频", ActionSheetDialog.SheetItemColor.BLACK,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The video picker returns a single item and offers no camera.
                        MultiImageSelector.create(mContext)
                                .setMediaType(MultiImageSelector.MediaType.VIDEO)
                                .showCamera(false)
                                .single()
                                .start(CirclePublishActivity.this, GET_VIDEO);
                    }
                });
        actionSheetDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the post unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Image> path = (List<Image>) data.getSerializableExtra("select_result");
        if (path == null || path.size() == 0) {
            return;
        }
        if (requestCode == GET_IMAGE) {// 图片：替换掉视频
            gvAccessorylist.setVisibility(View.VISIBLE);
            rlCoverVideo.setVisibility(View.GONE);
            // Choosing pictures drops any earlier video.
            videoAccessory = "";
            videoName = "";
            for (Image p : path) {
                // Skips entries without a path and stops at nine. Example: 7 existing pictures
                // plus 4 picked adds only 2.
                if (!TextUtils.isEmpty(p.path) && accessories.size() < 9) {
                    LocalImgAccessory accessory = new LocalImgAccessory();
                    accessory.setPath(p.path);
                    accessory.setName(p.name);
                    accessories.add(accessory);
                }
            }
            // This also fires the adapter observer, which refreshes the send icon.
            mAdapter.notifyDataSetChanged();
        } else if (requestCode == GET_VIDEO) {// 视频：替换掉图片
            // Only the first returned item is used, and any pictures are dropped.
            videoAccessory = path.get(0).path;
            videoName = path.get(0).name;
            accessories.clear();
            mAdapter.notifyDataSetChanged();
            gvAccessorylist.setVisibility(View.GONE);
            rlCoverVideo.setVisibility(View.VISIBLE);
            // Glide decodes a frame of the video file as the cover bitmap.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(videoAccessory)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivCoverVideo.setImageBitmap(resource);
                        }
                    });
            statusChanged();
        }
    }

    /**
     * Handles the delete-video icon and the send icon.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_video:// 删除视频
                gvAccessorylist.setVisibility(View.VISIBLE);
                rlCoverVideo.setVisibility(View.GONE);
                // Clearing the path and notifying the adapter brings the empty grid back and,
                // through the observer, updates the send icon.
                videoAccessory = "";
                videoName = "";
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_righttitle:// 发布
                // publish needs a uid for userId, so without login only the login request is shown
                // and nothing uploads.
                if (!LoginHelper.isLogin(mContext)) {
                    LoginHelper.requestLoginBeforeUse(mContext);
                    return;
                }
                ViewUtils.hideSoftKeyboard(this);
                // The dialog is shown before uploads start because finishAllRequest ignores
                // completions while it is hidden.
                dialog.show();
                upLoadFileFirst();
                break;
        }
    }

    /**
     * 先上传附件，全部完成后在 finishAllRequest 里发布；没有附件直接发布
     */
    private void upLoadFileFirst() {
        // Reset for each attempt, so an earlier failure or earlier URLs do not carry into a retry.
        hasBad.set(false);
        filesUploaded.clear();
        if (accessories.size() > 0) {
            // Pictures are checked first; since picking one kind clears the other, at most one
            // branch has content.
            requestCounter.resetCount(accessories.size());
            for (IAccessory accessory : accessories) {
                OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
                    @Override
                    public void successImg(String img_url) {
                        // A failed picture calls finishAll instead of finishOne, so the failure is
                        // reported without counting it as done.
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
            // One video counts as one request, and its callback calls finishAll after recording
            // success or failure.
            requestCounter.resetCount(1);
            OssUtil.getInstance().upVideo(mContext, new OssUtil.OssUpCallback() {
                @Override
                public void successImg(String img_url) {
                }

                @Override
                public void successVideo(String video_url) {
                    if (TextUtils.isEmpty(video_url)) {
                        hasBad.set(true);
                    } else {
                        filesUploaded.add(video_url);
                    }
                    requestCounter.finishAll();
                }

                @Override
                public void inProgress(long progress, long zong) {
                }
            }, videoName, videoAccessory);
        } else {
            // Without attachments publish runs at once; the dialog is already showing and
            // publish's callbacks dismiss it.
            publish();
        }
    }

    @Override
    public void finishAllRequest() {
        // The first failed upload reports at once; a later callback must not publish again.
        if (!dialog.isShowing()) {
            return;
        }
        // On failure the dialog closes and nothing is published. Tapping send again restarts every
        // upload.
        if (hasBad.get()) {
            ViewUtils.commonShowToast(mContext, "附件上传失败");
            dialog.dismiss();
        } else {
            publish();
        }
    }

    /**
     * 发布动态：{userId, content, picUrls(逗号分隔的附件地址)}
     */
    private void publish() {
        // Sends the uid, the trimmed text and, only when something was uploaded, picUrls.
        JmRelationshipFriendlife friendlife = new JmRelationshipFriendlife();
        friendlife.setUserId(LoginHelper.getUid(mContext));
        friendlife.setContent(etAsk.getText().toString().trim());
        if (filesUploaded.size() > 0) {
            friendlife.setPicUrls(StringUtils.listToString(filesUploaded, ","));
        }
        new JmRelationshipFriendlifeApi().insertUsingPOST(friendlife,
                new Response.Listener<ResponseBeanJmRelationshipFriendlife>() {
                    @Override
                    public void onResponse(ResponseBeanJmRelationshipFriendlife response) {
                        // Dismissed first on every response, so the dialog never stays up.
                        dialog.dismiss();
                        if (LoginHelper.judgeSuccess(response.getStatus())) {
                            ViewUtils.commonShowToast(mContext, response.getMsg());
                            // Other screens receive the new post as the server's returned data
                            // inside CirclePublishEvent; the activity then closes.
                            EventBus.getDefault().post(new CirclePublishEvent(response.getData()));
                            finish();
                        } else {
                            // judgeGoodToken decides whether the failure message is shown as a
                            // toast.
                            if (LoginHelper.judgeGoodToken(response.getStatus(), response.getMsg(), mContext)) {
                                ViewUtils.commonShowToast(mContext, response.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        // The activity stays open with its text and attachments, so the user can
                        // send again.
                        HttpUtils.handleException(mContext, error);
                    }
                });
    }
}
