package chat.hola.com.app.GroupChat.ModelClasses;

import chat.hola.com.app.ModelClasses.ChatMessageItem;

/**
 * A message of a group chat: a chat message with its sender among the members, the thumbnail of a
 * video, the text a forward carries (msg1) and, for a reply ("10"), the message it answers.
 */
public class GroupChatMessageItem extends ChatMessageItem {
    private String thumbnail;
    private String msg1;
    private String previousType;
    private String previousPayload;
    private String previousName;
    private String previousFileType;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    /** The url of a sent image not yet here. */
    public String getImageUrl() {
        return getImagePath();
    }

    public String getPreviousType() {
        return previousType;
    }

    public void setPreviousType(String previousType) {
        this.previousType = previousType;
    }

    public String getPreviousPayload() {
        return previousPayload;
    }

    public void setPreviousPayload(String previousPayload) {
        this.previousPayload = previousPayload;
    }

    public String getPreviousName() {
        return previousName;
    }

    public void setPreviousName(String previousName) {
        this.previousName = previousName;
    }

    public String getPreviousFileType() {
        return previousFileType;
    }

    public void setPreviousFileType(String previousFileType) {
        this.previousFileType = previousFileType;
    }
}
