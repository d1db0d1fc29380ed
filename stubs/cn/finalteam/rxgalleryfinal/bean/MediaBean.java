// Stand-in for cn.finalteam.rxgalleryfinal.bean.MediaBean: one picked image or video, as a file the app can read.
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    /**
     * Only the path is kept; the library's MediaBean also holds size, MIME type and thumbnail
     * paths.
     */
    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
