package chat.hola.com.app.Database;

import android.content.Context;
import android.content.SharedPreferences;

import chat.hola.com.app.post.model.PostData;

import com.google.gson.Gson;

/** The posts (stories) saved on the device until they are uploaded. */
public class PostDb {
    private final Context context;

    public PostDb(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Saves the row under its id (a row of the same id is replaced). */
    public void addData(PostData data) {
        rows().edit().putString(data.getId(), new Gson().toJson(data)).apply();
    }

    private SharedPreferences rows() {
        return context.getSharedPreferences("posts", Context.MODE_PRIVATE);
    }
}
