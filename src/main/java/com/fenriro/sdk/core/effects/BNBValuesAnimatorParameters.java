package com.fenriro.sdk.core.effects;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Timing of a value animation, packed once into a native-order buffer for the native easing
 * functions: five ints, then the loop flag as an int.
 */
public class BNBValuesAnimatorParameters {

    private static final int FIELDS = 6;

    @NonNull
    private final ByteBuffer mPacked;

    public BNBValuesAnimatorParameters(int durationMs, int delayMs, int repeatCount,
                                       int pauseMs, int periodMs, boolean loop) {
        mPacked = ByteBuffer.allocateDirect(FIELDS * Integer.BYTES).order(ByteOrder.nativeOrder());
        mPacked.putInt(durationMs).putInt(delayMs).putInt(repeatCount).putInt(pauseMs)
                .putInt(periodMs).putInt(loop ? 1 : 0);
        mPacked.flip();
    }

    @NonNull
    public ByteBuffer getPacked() {
        return mPacked;
    }
}
