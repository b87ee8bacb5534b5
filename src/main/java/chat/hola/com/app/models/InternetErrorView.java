package chat.hola.com.app.models;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The "no internet" panel of a list screen (frag_social binds it); its reload button calls
 * reloadButton().
 */
public class InternetErrorView extends LinearLayout {

    public InternetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reloadButton() {
    }
}
