package com.fenriro.sdk.effects.ve.visual

/**
 * Shaders of the stand-in effect renderers, whose own shader programs the tree lacks: they draw
 * the input frame unchanged.
 */
internal const val STAND_IN_VERTEX = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 texCoordVarying;

    void main()
    {
        gl_Position = position;
        texCoordVarying = texCoord;
    }
"""

internal const val STAND_IN_FRAGMENT = """#version 300 es
    precision mediump float;

    uniform sampler2D iChannel0;
    in vec2 texCoordVarying;
    out vec4 frag_color;

    void main()
    {
        frag_color = texture(iChannel0, texCoordVarying);
    }
"""
