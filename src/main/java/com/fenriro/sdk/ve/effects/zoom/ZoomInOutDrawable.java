/*
 * Describes a zoom effect by a zoom-in flag and a duration in seconds, and passes both, with the
 * output frame size, to a new ZoomInOutRenderer on each createEffectRenderer call. Its renderer
 * gets no external parameters.
 */
package com.fenriro.sdk.ve.effects.zoom;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.IVisualEffectDrawable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;

import java.util.UUID;

/**
 * Use this drawable for Zoom-In-Out animation
 *
 */
public class ZoomInOutDrawable implements IVisualEffectDrawable {

    private final boolean mZoomIn;
    private final int mDurationSec;

    private final UUID mUuid = UUID.randomUUID();

    public ZoomInOutDrawable(boolean zoomIn, int durationSec) {
        mZoomIn = zoomIn;
        mDurationSec = durationSec;
    }

    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size outputFrameSize) {
        return new ZoomInOutRenderer(mZoomIn, mDurationSec, outputFrameSize);
    }

    @NonNull
    @Override
    public String getCacheKey() {
        // Duration comes before the flag, so durationSec 2 with zoomIn false gives a key ending in
        // "2false"; equal settings give equal keys but distinct UUIDs.
        return getClass().getName() + mDurationSec + mZoomIn;
    }

    @NonNull
    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        return () -> null; //do nothing, renderer doesn't require any external params
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public UUID getUuid() {
        return mUuid;
    }
}
