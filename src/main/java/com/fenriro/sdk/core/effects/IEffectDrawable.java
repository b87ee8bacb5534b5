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

    @DrawType
    int getType();

    /**
     * The kind that getType answers: 0 LUT, 1 visual, 2 GIF object, 4 mask, 5 watermark.
     */
    @IntDef({0, 1, 2, 3, 4, 5})
    @Retention(RetentionPolicy.SOURCE)
    @interface DrawType {
    }
}
