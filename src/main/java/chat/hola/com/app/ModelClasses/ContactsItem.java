/*
 * Plain holder for one contact row: the getters and setters store and return the fields as given,
 * with no checks.
 */
package chat.hola.com.app.ModelClasses;

/**
 * One friend in the contacts list: uid, name, user name (identifier), picture, status, star and
 * whether a chat with them may be opened.
 */
public class ContactsItem {
    /**
     * All five strings start out null until they are set.
     */
    private String contactUid, contactName, contactIdentifier, contactImage, contactStatus;
    /**
     * Both flags start out false, so a new item has no star and chat not enabled.
     */
    private boolean star, chatEnable;

    public String getContactUid() {
        return contactUid;
    }

    public void setContactUid(String contactUid) {
        this.contactUid = contactUid;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactIdentifier() {
        return contactIdentifier;
    }

    public void setContactIdentifier(String contactIdentifier) {
        this.contactIdentifier = contactIdentifier;
    }

    public String getContactImage() {
        return contactImage;
    }

    public void setContactImage(String contactImage) {
        this.contactImage = contactImage;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    /**
     * Named getStar rather than isStar, unlike isChatEnable below.
     */
    public boolean getStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public boolean isChatEnable() {
        return chatEnable;
    }

    public void setChatEnable(boolean chatEnable) {
        this.chatEnable = chatEnable;
    }
}
