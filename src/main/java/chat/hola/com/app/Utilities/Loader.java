package chat.hola.com.app.Utilities;

import android.app.ProgressDialog;
import android.content.Context;

import com.lanrato.app.R;

/**
 * The progress dialog shown while a screen waits for the backend.
 */
public class Loader extends ProgressDialog {
    public Loader(Context context) {
        super(context);
        setMessage(context.getString(R.string.loader_message));
        setCancelable(false);
    }
}
