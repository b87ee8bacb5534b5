package com.fenriro.sdk.core.effects;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * An effect that can be put on the video: its id and its kind.
 */
public interface IEffectDrawable {

    @NonNull
    UUID getUuid();

    int getType();
}
