/*
 * GLSL ES 3.0 shaders for a horizontal pan: the vertex stage passes coordinates through, and the
 * fragment stage enlarges the frame and slides it sideways as iTime advances.
 */
package com.fenriro.sdk.ve.effects.shift

internal const val ShiftVertex = """#version 300 es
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
 * With direction 1 and 5%, x runs from -0.05 to 0 as iTime goes from 0 to durationSec, so the
 * sample offset moves from -0.025 to 0.
 */
internal fun getShiftFragment(direction: Int, durationSec: Int, shiftPercent: Int = 5): String =
    """#version 300 es
    precision highp float;

    uniform float iTime;
    uniform sampler2D iChannel0;

    in vec2 texCoordVarying;
    out vec4 frag_color;

    void main()
    {
    
        float timeShift = $durationSec.0;
        float directionMove = $direction.0;
        float shiftMax = $shiftPercent.0 / 100.0;
        float pos = iTime / timeShift * shiftMax;
        float x = directionMove > 0.0 ? pos - shiftMax : shiftMax - pos;
        vec2 shift = vec2(x / 2.0, 0.0);
        vec2 uv = (texCoordVarying - 0.5) / (1.0 + shiftMax) + 0.5;
        frag_color = texture(iChannel0, uv + shift);
    }
"""
