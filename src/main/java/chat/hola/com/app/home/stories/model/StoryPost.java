/*
 * Gson-mapped data for one story, filled only by deserialization and read through getters. The
 * feed part reads type, media URL, thumbnail, time and id; the profile screens also read view
 * count, text and background colour. Absent keys leave fields at Java defaults: null, 0 or 0L.
 */
package chat.hola.com.app.home.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One story of a user: its media and when it was posted.
 */
public class StoryPost implements Serializable {

    /**
     * A reply without a "type" key leaves this at 0, the int default, so 0 cannot be told apart
     * from a missing value.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("urlPath")
    @Expose
    private String urlPath;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getTimestamp() {
        return timestamp;
    }

    // The profile part's story screens (my stories, viewers, text status).
    @SerializedName("viewCount")
    @Expose
    private int viewCount;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;

    /**
     * Reads the same "id" field as getId, so both getters always return one value.
     */
    public String getStoryId() {
        return id;
    }

    /**
     * Stays 0 when the reply omits "viewCount", as Gson does not touch absent primitive fields.
     */
    public int getViewCount() {
        return viewCount;
    }

    public String getText() {
        return text;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
