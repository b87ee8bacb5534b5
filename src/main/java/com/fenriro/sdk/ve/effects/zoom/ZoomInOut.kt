/*
 * Shaders for a timed zoom: the vertex stage passes coordinates through, and the fragment stage
 * scales texture coordinates about the centre by a factor that changes linearly with iTime.
 */
package com.fenriro.sdk.ve.effects.zoom

internal const val ZoomVertex = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 texCoordVarying;

    void main()
    {
        gl_Position = position;
        texCoordVarying = texCoord;
    }
"""

/**
 * With direction 1 and 10%, the divisor grows from 1.0 to 1.1 over durationSec, zooming in; with
 * -1 it shrinks from 1.1 to 1.0.
 */
internal fun getFragmentShader(direction: Int, durationSec: Int, zoomPercent: Int = 10): String =
    """#version 300 es
    precision highp float;

    uniform float iTime;
    uniform sampler2D iChannel0;

    in vec2 texCoordVarying;
    out vec4 frag_color;

    void main()
    {
    
        float timeMove = $durationSec.0;
        float directionMove = $direction.0;
        float zoomMax = $zoomPercent.0 / 100.0;
        float zoomStart = directionMove > 0.0 ? 1.0 : 1.0 + zoomMax;   
        float zoom = iTime / timeMove * zoomMax;
        vec2 uv = (texCoordVarying - 0.5) / (zoomStart + directionMove * zoom) + 0.5;
        frag_color = texture(iChannel0, uv);
    }
"""
