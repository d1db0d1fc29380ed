/*
 * Models one row of a consultation dialogue for a multi-type list adapter: getItemType returns
 * type, so the adapter picks a question or answer layout per row. Each row carries text, pictures,
 * an optional voice clip with its PlayVoice, and mutable playback flags.
 */
package com.zendetro.jiaoma.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zendetro.jiaoma.util.expert.PlayVoice;
import java.util.List;

/**
 * One entry of a consultation dialogue: type 1 is the question, 2 an answer.
 * play and progress hold the voice playback state of the row.
 */
public class ExpertConsultationBean implements MultiItemEntity {
    /**
     * Read back through getItemType; when never set it is 0, which is neither the question code
     * nor the answer code.
     */
    private int type;
    private String name;
    private String time;
    private String content;
    private String headPic;
    private String voice;
    private int voiceLength;
    private PlayVoice playVoice;
    private List<ConsultationImageBean> picBean;
    /**
     * The flags live on each row, so when playback moves to another row the previous one needs
     * setPlay(false), or both rows read as playing.
     */
    private boolean play;
    /**
     * progress starts at 0; this class sets no scale or range for it.
     */
    private int progress;

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(int voiceLength) {
        this.voiceLength = voiceLength;
    }

    public PlayVoice getPlayVoice() {
        return playVoice;
    }

    public void setPlayVoice(PlayVoice playVoice) {
        this.playVoice = playVoice;
    }

    public List<ConsultationImageBean> getPicBean() {
        return picBean;
    }

    public void setPicBean(List<ConsultationImageBean> picBean) {
        this.picBean = picBean;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
