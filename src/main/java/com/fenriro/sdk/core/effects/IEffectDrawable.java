package com.fenriro.sdk.core.effects;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import java.util.UUID;

/**
 * An effect that can be put on the video: its id and its kind.
 */
public interface IEffectDrawable {

    @NonNull
    UUID getUuid();

    int getType();

    /**
     * Kinds of effect drawables: 0 colour (LUT), 1 visual, 2 object, 3 time, 4 mask, 5 watermark.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 1, 2, 3, 4, 5})
    @interface DrawType {
    }
}
