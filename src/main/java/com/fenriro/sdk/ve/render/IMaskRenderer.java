/*
 * Adds to an effect renderer the calls a mask effect needs: choose the effect, supply the frame as
 * YUV bytes or an external GL texture, and unload the effect.
 */
package com.fenriro.sdk.ve.render;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.IVisualMaskEffectDrawable;
import com.fenriro.sdk.ve.media.DecodeParams;

import java.nio.ByteBuffer;

public interface IMaskRenderer extends EffectRenderer {

    void applyEffect(@NonNull IVisualMaskEffectDrawable maskEffect);

    void setYUVPicture(@NonNull ByteBuffer yuvBuffer, @NonNull DecodeParams decodeParams);

    void setExtTexturePicture(int texture, float[] mtx, @NonNull float[] projMtx);

    void unloadEffect();
}
