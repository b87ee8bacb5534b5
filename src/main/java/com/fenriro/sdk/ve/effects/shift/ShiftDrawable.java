/*
 * Describes a shift effect by a direction flag and a duration in seconds, and hands both, with the
 * output frame size, to a new ShiftRenderer each time a renderer is requested. Its renderer needs
 * no external render parameters.
 */
package com.fenriro.sdk.ve.effects.shift;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.IVisualEffectDrawable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;

import java.util.UUID;

/**
 * Use this drawable for shift animation
 *
 */
public class ShiftDrawable implements IVisualEffectDrawable {

    private final int mDurationSec;
    private final boolean mToLeft;

    private final UUID mUuid = UUID.randomUUID();

    public ShiftDrawable(boolean shiftToLeft, int durationSec) {
        mDurationSec = durationSec;
        mToLeft = shiftToLeft;
    }

    @Override
    @NonNull
    public EffectRenderer createEffectRenderer(@NonNull Size outputFrameSize) {
        return new ShiftRenderer(mToLeft, mDurationSec, outputFrameSize);
    }

    @Override
    @NonNull
    public String getCacheKey() {
        // With durationSec 3 and shiftToLeft true the key ends in "3true", so two instances with
        // equal settings share a key while their UUIDs differ.
        return getClass().getName() + mDurationSec + mToLeft;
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
