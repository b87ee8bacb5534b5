/*
 * Stand-in for the GPU video renderer's player view (no GPU here): a plain view that holds the
 * player it shows and the filter it would draw with; onResume/onPause keep the state a GL surface
 * would be in.
 */
package chat.hola.com.app.LanratoCamera.gpuv.player;

import android.content.Context;
import android.widget.FrameLayout;

import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlFilter;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class GPUPlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private GlFilter glFilter;
    private boolean resumed;

    public GPUPlayerView(Context context) {
        super(context);
    }

    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        this.player = player;
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }
}
