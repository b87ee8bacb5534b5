package com.fenriro.sdk.core.media

import android.net.Uri
import com.fenriro.sdk.core.Rotation

interface VideoDetails {
    fun getSourceUri(): Uri
    fun getMimeType(): String
    /**
     * playFromMs and playToMs mark the played range, named in milliseconds.
     */
    var playFromMs: Long
    var playToMs: Long
    fun getDurationMs(): Long
    var rotation: Rotation
    fun getSpeed(): Float
}
