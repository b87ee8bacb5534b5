package chat.hola.com.app.Database;

import android.content.Context;

/** The posts (stories) saved on the device until they are uploaded. */
public class PostDb {
    private final Context context;

    public PostDb(Context context) {
        this.context = context.getApplicationContext();
    }
}
