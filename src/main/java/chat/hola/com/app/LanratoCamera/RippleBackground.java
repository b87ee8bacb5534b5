package chat.hola.com.app.LanratoCamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The frame around a camera's capture button, where the recording ripples are drawn.
 */
public class RippleBackground extends RelativeLayout {

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
