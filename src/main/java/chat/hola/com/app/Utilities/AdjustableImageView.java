/*
 * Measures itself to the offered width and a height scaled by the drawable's aspect ratio.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image as wide as its space whose height follows the picture's proportions.
 */
public class AdjustableImageView extends AppCompatImageView {
    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Without a drawable, or with no intrinsic width, there is no ratio and the division would
        // fail.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width 1080 and a 400 by 300 picture give 1080 * 300 / 400 = 810; the height spec is
        // ignored.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
