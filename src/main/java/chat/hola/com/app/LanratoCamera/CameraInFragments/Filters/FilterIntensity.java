package chat.hola.com.app.LanratoCamera.CameraInFragments.Filters;

import android.widget.SeekBar;
import android.widget.TextView;

import chat.hola.com.app.LanratoCamera.CameraInFragments.Filters.HelperClasses.RangeSeekBar;

/**
 * The intensity bar of the picture screens (PreviewImageActivity, PreviewFragmentFilterImageActivity):
 * 0 to 100, set at 100; a move shows the picture's filter at that intensity.
 */
public final class FilterIntensity {
    /** The filter that a move of the bar shows, read at each move. */
    public interface Shown {
        String filter();
    }

    private FilterIntensity() {
    }

    public static void setUp(RangeSeekBar seekBar, TextView tvRangeMin, TextView tvRangeMax, TextView tvRangeMedian,
                             CustomGPUImageView dummyIv, Shown shown) {
        tvRangeMin.setText("0");
        tvRangeMax.setText("100");
        seekBar.setProgress(100);
        tvRangeMedian.setText("100");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                tvRangeMedian.setText(String.valueOf(progress));
                dummyIv.setFilter(shown.filter(), progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
