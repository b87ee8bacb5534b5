package chat.hola.com.app.comment;

import chat.hola.com.app.comment.model.Comment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the comments of a reply.
 */
public class CommentModel {

    @Inject
    public CommentModel() {
    }

    /** The "data" array of a comments reply (empty when it has none). */
    List<Comment> comments(String json) {
        JsonObject object = new Gson().fromJson(json, JsonObject.class);
        List<Comment> comments = object == null ? null : new Gson().fromJson(object.get("data"), new TypeToken<List<Comment>>() {
        }.getType());
        return comments == null ? new ArrayList<>() : comments;
    }
}
