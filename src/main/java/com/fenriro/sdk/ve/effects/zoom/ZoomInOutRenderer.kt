/*
 * Renderer for the zoom shaders; zoomIn selects direction 1, otherwise -1, with the default 10%
 * zoom.
 */
package com.fenriro.sdk.ve.effects.zoom

import android.util.Size
import com.fenriro.sdk.core.effects.BaseRenderer

class ZoomInOutRenderer(
    zoomIn: Boolean,
    durationSec: Int,
    preferredSize: Size
) : BaseRenderer(
    ZoomVertex,
    getFragmentShader(
        if (zoomIn) 1 else -1,
        durationSec
    ),
    preferredSize
)
