/*
 * Gson fills this class from collection JSON using the serialized names, and the getters give
 * read-only access because there are no setters. A reply without "postCount" leaves it 0.
 */
package chat.hola.com.app.collections.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One collection of saved posts.
 */
public class CollectionData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("collectionName")
    @Expose
    private String collectionName;
    @SerializedName("coverImage")
    @Expose
    private String coverImage;
    @SerializedName("postCount")
    @Expose
    private int postCount;

    public String getId() {
        return id;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getPostCount() {
        return postCount;
    }
}
