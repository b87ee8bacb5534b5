package chat.hola.com.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The kinds of business post (a product, a service, an offer...): data, a list.
 */
public class PostTypeResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<PostType> data;

    public List<PostType> getData() {
        return data;
    }

    public static class PostType {
        @SerializedName("id")
        private String id;
        @SerializedName("text")
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
