package com.zendetro.jiaoma.event;

import io.swagger.client.model.JmRelationshipFriendlife;

/**
 * A friend-circle post was published or changed (likes, comments).
 */
public class CirclePublishEvent {

    private JmRelationshipFriendlife friendlife;

    /**
     * The post reference is kept as passed; no copy is made here, and null is accepted.
     */
    public CirclePublishEvent(JmRelationshipFriendlife friendlife) {
        this.friendlife = friendlife;
    }

    public JmRelationshipFriendlife getFriendlife() {
        return friendlife;
    }
}
