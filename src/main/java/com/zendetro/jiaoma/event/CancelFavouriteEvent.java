package com.zendetro.jiaoma.event;

/**
 * A favourite was removed: type is the kind of item ("new", "interview", "mainvideo", "company"), id its id.
 */
public class CancelFavouriteEvent {

    private String type;
    private String id;

    /**
     * Both values are stored as given and never checked, so either may be null.
     */
    public CancelFavouriteEvent(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
