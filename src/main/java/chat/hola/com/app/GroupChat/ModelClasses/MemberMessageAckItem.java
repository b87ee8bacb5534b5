/*
 * Plain holder for one member's acknowledgement as the message info list shows it: name, picture,
 * delivery and read times kept as display strings, and a read flag. readMember starts false, so a
 * member counts as unread until setReadMember(true) is called.
 */
package chat.hola.com.app.GroupChat.ModelClasses;

/**
 * A member in a group message's info (ReplyMessageAcknowledgement): who it was delivered to, or
 * read by, and when.
 */
public class MemberMessageAckItem {
    private String contactName;
    private String contactImage;
    private String deliveryTime;
    private String readTime;
    /**
     * Decides whether readTime is shown at all; the adapter ignores readTime when this is false.
     */
    private boolean readMember;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactImage() {
        return contactImage;
    }

    public void setContactImage(String contactImage) {
        this.contactImage = contactImage;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public boolean isReadMember() {
        return readMember;
    }

    public void setReadMember(boolean readMember) {
        this.readMember = readMember;
    }
}
