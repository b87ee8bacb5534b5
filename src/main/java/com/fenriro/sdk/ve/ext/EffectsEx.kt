package com.fenriro.sdk.ve.ext

import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.effects.SpeedTimedEffect
import com.fenriro.sdk.ve.effects.VisualTimedEffect
import com.fenriro.sdk.ve.effects.WatermarkAlignment
import com.fenriro.sdk.ve.effects.WatermarkBuilder
import java.util.Stack

/**
 * Makes a copy of provided Effects stacks and adds to the visual stack watermark drawable from watermarkBuilder
 */
fun Effects.withWatermark(watermarkBuilder: WatermarkBuilder, alignment: WatermarkAlignment): Effects {
    // The new stacks leave the caller's Effects unchanged, but the effect objects inside are
    // shared, not copied.
    val modifiedEffects = Effects(
        Stack<VisualTimedEffect>().apply { addAll(visualStack) },
        Stack<SpeedTimedEffect>().apply { addAll(speedStack) }
    )
    // If the builder yields null, the copy is returned without a watermark; otherwise the
    // watermark is pushed last.
    watermarkBuilder.buildWatermarkObject(alignment)?.let {
        modifiedEffects.visualStack.add(VisualTimedEffect(it))
    }
    return modifiedEffects
}
