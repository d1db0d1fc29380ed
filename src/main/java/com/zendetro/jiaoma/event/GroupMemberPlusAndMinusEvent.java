package com.zendetro.jiaoma.event;

/**
 * The member count of a group changed by change (negative when members were removed).
 */
public class GroupMemberPlusAndMinusEvent {

    private int change;

    /**
     * A delta, not a total: add it to the current count.
     */
    public GroupMemberPlusAndMinusEvent(int change) {
        this.change = change;
    }

    public int getChange() {
        return change;
    }
}
