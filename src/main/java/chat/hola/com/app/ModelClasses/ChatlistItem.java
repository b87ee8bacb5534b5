/*
 * Plain holder for one row of the chat list. Each setter stores its value as given, with no
 * checks, and no field is derived from another, so whoever builds the row has to keep the fields
 * consistent.
 */
package chat.hola.com.app.ModelClasses;

/**
 * A row of the chat list: the other side (or the group), the last message, its time (GMT stamp of
 * Utilities.tsInGmt), the unread count, the tick of the last sent message (0 clock to 3 read) and
 * where the chat is kept locally (documentId).
 */
public class ChatlistItem {
    private String receiverUid;
    private String receiverName;
    private String receiverImage;
    private String receiverIdentifier;
    private String documentId;
    /**
     * Stored independently of secretChat; nothing here ties the two together.
     */
    private String secretId;
    private String newMessage;
    /**
     * Text, not a number; nothing here parses or compares it.
     */
    private String newMessageTime;
    /**
     * Also text rather than an int, and setting it to "0" leaves hasNewMessage unchanged.
     */
    private String newMessageCount;
    /**
     * Its getter is hasNewMessage() rather than a name starting with is or get.
     */
    private boolean hasNewMessage;
    /**
     * Independent of tickStatus: tickStatus keeps its value while showTick is false.
     */
    private boolean showTick;
    /**
     * The 0 to 3 range is not enforced here; any int is stored.
     */
    private int tickStatus;
    private boolean secretChat;
    /**
     * Defaults to false, so a row counts as not a group until setGroupChat(true) is called.
     */
    private boolean groupChat;
    private boolean star;

    public String getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverImage() {
        return receiverImage;
    }

    public void setReceiverImage(String receiverImage) {
        this.receiverImage = receiverImage;
    }

    public String getReceiverIdentifier() {
        return receiverIdentifier;
    }

    public void setReceiverIdentifier(String receiverIdentifier) {
        this.receiverIdentifier = receiverIdentifier;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public String getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(String newMessage) {
        this.newMessage = newMessage;
    }

    public String getNewMessageTime() {
        return newMessageTime;
    }

    public void setNewMessageTime(String newMessageTime) {
        this.newMessageTime = newMessageTime;
    }

    public String getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(String newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public boolean hasNewMessage() {
        return hasNewMessage;
    }

    public void setHasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    public boolean isShowTick() {
        return showTick;
    }

    public void setShowTick(boolean showTick) {
        this.showTick = showTick;
    }

    public int getTickStatus() {
        return tickStatus;
    }

    public void setTickStatus(int tickStatus) {
        this.tickStatus = tickStatus;
    }

    public boolean isSecretChat() {
        return secretChat;
    }

    public void setSecretChat(boolean secretChat) {
        this.secretChat = secretChat;
    }

    public boolean isGroupChat() {
        return groupChat;
    }

    public void setGroupChat(boolean groupChat) {
        this.groupChat = groupChat;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }


}
