package com.zendetro.jiaoma.event;

import java.util.List;

import io.swagger.client.model.JmAppUser;

/**
 * The users picked as members of a group being created.
 */
public class GroupCreateMemberChangeEvent {

    private List<JmAppUser> createMembers;

    /**
     * Keeps the caller's list itself, so later changes to that list show through getCreateMembers.
     */
    public GroupCreateMemberChangeEvent(List<JmAppUser> createMembers) {
        this.createMembers = createMembers;
    }

    public List<JmAppUser> getCreateMembers() {
        return createMembers;
    }
}
