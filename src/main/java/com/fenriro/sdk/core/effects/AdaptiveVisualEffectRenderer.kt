/*
 * Abstract BaseRenderer subclass that forwards its vertex, fragment and video size, which defaults
 * to 720x1280.
 */
package com.fenriro.sdk.core.effects

import android.util.Size

abstract class AdaptiveVisualEffectRenderer(
    vertex: String,
    fragment: String,
    videoSize: Size = Size(720, 1280)
) :
    BaseRenderer(
        vertex,
        fragment,
        videoSize
    )
