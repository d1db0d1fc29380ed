package com.zendetro.jiaoma.helper.im;

/**
 * Process-wide count of unread session messages, read by the screens that show the message badge.
 */
public class SessionMessageUnreadManager {
    private int sessionMsgUnreadCount;

    public static SessionMessageUnreadManager getInstance() {
        // The holder class is loaded on first call, so creation is lazy and happens once.
        return InstanceHolder.instance;
    }

    public int getSessionMsgUnreadCount() {
        return sessionMsgUnreadCount;
    }

    public void setSessionMsgUnreadCount(int sessionMsgUnreadCount) {
        // No bounds check; the caller supplies the count.
        this.sessionMsgUnreadCount = sessionMsgUnreadCount;
    }

    // 单例持有者
    static class InstanceHolder {
        final static SessionMessageUnreadManager instance = new SessionMessageUnreadManager();
    }
}
