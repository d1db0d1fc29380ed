/*
 * Lets the user write a question for one expert, attach either up to nine images or a single
 * video, and submit it as a consultation. A grid starts with one add tile; tapping it opens a
 * picture/video popup, and the chosen file is inserted before that tile while fileType and
 * uploadSize record what was chosen. Submitting checks the question text, uploads the attachments
 * through OssUtil, collects the returned URLs in ossPath, and only then calls the consult insert
 * API, whose success opens the payment screen. The screen closes itself when an ExpertRefreshEvent
 * arrives on the EventBus.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.adapter.ConsultationImageAdapter;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.ConsultationImageBean;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.ChoicePictureVideoPopup;
import com.zendetro.jiaoma.util.expert.MyRxGalleryFinalApi;
import com.zendetro.jiaoma.util.expert.Tools;
import com.zendetro.jiaoma.util.http.HttpUtils;
import com.zendetro.jiaoma.util.oss.OssUtil;

import io.swagger.client.api.ConsultApi;
import io.swagger.client.model.Consult;
import io.swagger.client.model.ResponseBeanConsult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 向专家咨询界面
 */
public class ConsultationActivity extends BaseActivity implements ConsultationImageAdapter.OnPicDelListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener, ChoicePictureVideoPopup.ChoicePictureVideoListener {

    /**
     * Grid items in display order: picked files first, then at most one add tile (addTag true,
     * delTag false). The upload code relies on the files occupying indexes 0 to uploadSize-1.
     */
    private List<ConsultationImageBean> data = new ArrayList<>();
    private ConsultationImageBean consultationImageBean;
    private RecyclerView recyclerView;
    private ConsultationImageAdapter adapter;
    private ChoicePictureVideoPopup choicePictureVideoPopup = ChoicePictureVideoPopup.getInstance();
    private EditText question;
    /**
     * Holds "", "IMAGE" or "VIDEO". It picks the upload path in onClick and the attachment fields
     * set on the Consult, and it returns to "" when only the add tile is left.
     */
    private String fileType = "";
    /**
     * URLs returned by the uploads, appended in the order their callbacks arrive; for a video it
     * holds just the video URL.
     */
    private List<String> ossPath = new ArrayList<>();
    private Dialog dialog;
    /**
     * Count of picked files: it goes up on each pick and down on each delete. It is the loop bound
     * in upLoadImg and the completion count that triggers the submit.
     */
    private int uploadSize;
    private String videoImg;//视频截图
    private String expertId;

