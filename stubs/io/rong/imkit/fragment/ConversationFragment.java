// Stand-in for io.rong.imkit.fragment.ConversationFragment of the RongCloud IM kit: the chat of the conversation named by the
// host activity's data Uri (rong://<package>/conversation/<type>?targetId=..&title=..): its messages from the in-memory client
// and a text input that sends. Its layout is the app's res/layout/rc_fr_conversation.xml (rc_message_list, rc_edit_text, rc_send).
// Built on the framework Fragment so that the chat screen's layout holds it with a plain <fragment android:name=...> tag.
package io.rong.imkit.fragment;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private MessageAdapter adapter;

    private final RongIM.UiListener uiListener = new RongIM.UiListener() {
        @Override
        public void onMessage(Message message) {
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                loadMessages();
            }
        }

        @Override
        public void onRefresh() {
            loadMessages();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity().getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));

        String pkg = getActivity().getPackageName();
        View view = inflater.inflate(getResources().getIdentifier("rc_fr_conversation", "layout", pkg), container, false);
        ListView list = (ListView) view.findViewById(getResources().getIdentifier("rc_message_list", "id", pkg));
        final EditText input = (EditText) view.findViewById(getResources().getIdentifier("rc_edit_text", "id", pkg));
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        view.findViewById(getResources().getIdentifier("rc_send", "id", pkg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                input.setText("");
                // Only text can be sent from this stub's input. The kit's own chat input also
                // records voice and opens an extension panel for other kinds of content.
                RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addUiListener(uiListener);
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        loadMessages();
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeUiListener(uiListener);
        super.onPause();
    }

    private void loadMessages() {
        // The whole history is read in one call, newest first, and then reversed so the oldest
        // message sits at the top. The kit's fragment instead loads history in batches as the user
        // scrolls up.
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> latestFirst) {
                        if (!isAdded()) {
                            return;
                        }
                        messages.clear();
                        messages.addAll(latestFirst);
                        Collections.reverse(messages);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            Message message = getItem(position);
            boolean mine = message.getSenderUserId() != null
                    && message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId());
            view.setGravity(mine ? Gravity.END : Gravity.START);
            view.setText(describe(message.getContent()));
            return view;
        }

        /**
         * Text and voice messages become a single line of plain text, and any other content
         * becomes an empty row. The kit draws each message type through its own template, with
         * avatars and bubbles.
         */
        private String describe(MessageContent content) {
            if (content instanceof TextMessage) {
                return ((TextMessage) content).getContent();
            } else if (content instanceof VoiceMessage) {
                return "[语音] " + ((VoiceMessage) content).getDuration() + "\"";
            }
            return "";
        }
    }
}
