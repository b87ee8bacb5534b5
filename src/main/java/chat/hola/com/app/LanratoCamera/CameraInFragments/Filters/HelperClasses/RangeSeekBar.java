package chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.HelperClasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The intensity of the chosen filter, 0 to 100; the screen shows the range's ends and middle.
 */
public class RangeSeekBar extends AppCompatSeekBar {
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }
}
