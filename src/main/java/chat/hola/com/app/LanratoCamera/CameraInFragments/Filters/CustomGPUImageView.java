/*
 * Keeps a filter name and an intensity for an image view and applies them as a colour filter.
 * setFilter clamps the intensity to 0..100 and looks up the named colour matrix. It then blends
 * that matrix linearly with the identity matrix by intensity/100 and installs the result. A name
 * with no matrix, such as "Normal", clears the colour filter instead. The getters return the last
 * name and the clamped intensity.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments.Filters;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture being edited, with a filter drawn over it at an intensity from 0 to 100 (a colour
 * matrix blended with the original).
 */
public class CustomGPUImageView extends AppCompatImageView {
    private String filter = "Normal";
    private int intensity = 100;

    public CustomGPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilter(String filter, int intensity) {
        this.filter = filter;
        // Clamped so that 150 becomes 100 and -5 becomes 0; the blend factor below is therefore
        // always between 0 and 1.
        this.intensity = Math.max(0, Math.min(100, intensity));
        ColorMatrix matrix = matrix(filter);
        if (matrix == null) {
            clearColorFilter();
            return;
        }
        float[] target = matrix.getArray();
        float[] blended = new ColorMatrix().getArray();
        float t = this.intensity / 100f;
        // Each of the 20 entries moves from identity toward the target by t. For Invert at
        // intensity 50, the red offset (index 4) goes from 0 toward 255 and lands at 127.5, and
        // the red gain (index 0) goes from 1 toward -1 and lands at 0.
        for (int i = 0; i < blended.length; i++) {
            blended[i] = blended[i] + (target[i] - blended[i]) * t;
        }
        setColorFilter(new ColorMatrixColorFilter(blended));
    }

    public String getFilter() {
        return filter;
    }

    public int getIntensity() {
        return intensity;
    }

    private static ColorMatrix matrix(String filter) {
        ColorMatrix m = new ColorMatrix();
        switch (filter) {
            case "Mono":
                m.setSaturation(0);
                return m;
            case "Sepia":
                m.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                return m;
            case "Invert":
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                return m;
            case "Vintage":
                m.setSaturation(0.5f);
                return m;
            // Every other name, "Normal" included, yields null, so setFilter clears the filter
            // rather than blending.
            default:
                return null;
        }
    }
}
