/*
 * Lets the user submit a typed reply, a recorded voice clip, or both for one consultation. The
 * clip's path and length come in through onRecordListener and are cleared by the delete button,
 * and submit uses them to decide whether to upload first. With a clip, the file goes to OssUtil
 * and the returned URL is passed to insertNote; without one, insertNote runs at once. insertNote
 * posts the note and, on success, broadcasts ExpertRefreshEvent and finishes. Playback lives in
 * the shared RecordUtil instance, so it is cleared on each new clip, on delete and in onDestroy.
 */
package com.zendetro.jiaoma.activity.expert;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.BaseDataBean;
import com.zendetro.jiaoma.event.ExpertRefreshEvent;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.service.HttpUtil;
import com.zendetro.jiaoma.util.GsonUtils;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.expert.RecordUtil;
import com.zendetro.jiaoma.util.oss.OssUtil;

import java.io.File;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 回复咨询：专家回答或用户追问，文字和/或按住录一段语音（最长 60 秒，可试听、删除）。
 * 语音先上传，再把 {consultId, message, voice, voiceLong} 作为一条咨询记录提交；
 * 成功后发出 ExpertRefreshEvent（对话列表刷新、专家回复页关闭）并关闭本页。
 */
public class ReplyActivity extends BaseActivity implements View.OnClickListener, RecordUtil.RecordListener {

    /**
     * Read from the intent extra set by openActivity and sent as consultId in every note; it is
     * null if the activity was started without that extra.
     */
    private String consultId;
    private EditText edReply;
    private TextView recordBtn, submitBtn, recordTime, deleteVoice;
    private LinearLayout voiceLayout;
    private ImageView playRecord;
    private ProgressBar progressBar;
    /**
     * Shown only while a voice clip uploads; a text-only reply posts without it.
     */
    private Dialog dialog;

    /**
     * Local path of the recorded clip, null when there is none.
     */
    private String voicePath;
    /**
     * Length of the clip in milliseconds, as the dialogue list expects it.
     */
    private int voiceLong;

    /**
     * The only place the consultId extra is written; callers must pass the consultation being
     * answered.
     */
    public static void openActivity(Context context, String consultId) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra("consultId", consultId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        consultId = getIntent().getStringExtra("consultId");
        initTopTitle("回复");
        dialog = ViewUtils.createProgressDialog(mContext, "请稍候...");

        edReply = (EditText) findViewById(R.id.ed_reply);
        recordBtn = (TextView) findViewById(R.id.record_btn);
        submitBtn = (TextView) findViewById(R.id.submit_btn);
        voiceLayout = (LinearLayout) findViewById(R.id.voice_layout);
        playRecord = (ImageView) findViewById(R.id.play_record);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        recordTime = (TextView) findViewById(R.id.record_time);
        deleteVoice = (TextView) findViewById(R.id.delete_voice);
        submitBtn.setOnClickListener(this);
        deleteVoice.setOnClickListener(this);

        // Press and hold the button to record; RecordUtil reports the clip to onRecordListener.
        RecordUtil.getInstance().initRecord(this, this).startRecord(recordBtn);
    }

    @Override
    public void onRecordListener(String url, int duration) {
        voicePath = url;
        voiceLong = duration;
        voiceLayout.setVisibility(View.VISIBLE);
        RecordUtil.getInstance().clearPlay();
        int length = RecordUtil.getInstance().initPlay(this).playStart(url, playRecord, new RecordUtil.PlayListener() {
            @Override
            public void onPlayListener(final int progress) {
                // Progress comes from a polling thread while playing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(progress);
                    }
                });
            }
        });
        // The bar uses the length that playStart returns and falls back to the recorded duration
        // when that length is 0 or less.
        progressBar.setMax(length > 0 ? length : duration);
        progressBar.setProgress(0);
        // Integer division truncates to whole seconds; for example, a duration of 4500 shows 4″.
        recordTime.setText(duration / 1000 + "″");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_voice:
                // Resetting voicePath to null makes submit treat the reply as text only, and
                // voiceLong is zeroed with it.
                RecordUtil.getInstance().clearPlay();
                voicePath = null;
                voiceLong = 0;
                voiceLayout.setVisibility(View.GONE);
                break;
            case R.id.submit_btn:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Rejects a reply only when both the trimmed text is empty and there is no clip. With a
        // clip, an empty string is sent as the message.
        final String message = edReply.getText().toString().trim();
        if (TextUtils.isEmpty(message) && voicePath == null) {
            ViewUtils.commonShowToast(mContext, "请输入回复内容");
            return;
        }
        if (voicePath == null) {
            insertNote(message, null);
            return;
        }
        // The dialog covers only the upload and is dismissed in successVideo whether or not a URL
        // came back.
        dialog.show();
        // Passes the clip's bare file name and its full local path; only the successVideo callback
        // acts on the result.
        OssUtil.getInstance().upVideo(mContext, new OssUtil.OssUpCallback() {
            @Override
            public void successImg(String img_url) {

            }

            @Override
            public void successVideo(String video_url) {
                dialog.dismiss();
                // A null URL counts as a failed upload, so no note is posted.
                if (video_url == null) {
                    ViewUtils.commonShowToast(mContext, "提交失败");
                } else {
                    insertNote(message, video_url);
                }
            }

            @Override
            public void inProgress(long progress, long zong) {

            }
        }, new File(voicePath).getName(), voicePath);
    }

    /**
     * 提交一条咨询记录（回复或追问）
     */
    private void insertNote(String message, String voiceUrl) {
        try {
            // voice and voiceLong are added only when an uploaded URL exists; createBy is always
            // the logged-in user's id.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("consultId", consultId);
            jsonObject.put("message", message);
            if (voiceUrl != null) {
                jsonObject.put("voice", voiceUrl);
                jsonObject.put("voiceLong", voiceLong);
            }
            jsonObject.put("createBy", LoginHelper.getUid(this));
            HttpUtil.postRequest(this, "consultNote/insert", jsonObject, new LoadHandler() {
                @Override
                public void onSuccess(String data) {
                    BaseDataBean baseDataBean = GsonUtils.json2Bean(data, BaseDataBean.class);
                    // When the status is not a success, the server message is shown only if
                    // judgeGoodToken returns true.
                    if (LoginHelper.judgeSuccess(baseDataBean.getStatus())) {
                        ViewUtils.commonShowToast(mContext, "回复成功");
                        // Posted before finish so the dialogue list and expert reply screen
                        // refresh while this page closes.
                        EventBus.getDefault().post(new ExpertRefreshEvent());
                        finish();
                    } else if (LoginHelper.judgeGoodToken(baseDataBean.getStatus(), baseDataBean.getMsg(), mContext)) {
                        ViewUtils.commonShowToast(mContext, baseDataBean.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ViewUtils.commonShowToast(mContext, "提交失败");
                }

                @Override
                public void onLogin() {

                }
            });
        } catch (Exception e) {
            // A JSON error is only printed; nothing is sent and no toast appears.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the playback held by the shared RecordUtil instance before the activity goes
        // away.
        RecordUtil.getInstance().clearPlay();
        super.onDestroy();
    }
}
