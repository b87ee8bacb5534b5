/*
 * Gson model of one post. Each field is filled from the JSON key named in its SerializedName. Keys
 * absent from a response leave objects null and numbers or flags at 0 or false. Setters exist only
 * for purchased, liked, likesCount, commentCount, followStatus and bookMarked. Those are the
 * values screens change locally after an action.
 */
package chat.hola.com.app.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One post of the feeds (home, social, trending, profile grids): its author, its media and its\ncounts.
 */
public class Data {

    @SerializedName("postId")
    @Expose
    private String postId;
    /**
     * The JSON key is userName while the field is username. The field can be renamed, but the
     * annotated key must stay as the backend sends it.
     */
    @SerializedName("userName")
    @Expose
    private String username;
    /**
     * The key profilePic maps to the field profilepic, read through getProfilepic.
     */
    @SerializedName("profilePic")
    @Expose
    private String profilepic;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("hashTags")
    @Expose
    private List<String> hashTags;
    /**
     * Kept as the string sent; nothing here parses it into a time.
     */
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    @SerializedName("mediaType1")
    @Expose
    private int mediaType1;
    @SerializedName("imageUrl1")
    @Expose
    private String imageUrl1;
    @SerializedName("thumbnailUrl1")
    @Expose
    private String thumbnailUrl1;
    @SerializedName("purchased")
    @Expose
    private boolean purchased;
    /**
     * The key isPaid maps to paid, read through isPaid().
     */
    @SerializedName("isPaid")
    @Expose
    private boolean paid;
    /**
     * Plain int amounts as sent, with no conversion here.
     */
    @SerializedName("postAmount")
    @Expose
    private int postAmount;
    @SerializedName("subscriptionAmount")
    @Expose
    private int subscriptionAmount;
    @SerializedName("liked")
    @Expose
    private boolean liked;
    @SerializedName("likesCount")
    @Expose
    private int likesCount;
    @SerializedName("distinctViews")
    @Expose
    private int distinctViews;

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("commentCount")
    @Expose
    private int commentCount;
    @SerializedName("shareCount")
    @Expose
    private int shareCount;
    @SerializedName("followStatus")
    @Expose
    private int followStatus;
    /**
     * The key isBookMarked maps to bookMarked.
     */
    @SerializedName("isBookMarked")
    @Expose
    private boolean bookMarked;
    /**
     * Null when the post has no productIds key, so callers must check before iterating.
     */
    @SerializedName("productIds")
    @Expose
    private java.util.ArrayList<String> productIds;

    public String getPostId() {
        return postId;
    }

    public String getUsername() {
        return username;
    }

    public String getProfilepic() {
        return profilepic;
    }

    public String getTitle() {
        return title;
    }

    public String getPlace() {
        return place;
    }

    /**
     * Returns the held list itself, so changes to it change this post.
     */
    public List<String> getHashTags() {
        return hashTags;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public int getMediaType1() {
        return mediaType1;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public String getThumbnailUrl1() {
        return thumbnailUrl1;
    }

    /**
     * Named getPurchased, not isPurchased, unlike the other flags.
     */
    public boolean getPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isPaid() {
        return paid;
    }

    public int getPostAmount() {
        return postAmount;
    }

    public int getSubscriptionAmount() {
        return subscriptionAmount;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getDistinctViews() {
        return distinctViews;
    }

    /**
     * Does not touch likesCount. A like needs both setLiked(true) and setLikesCount(n + 1), e.g. 4
     * becomes 5.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getUserId() {
        return userId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isBookMarked() {
        return bookMarked;
    }

    public void setBookMarked(boolean bookMarked) {
        this.bookMarked = bookMarked;
    }

    public java.util.ArrayList<String> getProductIds() {
        return productIds;
    }
}
