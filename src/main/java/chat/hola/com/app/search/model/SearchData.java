package chat.hola.com.app.search.model;

import com.google.gson.annotations.SerializedName;

/**
 * One search result: a user, a channel, a hashtag or a place, with a line under its name (the
 * user's full name, or the number of posts).
 */
public class SearchData {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }
}
