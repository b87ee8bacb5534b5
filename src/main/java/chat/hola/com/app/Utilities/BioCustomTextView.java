package chat.hola.com.app.Utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that can be shown collapsed or expanded; the screen records each text's state by key
 * through OnExpandStateChangeListener.
 */
public class BioCustomTextView extends AppCompatTextView {
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(String key, boolean expanded);
    }

    public BioCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
