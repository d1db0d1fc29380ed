// Stand-in for io.rong.imlib.RongIMClient of the RongCloud IM SDK: there is no IM cloud here. Connecting takes the token the
// backend gave at login as the user's IM identity; conversations and messages are kept in memory, per user, for this process (a private message also for its recipient).
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typingmessage.TypingStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static TypingStatusListener typingStatusListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectionStatusListener connectionStatusListener;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private int lastMessageId;
    /** user id -> that user's conversations */
    private final Map<String, List<Conversation>> conversations = new HashMap<>();
    /** user id + type + target id -> messages, oldest first */
    private final Map<String, List<Message>> messages = new HashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK for a new app process: nothing connected and no conversations or messages
     * held yet (they live in this process's memory only).
     */
    public static void init(Context context) {
        // Unlike the SDK's init, which also takes the app key and starts its service, this only
        // wipes state, so a second call drops every stored conversation and message.
        INSTANCE.connectionStatusListener = null;
        INSTANCE.status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        INSTANCE.currentUserId = null;
        INSTANCE.conversations.clear();
        INSTANCE.messages.clear();
        typingStatusListener = null;
    }

    /**
     * The listener is stored but never called here, since no typing status ever arrives in this
     * stub, unlike the SDK, which reports the other side's typing.
     */
    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * An empty token is refused (onTokenIncorrect); any other token connects, and the user id
     * reported is the token itself, the identity the IM cloud would have looked up.
     */
    public void connect(final String token, final ConnectCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    currentUserId = null;
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                // With no server check, the listener sees CONNECTING and CONNECTED back to back
                // within the same posted run.
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
                currentUserId = token;
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) {
                    callback.onSuccess(currentUserId);
                }
            }
        });
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(newStatus);
        }
    }

    /**
     * The current user's conversations of the given types (all when none given), latest first.
     */
    public void getConversationList(final ResultCallback<List<Conversation>> callback,
                                    final Conversation.ConversationType... types) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                    return;
                }
                List<Conversation> result = new ArrayList<>();
                List<Conversation.ConversationType> wanted = types == null ? null : Arrays.asList(types);
                for (Conversation conversation : userConversations()) {
                    if (wanted == null || wanted.isEmpty() || wanted.contains(conversation.getConversationType())) {
                        result.add(conversation);
                    }
                }
                Collections.sort(result, new Comparator<Conversation>() {
                    @Override
                    public int compare(Conversation a, Conversation b) {
                        return Long.compare(b.getSentTime(), a.getSentTime());
                    }
                });
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Takes the conversation off the list; its messages stay and come back with the next message.
     */
    public void removeConversation(final Conversation.ConversationType type, final String targetId,
                                   final ResultCallback<Boolean> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Conversation conversation = findConversation(type, targetId);
                if (conversation != null) {
                    userConversations().remove(conversation);
                }
                if (callback != null) {
                    callback.onSuccess(conversation != null);
                }
            }
        });
    }

    /** The current user has read this conversation: its unread count goes back to 0. */
    public void clearMessagesUnreadStatus(final Conversation.ConversationType type, final String targetId,
                                          final ResultCallback<Boolean> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Conversation conversation = findConversation(type, targetId);
                if (conversation != null) {
                    conversation.setUnreadMessageCount(0);
                }
                if (callback != null) {
                    callback.onSuccess(conversation != null);
                }
            }
        });
    }

    /**
     * Messages of one conversation, latest first: count messages older than oldestMessageId
     * (-1: from the latest).
     */
    public void getHistoryMessages(final Conversation.ConversationType type, final String targetId,
                                   final int oldestMessageId, final int count,
                                   final ResultCallback<List<Message>> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                    return;
                }
                List<Message> result = new ArrayList<>();
                List<Message> stored = messages.get(key(type, targetId));
                if (stored != null) {
                    for (int i = stored.size() - 1; i >= 0 && result.size() < count; i--) {
                        Message message = stored.get(i);
                        if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                            result.add(message);
                        }
                    }
                }
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Stores the message as sent by the current user and puts its conversation at the top.
     */
    public void sendMessage(final Message message, final ResultCallback<Message> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                    return;
                }
                if (TextUtils.isEmpty(message.getTargetId()) || message.getContent() == null) {
                    callback.onError(ErrorCode.PARAMETER_ERROR);
                    return;
                }
                message.setMessageId(++lastMessageId);
                message.setSenderUserId(currentUserId);
                message.setSentTime(System.currentTimeMillis());
                String key = key(message.getConversationType(), message.getTargetId());
                List<Message> stored = messages.get(key);
                if (stored == null) {
                    stored = new ArrayList<>();
                    messages.put(key, stored);
                }
                stored.add(message);

                Conversation conversation = findConversation(message.getConversationType(), message.getTargetId());
                if (conversation == null) {
                    conversation = new Conversation(message.getConversationType(), message.getTargetId());
                    userConversations().add(conversation);
                }
                conversation.setLatestMessage(message.getContent());
                conversation.setSenderUserId(currentUserId);
                conversation.setSentTime(message.getSentTime());
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    // Only private messages reach another user; group messages stay in the
                    // sender's memory, where the SDK would deliver them to every member through
                    // the cloud.
                    deliver(message);
                }
                callback.onSuccess(message);
            }
        });
    }

    /**
     * A private message also lands in the recipient's memory, as unread in their conversation with
     * the sender, for when they connect in this process.
     */
    private void deliver(Message sent) {
        String recipient = sent.getTargetId();
        Message copy = Message.obtain(currentUserId, sent.getConversationType(), sent.getContent());
        copy.setMessageId(++lastMessageId);
        copy.setSenderUserId(currentUserId);
        copy.setSentTime(sent.getSentTime());
        // No receive listener is told of the copy; it shows only when the recipient connects and
        // loads their list or history in this process, where the SDK would push it to their
        // device.
        String key = recipient + "/" + sent.getConversationType().getName() + "/" + currentUserId;
        List<Message> stored = messages.get(key);
        if (stored == null) {
            stored = new ArrayList<>();
            messages.put(key, stored);
        }
        stored.add(copy);
        List<Conversation> theirs = conversations(recipient);
        Conversation conversation = null;
        for (Conversation c : theirs) {
            if (c.getConversationType() == sent.getConversationType() && c.getTargetId().equals(currentUserId)) {
                conversation = c;
            }
        }
        if (conversation == null) {
            conversation = new Conversation(sent.getConversationType(), currentUserId);
            theirs.add(conversation);
        }
        conversation.setLatestMessage(sent.getContent());
        conversation.setSenderUserId(currentUserId);
        conversation.setSentTime(sent.getSentTime());
        conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
    }

    private List<Conversation> userConversations() {
        return conversations(currentUserId);
    }

    private List<Conversation> conversations(String userId) {
        List<Conversation> list = conversations.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(userId, list);
        }
        return list;
    }

    private Conversation findConversation(Conversation.ConversationType type, String targetId) {
        for (Conversation conversation : userConversations()) {
            if (conversation.getConversationType() == type && conversation.getTargetId().equals(targetId)) {
                return conversation;
            }
        }
        return null;
    }

    private String key(Conversation.ConversationType type, String targetId) {
        return currentUserId + "/" + type.getName() + "/" + targetId;
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            /**
             * Only five of the SDK's connection states exist here, and
             * KICKED_OFFLINE_BY_OTHER_CLIENT is never set by this stub.
             */
            CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT
        }
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId,
                                   Collection<TypingStatus> typingStatusSet);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        /**
         * Only two of the SDK's error codes exist here.
         */
        IPC_DISCONNECT(-2, "IPC is not connected"),
        PARAMETER_ERROR(33003, "the parameter is error");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
