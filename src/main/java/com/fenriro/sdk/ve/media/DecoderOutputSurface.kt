/*
 * Describes decoder output to a Surface, paired with a lock whose lock call may throw
 * InterruptedException.
 */
package com.fenriro.sdk.ve.media

import android.view.Surface

class DecoderOutputSurface(
    val surface: Surface,
    val lock: SurfaceOutputLock
) : DecoderOutputConfig() {

    interface SurfaceOutputLock {

        @Throws(InterruptedException::class)
        fun lock()

        fun unlock()
    }
}
