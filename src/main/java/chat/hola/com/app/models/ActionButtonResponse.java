package chat.hola.com.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The action buttons a business post can carry (Buy, Book, Call...): data, a list.
 */
public class ActionButtonResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<BizButton> data;

    public List<BizButton> getData() {
        return data;
    }

    public static class BizButton {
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
