// Stand-in for io.rong.imkit.model.UIConversation of the RongCloud IM kit: one row of the conversation list, with the name and
// avatar the app's info providers give.
package io.rong.imkit.model;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class UIConversation {
    private Conversation conversation;
    private String title;
    private Uri iconUrl;

    public static UIConversation obtain(Conversation conversation) {
        UIConversation ui = new UIConversation();
        ui.conversation = conversation;
        String targetId = conversation.getTargetId();
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongIM.getInstance().getGroupInfo(targetId);
            if (group != null) {
                ui.title = group.getName();
                ui.iconUrl = group.getPortraitUri();
            }
        } else {
            UserInfo user = RongIM.getInstance().getUserInfo(targetId);
            if (user != null) {
                ui.title = user.getName();
                ui.iconUrl = user.getPortraitUri();
            }
        }
        if (ui.title == null) {
            ui.title = RongIM.getInstance().getConversationTitle(conversation.getConversationType(), targetId);
        }
        if (ui.title == null) {
            ui.title = targetId;
        }
        return ui;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    /**
     * Only text and voice bodies get a summary here, and any other content gives an empty string,
     * whereas the kit asks each message type's provider for its summary.
     */
    public Spanned getConversationContent() {
        MessageContent content = conversation.getLatestMessage();
        String text = "";
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof VoiceMessage) {
            text = "[语音]";
        }
        return new SpannableString(text);
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }
}
