// Stand-in for io.rong.imkit.RongIM of the RongCloud IM kit: the UI side over the in-memory RongIMClient stand-in. Asks the
// app's user and group info providers for names and avatars, and opens the app's own ConversationActivity for a chat.
package io.rong.imkit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    /** The app's chat screen; it reads targetId, title and the type (last path segment) from the data Uri. */
    private static final String CONVERSATION_ACTIVITY = "com.zendetro.jiaoma.activity.contacts.ConversationActivity";

    private static final RongIM INSTANCE = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static boolean cacheUserInfo;
    private static boolean cacheGroupInfo;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, Group> groupInfoCache = new HashMap<>();
    /** Titles the app gave when it opened a chat, used while no provider has answered. */
    private final Map<String, String> titles = new HashMap<>();
    private final List<UiListener> uiListeners = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * There is no IM cloud to register with: starts the kit and the client for a new app process,
     * with nothing cached or connected yet.
     */
    public static void init(Context context) {
        INSTANCE.userInfoCache.clear();
        INSTANCE.groupInfoCache.clear();
        INSTANCE.titles.clear();
        INSTANCE.uiListeners.clear();
        RongIMClient.init(context);
    }

    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                callback.onTokenIncorrect();
            }

            @Override
            public void onSuccess(String userId) {
                INSTANCE.notifyRefresh();
                callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().setConnectionStatusListener(listener);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroupInfo = isCacheGroupInfo;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        notifyRefresh();
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        titles.put(type.getName() + "/" + targetId, title);
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Targets the chat screen by class name, where the kit sends an implicit ACTION_VIEW
        // Intent that the app's manifest intent filter for this rong Uri resolves.
        intent.setComponent(new ComponentName(context.getPackageName(), CONVERSATION_ACTIVITY));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startGroupChat(Context context, String groupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, groupId, title);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
        notifyRefresh();
    }

    public void refreshGroupInfoCache(Group group) {
        groupInfoCache.put(group.getId(), group);
        notifyRefresh();
    }

    /**
     * The cached user, or what the app's provider answers now (it may answer later through
     * refreshUserInfoCache).
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                userInfoCache.put(userId, info);
            }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        Group group = groupInfoCache.get(groupId);
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null && cacheGroupInfo) {
                groupInfoCache.put(groupId, group);
            }
        }
        return group;
    }

    public String getConversationTitle(Conversation.ConversationType type, String targetId) {
        return titles.get(type.getName() + "/" + targetId);
    }

    /**
     * Sends through the client and tells the kit's screens about the message.
     */
    public void sendMessage(Message message, final RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().sendMessage(message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                for (UiListener listener : new ArrayList<>(uiListeners)) {
                    listener.onMessage(sent);
                }
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    public void addUiListener(UiListener listener) {
        uiListeners.add(listener);
    }

    public void removeUiListener(UiListener listener) {
        uiListeners.remove(listener);
    }

    private void notifyRefresh() {
        for (UiListener listener : new ArrayList<>(uiListeners)) {
            listener.onRefresh();
        }
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    /**
     * How the kit's own screens (conversation list, chat) hear of sent messages, and of refreshed
     * names and avatars or a new connection (onRefresh).
     */
    public interface UiListener {
        void onMessage(Message message);

        void onRefresh();
    }
}
