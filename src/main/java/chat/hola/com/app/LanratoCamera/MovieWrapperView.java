package chat.hola.com.app.LanratoCamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The preview's frame that the video player view is put into. */
public class MovieWrapperView extends RelativeLayout {
    public MovieWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