    /**
     * 外部跳转
     *
     * @param context     上下文
     * @param expertId    专家Id
     * @param expertName  专家名称
     */
    public static void openActivity(Context context, String expertId, String expertName) {
        Intent intent = new Intent(context, ConsultationActivity.class);
        intent.putExtra("expertId", expertId);
        intent.putExtra("expertName", expertName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation);
        // Registered here and unregistered in onDestroy, so an ExpertRefreshEvent can close the
        // screen only while it exists.
        EventBus.getDefault().register(this);
        initTopTitle("向" + getIntent().getStringExtra("expertName") + "咨询");
        expertId = getIntent().getStringExtra("expertId");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");
        TextView tv_righttitle = (TextView) findViewById(R.id.tv_righttitle);
        tv_righttitle.setTextColor(Color.parseColor("#858B93"));
        tv_righttitle.setTextSize(14);
        // The right-hand title text acts as the submit button and is routed through onClick.
        tv_righttitle.setText("提问");
        tv_righttitle.setVisibility(View.VISIBLE);
        tv_righttitle.setOnClickListener(this);
        question = (EditText) findViewById(R.id.question);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The grid must start with one add tile, because choicePictureVideo ignores taps on any
        // item that is not the add tile.
        consultationImageBean = new ConsultationImageBean();
        consultationImageBean.setImg(R.mipmap.pic_add);
        consultationImageBean.setAddTag(true);
        consultationImageBean.setDelTag(false);
        data.add(consultationImageBean);
        adapter = new ConsultationImageAdapter(R.layout.item_consultation_image, data, this).setOnPicDelListener(
                this);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //向专家提交咨询信息
            case R.id.tv_righttitle:
                if (checkData()) {
                    // Cleared before each attempt so URLs from an earlier failed submission are
                    // not sent again or counted toward the completion check in upLoadImg.
                    ossPath.clear();
                    if (fileType.equals("IMAGE")) {
                        //上传图片
                        upLoadImg();
                    } else if (fileType.equals("VIDEO")) {
                        //上传视频
                        upLoadVideo();
                    } else {
                        //网络请求向专家咨询接口
                        insertUsingPOST1();
                    }
                }
                break;
        }
    }

    /**
     * 条目点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup is shown for any tapped position; the filtering happens in choicePictureVideo,
        // which receives the position back.
        choicePictureVideoPopup.setChoicePictureVideoPopup(this, R.layout.activity_consultation).showChoicePictureVideoPopup(
                position, this);
    }

    /**
     * 图片视频选择监听
     *
     * @param position 位置
     * @param tag      标签
     */
    @Override
    public void choicePictureVideo(int position, String tag) {
        // Only the add tile reacts, and tapping a picked file does nothing. The popup tag for
        // images is "PICTURE", while fileType uses "IMAGE".
        if (data.get(position).isAddTag()) {
            switch (tag) {
                case "VIDEO":
                    choiceVideo(position);
                    break;
                case "PICTURE":
                    choicePicture(position);
                    break;
            }
        }
    }

    /**
     * 删除图片监听
     *
     * @param position 位置
     */
    @Override
    public void onPicDel(int position) {
        uploadSize--;
        // Removes the deleted file and then re-adds the add tile if none remains, which is the
        // case after a ninth image or a video had replaced it. For example, nine images with no
        // tile become eight images plus the add tile.
        data.remove(position);
        int size = data.size();
        boolean hasAddTag = false;
        for (int i = 0; i < size; i++) {
            if (data.get(i).isAddTag()) {
                hasAddTag = true;
            }
        }
        if (!hasAddTag) {
            consultationImageBean = new ConsultationImageBean();
            consultationImageBean.setImg(R.mipmap.pic_add);
            consultationImageBean.setAddTag(true);
            consultationImageBean.setDelTag(false);
            data.add(consultationImageBean);
        }
        adapter.notifyDataSetChanged();
        // A size of 1 means only the add tile is left, so both choices are re-enabled and fileType
        // goes back to "" for a text-only submission.
        if (data.size() == 1) {
            choicePictureVideoPopup.enablePictureVideo(true, true);
            fileType = "";
        }
    }

    /**
     * 图片选择
     *
     * @param position 位置
     */
    private void choicePicture(final int position) {
        MyRxGalleryFinalApi.getInstance(this).setType(MyRxGalleryFinalApi.TYPE_IMAGE, MyRxGalleryFinalApi.MODE_RADIO).setImageRadioResultEvent(
                new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        fileType = "IMAGE";
                        uploadSize++;
                        consultationImageBean = new ConsultationImageBean();
                        consultationImageBean.setImg(imageRadioResultEvent.getResult().getOriginalPath());
                        consultationImageBean.setAddTag(false);
                        consultationImageBean.setDelTag(true);
                        // The image goes in at the add tile's position, which pushes the tile one
                        // place to the right.
                        data.add(position, consultationImageBean);
                        // Caps the grid at nine images. With eight images and the tile, inserting
                        // at index 8 gives ten items, and removing index 9 drops the add tile, so
                        // no tenth pick is possible.
                        if (data.size() == 10) {
                            data.remove(9);
                        }
                        adapter.notifyDataSetChanged();
                        choicePictureVideoPopup.enablePictureVideo(true, false);
                    }
                }).open();
    }

    /**
     * 视频选择
     *
     * @param position 位置
     */
    private void choiceVideo(final int position) {
        MyRxGalleryFinalApi.getInstance(this).setType(MyRxGalleryFinalApi.TYPE_VIDEO, MyRxGalleryFinalApi.MODE_RADIO).setVDRadioResultEvent(
                new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        fileType = "VIDEO";
                        uploadSize++;
                        consultationImageBean = new ConsultationImageBean();
                        consultationImageBean.setImg(imageRadioResultEvent.getResult().getOriginalPath());
                        consultationImageBean.setAddTag(false);
                        consultationImageBean.setDelTag(true);
                        // With only the add tile present, inserting at position 0 gives [video,
                        // add tile], and removing index 1 drops the tile. That leaves the video
                        // alone at index 0, where upLoadVideo reads it.
                        data.add(position, consultationImageBean);
                        data.remove(1);
                        adapter.notifyDataSetChanged();
                        choicePictureVideoPopup.enablePictureVideo(false, false);
                    }
                }).open();
    }

    /**
     * 上传图片
     */
    private void upLoadImg() {
        dialog.show();
        // Uploads run concurrently; submitting waits until every upload has returned a URL.
        for (int i = 0; i < uploadSize; i++) {
            final int finalI = i;
            OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
                @Override
                public void successImg(String img_url) {
                    // A null URL counts as failure: the dialog closes and a toast shows. Other
                    // uploads keep running, and their URLs stay in ossPath until the next submit
                    // clears it.
                    if (img_url == null) {
                        dialog.dismiss();
                        Toast.makeText(ConsultationActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    } else {
                        ossPath.add(img_url);
                        // The submit is triggered once every file has returned a URL; a null URL
                        // dismisses the dialog and no submit follows.
                        if (ossPath.size() == uploadSize) {
                            //网络请求向专家咨询接口
                            insertUsingPOST1();
                        }
                    }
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

    /**
     * 上传视频
     */
    private void upLoadVideo() {
        dialog.show();
        OssUtil.getInstance().upVideo(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {

            }

            @Override
            public void successVideo(String video_url) {
                // Reports failure the same way as the image upload. Otherwise the video URL goes
                // into ossPath and the thumbnail upload starts, so the consult is sent only after
                // both uploads succeed.
                if (video_url == null) {
                    dialog.dismiss();
                    Toast.makeText(ConsultationActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                } else {
                    ossPath.add(video_url);
                    upLoadVideoImg();
                }
            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, new File(String.valueOf(data.get(0).getImg())).getName(), String.valueOf(data.get(0).getImg()));
    }

    /**
     * 上传视频截取的图片
     */
    private void upLoadVideoImg() {
        OssUtil.getInstance().upImage(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                if (img_url == null) {
                    dialog.dismiss();
                    Toast.makeText(ConsultationActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                } else {
                    // The thumbnail URL is kept apart from ossPath and is sent as videoImg.
                    videoImg = img_url;
                    //网络请求向专家咨询接口
                    insertUsingPOST1();
                }
            }

            @Override
            public void successVideo(String video_url) {

            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, new File(getVideoThumb(String.valueOf(data.get(0).getImg()))).getName(), getVideoThumb(String.valueOf(data.get(
                0).getImg())));
    }

    /**
     * 获取视频的截图
     *
     * @param file 文件路径
     * @return 截图保存后的路径
     */
    private String getVideoThumb(String file) {
        // getFrameAtTime() with no time argument asks the retriever for a representative frame.
        // Tools saves that bitmap under a fixed file name, and the path it returns is what gets
        // uploaded.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(file);
        return Tools.getInstance().saveBitmap(media.getFrameAtTime(), "videoThumbnail.jpg", this);
    }

    /**
     * 网络请求向专家咨询接口
     */
    private void insertUsingPOST1() {
        // The text-only path arrives here without the dialog shown, so it is shown here; the
        // upload paths have already shown it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        ConsultApi consultApi = new ConsultApi();
        Consult consult = new Consult();
        consult.setCreateBy(LoginHelper.getUid(this));
        consult.setExpertId(expertId);
        consult.setType(1);
        consult.setQuestion(question.getText().toString().trim());
        // For a video, the Consult gets the video flag 1, the thumbnail URL, and ossPath holding
        // the single video URL. For images, ossPath holds all the image URLs. When fileType is "",
        // neither imgs nor the video fields are set.
        if (fileType.equals("VIDEO")) {
            consult.setVideo(1);
            consult.setVideoImg(videoImg);
            consult.setImgs(ossPath);
        }
        if (fileType.equals("IMAGE")) {
            consult.setImgs(ossPath);
        }
        consultApi.insertUsingPOST1(consult, new Response.Listener<io.swagger.client.model.ResponseBeanConsult>() {
            @Override
            public void onResponse(ResponseBeanConsult responseBeanConsult) {
                dialog.dismiss();
                // On success the payment screen opens with the new consult's id, its price as a
                // plain string, and the expert's id, username and real name. This screen stays
                // open until an ExpertRefreshEvent finishes it.
                if (LoginHelper.judgeSuccess(responseBeanConsult.getStatus())) {
                    ConsultationPaymentActivity.openActivity(mContext, responseBeanConsult.getData().getId(),
                                                             responseBeanConsult.getData().getPrice().toPlainString(),
                                                             responseBeanConsult.getData().getExpertId(),
                                                             responseBeanConsult.getData().getExpertUsername(),
                                                             responseBeanConsult.getData().getExpertRealName(),
                                                             "CONSULTATION", true);

                }else{
                    // On a failure status the server message is shown only when judgeGoodToken
                    // returns true; the dialog has already been dismissed either way.
                    if (LoginHelper.judgeGoodToken(responseBeanConsult.getStatus(), responseBeanConsult.getMsg(),
                            ConsultationActivity.this.mContext)) {
                        Toast.makeText(ConsultationActivity.this, responseBeanConsult.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Dismissed here as well, so a network error does not leave the progress dialog
                // covering the screen.
                HttpUtils.handleException(mContext, volleyError);
                dialog.dismiss();
            }
        });
    }

    /**
     * 返回信息监听
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpertRefreshEvent event) {
        // Any ExpertRefreshEvent, delivered on the main thread, closes this screen.
        finish();
    }

    /**
     * 取消注册
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 检验输入内容
     *
     * @return 输入内容是否有效
     */
    private boolean checkData() {
        boolean valid = false;
        // A question made only of whitespace is rejected, which matches the trimmed text that is
        // later sent as the question.
        if (TextUtils.isEmpty(question.getText().toString().trim())) {
            Toast.makeText(this, "请输入咨询内容", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

}
