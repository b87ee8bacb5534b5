/*
 * Gson-mapped trending hashtag: its name, the server's totalPosts count and a posts list of
 * home-feed Data items. The content adapter shows totalPosts and uses the first post's thumbnail.
 * posts stays null when the key is absent.
 */
package chat.hola.com.app.home.trending.model;

import chat.hola.com.app.home.model.Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One trending hashtag with its posts, one row of the trending content.
 */
public class TrendingResponse {

    @SerializedName("hashTag")
    @Expose
    private String hashTag;
    @SerializedName("totalPosts")
    @Expose
    private int totalPosts;
    @SerializedName("posts")
    @Expose
    private List<Data> posts;

    public String getHashTag() {
        return hashTag;
    }

    public int getTotalPosts() {
        return totalPosts;
    }

    public List<Data> getPosts() {
        return posts;
    }
}
