/*
 * Wraps an aspect ratio as one double; DEFAULT 0.5625 equals 9 divided by 16.
 */
package com.fenriro.sdk.core

import androidx.annotation.Keep

@JvmInline
@Keep
value class AspectRatio(val value: Double) {
    companion object {
        // 9:16
        @JvmStatic
        val DEFAULT = AspectRatio(0.5625)
    }
}
