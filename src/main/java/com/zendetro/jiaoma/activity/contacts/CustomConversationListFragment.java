/*
 * Lists conversations in a custom row layout and hides private chats whose peer is no longer in
 * FriendHelper.friends, deleting those conversations from the IM store. The same friend check
 * guards three paths: the initial list load through checkFriends, incoming messages in
 * onEventMainThread, and list updates through shouldUpdateConversation. The rows are drawn by a
 * single MessageListAdapter that onResolveAdapter creates once and keeps.
 */
package com.zendetro.jiaoma.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.helper.FriendHelper;
import com.zendetro.jiaoma.util.GlideUtils;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.swagger.client.model.JmAppUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomConversationListFragment extends ConversationListFragment {

    /**
     * Created on the first onResolveAdapter call and returned on every later call.
     */
    private MessageListAdapter mAdapter;

    @Override
    public void onEventMainThread(Message message) {
        Conversation.ConversationType conversationType = message.getConversationType();
        String targetId = message.getTargetId();
        // Messages with an empty target id, or from a private chat with a non-friend, are dropped
        // before the base class can show them.
        boolean isAbort = abortMessage(conversationType, targetId);
        if (!isAbort) {
            super.onEventMainThread(message);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain tv_empty_go, otherwise setting the listener throws a
        // NullPointerException.
        TextView tv_empty_go = (TextView) view.findViewById(R.id.tv_empty_go);
        tv_empty_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyFriendListActivity.class));
            }
        });

    }

    public class MessageListAdapter extends ConversationListAdapter {
        public MessageListAdapter(Context context) {
            super(context);
        }

        @Override
        protected View newView(Context context, final int position, ViewGroup group) {
            // Inflated without a parent; the row's content is filled later in bindView through the
            // holder stored as the view's tag.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.rc_item_message_list, null);
            ViewHolder holder = new ViewHolder();
            holder.iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_unread_num = (TextView) view.findViewById(R.id.tv_unread_num);
            view.setTag(holder);
            return view;
        }

        @Override
        protected void bindView(View v, int position, UIConversation data) {
            final ViewHolder holder = (ViewHolder) v.getTag();
            GlideUtils.loadImage(getActivity(), data.getIconUrl(), holder.iv_avatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            holder.tv_name.setText(data.getUIConversationTitle());
            holder.tv_content.setText(data.getConversationContent().toString());
            // Only hours and minutes are shown, so a message sent yesterday at 09:05 displays as
            // "09:05".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            holder.tv_time.setText(simpleDateFormat.format(data.getUIConversationTime()));
            // A zero count hides the badge entirely; a count of 3 shows the badge with "3".
            if (data.getUnReadMessageCount() > 0) {
                holder.tv_unread_num.setVisibility(View.VISIBLE);
                holder.tv_unread_num.setText(data.getUnReadMessageCount() + "");
            } else {
                holder.tv_unread_num.setVisibility(View.GONE);
            }
        }

        protected class ViewHolder {
            public ImageView iv_avatar;
            public TextView tv_name;
            public TextView tv_content;
            public TextView tv_time;
            public TextView tv_unread_num;
        }

    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        if (mAdapter == null) {
            // Assignment and return in one step, so every later call returns this same adapter.
            return mAdapter = new MessageListAdapter(context);
        } else {
            return mAdapter;
        }
    }

    @Override
    public void getConversationList(Conversation.ConversationType[] conversationTypes, final IHistoryDataResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // The loaded list goes through checkFriends, which filters it and passes the
                // result to the callback.
                checkFriends(conversations, callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError();
                }
            }
        }, conversationTypes);
    }

    /**
     * 判断好友是否还存在
     */
    private void checkFriends(List<Conversation> conversations, IHistoryDataResultCallback<List<Conversation>> callback) {
        // With a null callback nothing is filtered and no conversations are removed.
        if (callback != null) {
            List<Conversation> resultConversations = new ArrayList<>();
            // A null list from the IM client yields an empty result rather than an error.
            if (conversations != null) {
                //判断好友列表中是否不存在
                for (Conversation conversation : conversations) {
                    // Every non-private conversation, group chats included, is kept without a
                    // friend check.
                    if (conversation.getConversationType() != Conversation.ConversationType.PRIVATE) {
                        //群组
                        resultConversations.add(conversation);
                    } else {
                        //单聊
                        boolean exist = false;
                        // Linear scan of the friend list per private conversation, comparing the
                        // conversation's target id with each user's id.
                        for (JmAppUser user : FriendHelper.friends) {
                            if (conversation.getTargetId().equals(user.getId())) {
                                exist = true;
                                break;
                            }
                        }

                        if (exist) {
                            resultConversations.add(conversation);
                        } else {
                            // Removal is started without waiting, and its outcome is ignored; the
                            // conversation is left out of the result either way.
                            RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }
                    }
                }
            }
            // The callback receives the kept conversations in their original order.
            callback.onResult(resultConversations);
        }
    }

    private boolean abortMessage(Conversation.ConversationType conversationType,
                                 String targetid) {
        // An empty or null target id always counts as a message to drop.
        if (TextUtils.isEmpty(targetid)) {
            return true;
        }

        // Only private chats are checked against the friend list; all other types fall through and
        // are kept.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            boolean isExist = false;
            for (JmAppUser user : FriendHelper.friends) {
                if (targetid.equals(user.getId())) {
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                return false;
            } else {
                // The non-friend's conversation is deleted and true is returned at once, before
                // the removal completes.
                RongIMClient.getInstance().removeConversation(conversationType, targetid, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldUpdateConversation(Message message, int left) {
        String targetId = message.getTargetId();
        boolean isAbort = abortMessage(message.getConversationType(), targetId);
        // Inverted because abortMessage answers whether to drop, while this method answers whether
        // to update.
        return !isAbort;
    }
}
