package com.zendetro.jiaoma.event;

import io.swagger.client.model.JmRelationshipGroup;

/**
 * A group's data was edited; carries the group as it is now.
 */
public class GroupDataChangeEvent {

    private JmRelationshipGroup dataAfterChange;

    /**
     * Stores the passed group reference, so later edits to that object are visible here.
     */
    public GroupDataChangeEvent(JmRelationshipGroup dataAfterChange) {
        this.dataAfterChange = dataAfterChange;
    }

    public JmRelationshipGroup getDataAfterChange() {
        return dataAfterChange;
    }
}
