/*
 * Pairs a PiP source video URI with its duration in milliseconds.
 */
package com.fenriro.sdk.cameraui.domain

import android.net.Uri

data class PipSourceParams(
    val videoUri: Uri,
    val durationMs: Long,
)
