package com.zendetro.jiaoma.event;

/**
 * The groups of an industry changed (a group was created or dissolved); lists of that industry reload.
 */
public class GroupRefreshEvent {

    private String industryId;
    private boolean dissolveGroup;

    /**
     * Only the industry id is set here; it is stored unchecked and may be null.
     */
    public GroupRefreshEvent(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public boolean isDissolveGroup() {
        return dissolveGroup;
    }
}
