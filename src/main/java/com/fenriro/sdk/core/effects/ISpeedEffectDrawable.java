package com.fenriro.sdk.core.effects;

/**
 * A time effect that plays the video at another speed (1 is normal).
 */
public interface ISpeedEffectDrawable extends IEffectDrawable {

    float getSpeed();
}
