/*
 * A plain data holder for one friend or group member, with private fields reached only through
 * their getters and setters, none of which checks or derives anything. CreateGroup and GroupInfo
 * fill lists of it for MembersAdapter and send contactUid to the backend as the member id.
 */
package chat.hola.com.app.ForwardMessage;

/**
 * A friend that a message can be forwarded to (or a secret chat started with), and whether the
 * user picked them.
 */
public class Forward_ContactItem {
    private String contactUid;
    private String contactName;
    private String contactImage;
    private String contactIdentifier;
    private String contactStatus;
    /**
     * Starts false. CreateGroup flips it on each row tap, and its createGroup sends the uids of
     * exactly the items whose flag is true at that moment.
     */
    private boolean selected;
    private boolean star;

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

    public String getContactImage() {
        return contactImage;
    }

    public void setContactImage(String contactImage) {
        this.contactImage = contactImage;
    }

    public String getContactIdentifier() {
        return contactIdentifier;
    }

    public void setContactIdentifier(String contactIdentifier) {
        this.contactIdentifier = contactIdentifier;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }


}
