/*
 * Gson model of the categories answer: the data array becomes dubs, and message has no getter
 * here.
 */
package chat.hola.com.app.dublycategory.modules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of music categories: data.
 */
public class DubCategoryResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DubCategory> dubs;

    /**
     * Null when the JSON has no data key.
     */
    public List<DubCategory> getDubs() {
        return dubs;
    }
}
