/*
 * Shows a consultation thread of ExpertConsultationBean entries in two layouts, question rows and
 * answer rows. Each row shows either text or, when the bean has a voice URL, a player with a
 * play/stop button, progress bar and remaining-time label. Each row also shows a three-column grid
 * of attached images. Play state and progress live on the bean, so a rebound row takes its icon
 * from the bean. The bean's PlayVoice plays the audio and reports progress to a listener, which
 * updates the bean and views. Tapping an image opens a viewer with every image URL and the tapped
 * index.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.wisdom.answer.QuestionPicViewActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.bean.ConsultationImageBean;
import com.zendetro.jiaoma.bean.ExpertConsultationBean;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.expert.PlayVoice;

import java.util.ArrayList;
import java.util.List;

public class ExpertConsultationAdapter extends BaseMultiItemQuickAdapter<ExpertConsultationBean, BaseViewHolder> {

    private BaseActivity activity;
    /**
     * Overwritten on every bind, so it only refers to the image adapter created last. Each row's
     * RecyclerView keeps its own adapter through setAdapter.
     */
    private ConsultationImageAdapter adapter;

    public ExpertConsultationAdapter(List<ExpertConsultationBean> data, BaseActivity activity) {
        super(data);
        // Beans whose item type is 1 use the question layout and those of type 2 use the answer
        // layout. The switch in convert keys on the same two values.
        addItemType(1, R.layout.item_expert_consultation_ask);
        addItemType(2, R.layout.item_expert_consultation_answer);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExpertConsultationBean expertConsultationBean) {
        // Only view types 1 and 2 are bound. Any other type leaves the row as inflated.
        switch (helper.getItemViewType()) {
            //提问
            case 1:
                helper.setText(R.id.ask_name, expertConsultationBean.getName() + "·" + "提问");
                helper.setText(R.id.ask_time, expertConsultationBean.getTime());
                final TextView askContent = (TextView) helper.getView(R.id.ask_content);
                askContent.setText(expertConsultationBean.getContent());
                //录音信息
                final LinearLayout askVoiceLayout = helper.getView(R.id.voice_layout);
                final ImageView askPlayRecord = helper.getView(R.id.play_record);
                final TextView askRecordTime = helper.getView(R.id.record_time);
                final ProgressBar askProgressBar = helper.getView(R.id.progress_bar);
                // The icon comes from the bean's play flag, so a recycled row shows stop only for
                // the bean that is playing.
                askPlayRecord.setImageResource(expertConsultationBean.isPlay() ? R.mipmap.record_stop : R.mipmap.record_play);
                askProgressBar.setProgress(expertConsultationBean.getProgress());

                // A null or empty voice URL shows the text and hides the player. Otherwise the
                // text is hidden and the player is wired up.
                if (TextUtils.isEmpty(expertConsultationBean.getVoice())) {
                    askContent.setVisibility(View.VISIBLE);
                    askVoiceLayout.setVisibility(View.GONE);
                } else {
                    askContent.setVisibility(View.GONE);
                    askVoiceLayout.setVisibility(View.VISIBLE);

                    // Each tap toggles playback, using the bean's play flag as the single source
                    // of truth for which way to go.
                    askPlayRecord.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final PlayVoice playVoice = expertConsultationBean.getPlayVoice();
                            // Stopping resets the progress bar to zero, clears the flag and
                            // restores the play icon.
                            if (expertConsultationBean.isPlay()) {
                                playVoice.stopVoice();
                                askProgressBar.setProgress(0);
                                expertConsultationBean.setPlay(false);
                                askPlayRecord.setImageResource(R.mipmap.record_play);
                            } else {
                                // The flag and stop icon are set before playback starts, so a
                                // second tap while audio loads takes the stop path.
                                askPlayRecord.setImageResource(R.mipmap.record_stop);
                                expertConsultationBean.setPlay(true);
                                // The listener closes over this row's views. Its callbacks update
                                // the bean as well, so state survives the row being rebound.
                                playVoice.playVoice(activity, expertConsultationBean.getVoice(), new PlayVoice.PlayUrlListener() {
                                    @Override
                                    public void onPlayProgress(final int progress) {
                                        // runOnUiThread runs the update at once on the main
                                        // thread, or posts it there from any other thread, since
                                        // views may only be changed on the main thread.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                expertConsultationBean.setProgress(progress);
                                                askProgressBar.setProgress(progress);
                                                // Progress and length are in milliseconds, so the
                                                // label counts down. For example, a length of 15000
                                                // and progress of 4000 leave 11000, shown as
                                                // "00:11".
                                                askRecordTime.setText(timeFormat(expertConsultationBean.getVoiceLength() - progress));

                                            }
                                        });

                                    }

                                    //播放完毕状态恢复
                                    @Override
                                    public void onPlayFinish(String msg) {
                                        // On finish, the bean and views return to the not-playing
                                        // state and the label shows the full length again.
                                        expertConsultationBean.setProgress(0);
                                        expertConsultationBean.setPlay(false);
                                        askPlayRecord.setImageResource(R.mipmap.record_play);
                                        askProgressBar.setProgress(0);
                                        askRecordTime.setText(timeFormat(expertConsultationBean.getVoiceLength()));
                                        // Only the message "ERROR" shows a failure toast. Any
                                        // other finish message resets the row silently.
                                        if (msg.equals("ERROR")) {
                                            Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }
                    });
                    // The maximum is the voice length, so progress values share its millisecond
                    // scale.
                    askProgressBar.setMax(expertConsultationBean.getVoiceLength());
                    askRecordTime.setText(timeFormat(expertConsultationBean.getVoiceLength()));
                }
                final RecyclerView askRecyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
                // Each bind builds a new three-column vertical grid for the attached images.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
                askRecyclerView.setLayoutManager(gridLayoutManager);
                // A new image adapter wraps this bean's picture list on every bind.
                adapter = new ConsultationImageAdapter(R.layout.item_consultation_image, expertConsultationBean.getPicBean(), activity);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The picture list is read again at tap time and copied into a list of URL
                        // strings for the viewer.
                        List<ConsultationImageBean> picBean = expertConsultationBean.getPicBean();
                        if (picBean != null && picBean.size() > 0) {
                            ArrayList<String> imgs = new ArrayList<>();
                            for (ConsultationImageBean consultationImageBean:picBean) {
                                try {
                                    // An entry whose image is not a String fails the cast, and
                                    // that entry is left out of the list.
                                    imgs.add((String) consultationImageBean.getImg());
                                }catch (Exception e){

                                }
                            }
                            Intent intent = new Intent(mContext, QuestionPicViewActivity.class);
                            // The viewer receives the tapped index under "position" and the URL
                            // list under "image". The 15 is only an initial capacity for the
                            // Bundle.
                            Bundle b = new Bundle(15);
                            b.putInt("position",position);
                            b.putSerializable("image", imgs);
                            intent.putExtras(b);
                            mContext.startActivity(intent);
                        }
                    }
                });
                askRecyclerView.setAdapter(adapter);
                break;
            case 2:
                // Answer rows also load the answerer's head picture. The player and image grid
                // below follow the same steps as question rows, using the answer layout's views.
                ImageView answerHeadPic = (ImageView) helper.getView(R.id.answer_head_pic);
                GlideUtils.loadImage(activity, expertConsultationBean.getHeadPic(), answerHeadPic);
                helper.setText(R.id.answer_name, expertConsultationBean.getName() + "·" + "回答");
                helper.setText(R.id.answer_time, expertConsultationBean.getTime());
                final TextView answerContent = (TextView) helper.getView(R.id.answer_content);

                answerContent.setText(expertConsultationBean.getContent());
                final LinearLayout answerVoiceLayout = helper.getView(R.id.voice_layout);
                final ImageView answerPlayRecord = helper.getView(R.id.play_record);
                final TextView answerRecordTime = helper.getView(R.id.record_time);
                final ProgressBar answerProgressBar = helper.getView(R.id.progress_bar);
                answerPlayRecord.setImageResource(expertConsultationBean.isPlay() ? R.mipmap.record_stop : R.mipmap.record_play);

                // Same rule as question rows: text only without a voice URL, player only with one.
                if (TextUtils.isEmpty(expertConsultationBean.getVoice())) {
                    answerContent.setVisibility(View.VISIBLE);
                    answerVoiceLayout.setVisibility(View.GONE);
                } else {
                    answerContent.setVisibility(View.GONE);
                    answerVoiceLayout.setVisibility(View.VISIBLE);

                    // Same toggle as the question player: stop and reset when playing, otherwise
                    // set the flag and start playback through the bean's PlayVoice.
                    answerPlayRecord.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final PlayVoice playVoice = expertConsultationBean.getPlayVoice();
                            if (expertConsultationBean.isPlay()) {
                                playVoice.stopVoice();
                                answerProgressBar.setProgress(0);
                                expertConsultationBean.setPlay(false);
                                answerPlayRecord.setImageResource(R.mipmap.record_play);
                            } else {
                                answerPlayRecord.setImageResource(R.mipmap.record_stop);
                                expertConsultationBean.setPlay(true);
                                playVoice.playVoice(activity, expertConsultationBean.getVoice(), new PlayVoice.PlayUrlListener() {
                                    @Override
                                    public void onPlayProgress(final int progress) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                expertConsultationBean.setProgress(progress);
                                                answerProgressBar.setProgress(progress);
                                                answerRecordTime.setText(timeFormat(expertConsultationBean.getVoiceLength() - progress));

                                            }
                                        });

                                    }

                                    //播放完毕状态恢复
                                    @Override
                                    public void onPlayFinish(String msg) {
                                        expertConsultationBean.setProgress(0);
                                        expertConsultationBean.setPlay(false);
                                        answerPlayRecord.setImageResource(R.mipmap.record_play);
                                        answerProgressBar.setProgress(0);
                                        answerRecordTime.setText(timeFormat(expertConsultationBean.getVoiceLength()));
                                        if (msg.equals("ERROR")) {
                                            Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }
                    });
                    answerProgressBar.setMax(expertConsultationBean.getVoiceLength());
                    answerRecordTime.setText(timeFormat(expertConsultationBean.getVoiceLength()));
                }
                final RecyclerView answerRecyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
                answerRecyclerView.setLayoutManager(gridLayoutManager2);
                // Replaces the shared field again, this time with the answer row's image adapter.
                adapter = new ConsultationImageAdapter(R.layout.item_consultation_image, expertConsultationBean.getPicBean(), activity);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<ConsultationImageBean> picBean = expertConsultationBean.getPicBean();
                        if (picBean != null && picBean.size() > 0) {
                            ArrayList<String> imgs = new ArrayList<>();
                            for (ConsultationImageBean consultationImageBean:picBean) {
                                try {
                                    imgs.add((String) consultationImageBean.getImg());
                                }catch (Exception e){

                                }
                            }
                            Intent intent = new Intent(mContext, QuestionPicViewActivity.class);
                            Bundle b = new Bundle(15);
                            b.putInt("position",position);
                            b.putSerializable("image", imgs);
                            intent.putExtras(b);
                            mContext.startActivity(intent);
                        }
                    }
                });
                answerRecyclerView.setAdapter(adapter);
                break;
        }
    }

    /**
     * Turns milliseconds into a minutes:seconds label using whole seconds.
     */
    private String timeFormat(int duration) {

        String second;

        // Integer division drops the remainder, so 9999 becomes 9 seconds.
        int totalLength = duration / 1000;
        // Under ten seconds gets a leading zero, so 7000 becomes "00:07".
        if (totalLength < 10) {
            second = "00:0" + totalLength;
        } else if (totalLength > 60) {
            // Above sixty seconds, one minute is taken off the seconds, so 75000 becomes "01:15".
            second = "01:" + (totalLength - 60);
        } else {
            // The remaining range is shown as plain seconds, so 42000 becomes "00:42".
            second = "00:" + totalLength;
        }
        return second;
    }

}
