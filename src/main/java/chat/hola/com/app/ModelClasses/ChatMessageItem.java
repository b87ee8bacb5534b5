/*
 * Plain holder for one chat message: each field has a getter and a setter that store the value as
 * given, with no checks and no link between fields. A new item therefore holds nulls, false and 0
 * until the screen fills it in.
 */
package chat.hola.com.app.ModelClasses;

/**
 * One message of a chat as ChatMessageScreen and ChatMessageAdapter show it: who sent it, its type
 * ("0" text, "1" image, "2" video, "5" audio, "7" doodle, "9" document, "10" reply with its
 * replyType), its text or media (url, then the local path once downloaded), size and delivery state.
 */
public class ChatMessageItem {
    private String messageId;
    /**
     * A string code, so it is compared as text, for example "10" and not 10.
     */
    private String messageType;
    /**
     * Read together with messageType "10"; for other messages it may stay null.
     */
    private String replyType;
    private String receiverUid;
    private String senderName;
    private String textMessage;
    /**
     * Kept as a string; nothing here parses it.
     */
    private String timestamp;
    private boolean self;
    /**
     * An int with no range check here.
     */
    private int deliveryStatus;
    /**
     * Held as text; nothing here parses it as a number.
     */
    private String size;
    /**
     * Separate from downloadStatus: setting one leaves the other as it was, so a caller that
     * changes a download's state has to set both.
     */
    private boolean downloading;
    private int downloadStatus;
    /**
     * There is one path field per media kind, and setting one does not clear the others, so the
     * reader picks the field that matches messageType.
     */
    private String imagePath;
    private String videoPath;
    private String audioPath;
    private String documentUrl;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }


}
