/*
 * A visual effect that may also name an effect resource by Uri.
 */
package com.fenriro.sdk.core.effects;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface IVisualMaskEffectDrawable extends IVisualEffectDrawable {

    String MASK_SHADER_KEY = "MASK_SHADER_KEY";

    @Nullable
    Uri getEffectUri();
}
