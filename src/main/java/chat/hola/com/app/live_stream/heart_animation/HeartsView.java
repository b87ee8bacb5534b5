package chat.hola.com.app.live_stream.heart_animation;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The hearts of a one-host live: the group-stream UI's HeartsView, each like floats a heart up.
 */
public class HeartsView extends io.elvovel.groupstreaming.ui.hearts.HeartsView {

    public HeartsView(Context context) {
        super(context);
    }

    public HeartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
