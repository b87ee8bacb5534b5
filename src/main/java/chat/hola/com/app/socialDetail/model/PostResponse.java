/*
 * Gson model for the server's reply about one post: a message string and the post's Data, with a
 * getter only for the data.
 */
package chat.hola.com.app.socialDetail.model;

import chat.hola.com.app.home.model.Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One post fetched by its id.
 */
public class PostResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
