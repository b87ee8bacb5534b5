/*
 * Bundles picture-in-picture sources; DEFAULT gives one camera source filling the whole output
 * surface, ignoring frame size.
 */
package com.fenriro.sdk.core.pip.params

import android.graphics.Rect
import kotlin.jvm.JvmField

data class PiPParamsComposition(
    val params: List<PiPParamsSource>
) {
    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val DEFAULT = PiPParamsComposition(
            listOf(
                // full screen out of the box
                PiPParamsSource(
                    type = PiPParamsSourceType.CAMERA,
                ) { drawSize, _ ->
                    PiPParamsSourceDrawData(Rect(0, 0, drawSize.width, drawSize.height), null)
                }
            )
        )
    }
}
