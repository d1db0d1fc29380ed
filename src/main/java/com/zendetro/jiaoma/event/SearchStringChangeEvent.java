package com.zendetro.jiaoma.event;

/**
 * A new search text. type names the list it is meant for ("total" reaches every search list).
 */
public class SearchStringChangeEvent {

    private String type;
    private String query;

    /**
     * Neither value is checked or trimmed; an empty or null query is passed on unchanged.
     */
    public SearchStringChangeEvent(String type, String query) {
        this.type = type;
        this.query = query;
    }

    public String getType() {
        return type;
    }

    public String getQuery() {
        return query;
    }
}
