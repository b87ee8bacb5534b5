package chat.hola.com.app.collections.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to creating a collection.
 */
public class CreateCollectionResponse {

    @SerializedName("message")
    @Expose
    private String message;
}
