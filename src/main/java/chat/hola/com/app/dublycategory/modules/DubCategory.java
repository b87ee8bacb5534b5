/*
 * Gson model of one music category; @SerializedName maps the JSON keys _id, name and imageUrl to
 * these fields.
 */
package chat.hola.com.app.dublycategory.modules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category of the music catalogue.
 */
public class DubCategory {
    /**
     * Each getter returns null when its key is missing from the JSON.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
