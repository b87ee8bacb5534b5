/*
 * Carries one comment's data as Gson deserializes it: @SerializedName maps each field to its JSON
 * key, and @Expose includes the field when Gson is set to honour only exposed fields. A key absent
 * from the JSON leaves its field at the Java default: null for the strings, 0 for timeStamp and
 * false for liked.
 */
package chat.hola.com.app.comment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment on a post, as the comment list and the comment screens read it.
 */
public class Comment {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("commentedBy")
    @Expose
    private String commentedBy;
    @SerializedName("commentedByUserId")
    @Expose
    private String commentedByUserId;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("timeStamp")
    @Expose
    private long timeStamp;
    @SerializedName("liked")
    @Expose
    private boolean liked;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCommentedBy() {
        return commentedBy;
    }

    public void setCommentedBy(String commentedBy) {
        this.commentedBy = commentedBy;
    }

    /**
     * This setter has no matching getter, and CommentAdapter hands onUserClick the commentedBy
     * value rather than this id.
     */
    public void setCommentedByUserId(String commentedByUserId) {
        this.commentedByUserId = commentedByUserId;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * No setter exists, so within this class only Gson's deserialization sets liked;
     * CommentAdapter shows it as the like icon's selected state.
     */
    public boolean isLiked() {
        return liked;
    }
}
