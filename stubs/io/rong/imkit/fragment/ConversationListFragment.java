// Stand-in for io.rong.imkit.fragment.ConversationListFragment of the RongCloud IM kit: lists the current user's private and
// group conversations from the in-memory client, refreshes on sent messages, new names and (dis)connection, and opens a chat on tap.
// Its layout is the app's res/layout/rc_fr_conversationlist.xml (list rc_list, empty view rc_conversation_list_empty_layout).
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    /**
     * This stub always lists private and group chats, each conversation on its own row. The kit's
     * fragment takes the types from the host activity's data Uri, along with whether each type is
     * folded into one row.
     */
    private static final Conversation.ConversationType[] TYPES = {
            Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};

    private ConversationListAdapter adapter;

    private final RongIM.UiListener uiListener = new RongIM.UiListener() {
        @Override
        public void onMessage(Message message) {
            onEventMainThread(message);
        }

        @Override
        public void onRefresh() {
            loadConversations();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String pkg = getActivity().getPackageName();
        View view = inflater.inflate(getResources().getIdentifier("rc_fr_conversationlist", "layout", pkg), container, false);
        ListView list = (ListView) view.findViewById(getResources().getIdentifier("rc_list", "id", pkg));
        list.setEmptyView(view.findViewById(getResources().getIdentifier("rc_conversation_list_empty_layout", "id", pkg)));
        adapter = onResolveAdapter(getActivity());
        list.setAdapter(adapter);
        // Only taps are handled here. The kit's list also opens a long-press menu to pin or remove
        // a conversation.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                UIConversation item = adapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), item.getConversationType(),
                        item.getConversationTargetId(), item.getUIConversationTitle());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addUiListener(uiListener);
        loadConversations();
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeUiListener(uiListener);
        super.onPause();
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    public void getConversationList(Conversation.ConversationType[] conversationTypes,
                                    final IHistoryDataResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                callback.onResult(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                callback.onError();
            }
        }, conversationTypes);
    }

    /**
     * A message of one of the listed conversations was sent or received.
     */
    public void onEventMainThread(Message message) {
        if (shouldUpdateConversation(message, 0)) {
            loadConversations();
        }
    }

    public boolean shouldUpdateConversation(Message message, int left) {
        return true;
    }

    private void loadConversations() {
        getConversationList(TYPES, new IHistoryDataResultCallback<List<Conversation>>() {
            @Override
            public void onResult(List<Conversation> conversations) {
                if (!isAdded()) {
                    return;
                }
                List<UIConversation> rows = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    rows.add(UIConversation.obtain(conversation));
                }
                adapter.clear();
                adapter.addCollection(rows);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                if (isAdded()) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
