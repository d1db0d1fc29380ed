// Stand-in for me.nereo.multi_image_selector.bean.Image: one picked image or video file (path, file name, time).
package me.nereo.multi_image_selector.bean;

import java.io.Serializable;

public class Image implements Serializable {

    public String path;
    public String name;
    public long time;

    public Image(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
