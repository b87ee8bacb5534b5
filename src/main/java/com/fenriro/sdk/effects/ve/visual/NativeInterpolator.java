/*
 * Easing helpers that compute animated float values in native code. Loading the class loads the
 * native library, and a failure there surfaces on first use. Each public method packs the animator
 * parameters into a ByteBuffer through getPacked and passes it, with the time and values, to a
 * private native overload of the same name.
 */
package com.fenriro.sdk.effects.ve.visual;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.BNBValuesAnimatorParameters;

import java.nio.ByteBuffer;

public class NativeInterpolator {
    static {
        System.loadLibrary("native-ve-effects-sdk");
    }
    
    public static float animatedFloatExpoEaseIn(@NonNull BNBValuesAnimatorParameters params, float time, float begVal, float changeVal) {
        // The packed buffer is built here and not in native code, so the native side only ever
        // reads the ByteBuffer form.
        return animatedFloatExpoEaseIn(params.getPacked(), time, begVal, changeVal);
    }
    
    /**
     * JNI binds this by name and by its ByteBuffer and float signature, so renaming it or changing
     * its parameters breaks the native link at call time.
     */
    private static native float animatedFloatExpoEaseIn(@NonNull ByteBuffer packedParams, float time, float begVal, float changeVal);
    
    public static float animatedFloatExpoEaseInOut(@NonNull BNBValuesAnimatorParameters params, float time, float begVal, float changeVal) {
        return animatedFloatExpoEaseInOut(params.getPacked(), time, begVal, changeVal);
    }
    
    private static native float animatedFloatExpoEaseInOut(@NonNull ByteBuffer packedParams, float time, float begVal, float changeVal);
    
    public static float animatedFloatLinearEaseInOut(@NonNull BNBValuesAnimatorParameters params, float time, float begVal, float changeVal) {
        return animatedFloatLinearEaseInOut(params.getPacked(), time, begVal, changeVal);
    }
    
    private static native float animatedFloatLinearEaseInOut(@NonNull ByteBuffer packedParams, float time, float begVal, float changeVal);
    
    public static float animatedFloatQuadEaseInOut(@NonNull BNBValuesAnimatorParameters params, float time, float begVal, float changeVal) {
        return animatedFloatQuadEaseInOut(params.getPacked(), time, begVal, changeVal);
    }
    
    private static native float animatedFloatQuadEaseInOut(@NonNull ByteBuffer packedParams, float time, float begVal, float changeVal);
    
    public static float animatedFloatSineEaseIn(@NonNull BNBValuesAnimatorParameters params, float time, float begVal, float changeVal) {
        return animatedFloatSineEaseIn(params.getPacked(), time, begVal, changeVal);
    }
    
    private static native float animatedFloatSineEaseIn(@NonNull ByteBuffer packedParams, float time, float begVal, float changeVal);
    
    public static float animatedFloatSineEaseOut(@NonNull BNBValuesAnimatorParameters params, float time, float begVal, float changeVal) {
        return animatedFloatSineEaseOut(params.getPacked(), time, begVal, changeVal);
    }
    
    private static native float animatedFloatSineEaseOut(@NonNull ByteBuffer packedParams, float time, float begVal, float changeVal);
}
