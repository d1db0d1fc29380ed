/*
 * Holds one media entry together with its display flags. Because img is typed Object, readers must
 * check whether it holds an address or a file before using it.
 */
package com.zendetro.jiaoma.bean;

public class ConsultationImageBean {


    private Object img;      //具体的内容（可以是地址也可以是文件）
    private boolean addTag;        //添加标签，为ture则不显示
    private boolean delTag;       //删除标签，“编辑”状态显示
    private boolean isVideo;   //视频标签


    public Object getImg() {
        return img;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public boolean isAddTag() {
        return addTag;
    }

    public void setAddTag(boolean addTag) {
        this.addTag = addTag;
    }

    public boolean isDelTag() {
        return delTag;
    }

    public void setDelTag(boolean delTag) {
        this.delTag = delTag;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * Writes isVideo; the getter is isVideo(), following the bean naming rule for booleans.
     */
    public void setVideo(boolean video) {
        isVideo = video;
    }

}
