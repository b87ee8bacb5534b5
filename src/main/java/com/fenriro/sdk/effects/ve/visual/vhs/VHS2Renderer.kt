/*
 * Defines a VHS-style visual effect renderer with its GLSL sources, plus helpers that lay out tape
 * labels as a flat integer array. getConstVHS2Text places fixed labels and the device model on
 * rows 3 and 4 of a character grid symbolsW columns wide. print appends each string to one shared
 * list as (column, row, character code) triples. The renderer passes the common vertex shader and
 * the VHS2 fragment shader to AdaptiveVisualEffectRenderer along with the draw size.
 */
package com.fenriro.sdk.effects.ve.visual.vhs

import android.content.res.AssetManager
import android.os.Build
import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.min

// Copies the input texture unchanged
private const val fragment_copy_input = "#version 300 es\n    precision lowp float;\n    precision lowp sampler2D;\n    uniform sampler2D iChannel0;\n    \n    layout(location = 0) out vec4 frag_color; \n    in vec2 texCoordVarying;\n    \n    void main()\n    {\n        frag_color = texture(iChannel0, texCoordVarying);\n    }\n"

// Sharpens the frame, remaps its colours and adds grain and line distortion
private const val fragment_effect_vhs2 = "#version 300 es\n    precision highp float;\n\n    uniform sampler2D iChannel0;\n    uniform float iTime;\n        \n    in vec2 texCoordVarying;\n        \n    layout(location = 0) out vec4 out_color;\n        \n    float grain(vec2 uv)\n    {\n       const float strength = 14.0;\n            \n       float x = (uv.x + 4.0 ) * (uv.y + 4.0 ) * (iTime * 10.0);\n       float grain = (mod((mod(x, 13.0) + 1.0) * (mod(x, 123.0) + 1.0), 0.01) - 0.005) * strength;\n            \n       return grain;\n    }\n        \n    float random (in float x)\n    {\n       return fract(sin(x) * 10000.0);\n    }\n        \n    float random (in vec2 st)\n    {\n       return fract(sin(dot(st.xy, vec2(12.9898,78.233))) * 43758.5453123);\n    }\n        \n    float ease_in_out_bounce(float t)\n    {\n       if (t < 0.5) {\n          return 8.0 * pow(2.0, 8.0 * (t - 1.0)) * abs(sin(t * 3.14 * 7.0));\n       }\n            \n       return 1.0 - 8.0 * pow(2.0, -8.0 * t) * abs(sin(t * 3.14 * 7.0));\n    }\n        \n    // Cubic Bezier\n    float get_y_pos_cubic_bezier(float x)\n    {\n       // x *= 255.0;\n       float p1 = pow(1.0 - x, 3.0); // * vec2(0.0, 0.1) +\n       float p2 = 3.0 * x * pow(1.0 - x, 2.0);// * vec2(0.53, 0.59) +\n       float p3 = 3.0 * x * x * (1.0 - x);// * vec2(0.88, 0.89) +\n       float p4 = x * x * x;//  * vec3(1.0, 1.0);\n            \n       vec2 p = p1 * vec2(0.0, 24.0 / 255.0) + p2 * vec2(131.0 / 255.0, 148.0 / 255.0) + p3 * (226.0 / 255.0, 221.0 / 255.0) + p4 * vec2(255.0 / 255.0, 255.0 / 255.0);\n       return p.y;\n    }\n        \n    void main()\n    {\n       vec2 st = texCoordVarying;\n       vec2 uv = st;\n       float time = iTime;\n            \n       vec2 grid = vec2(random(time * floor(uv.y * 250.0)) * random(time) * 36.0, 1.0);\n       if (grid.x < 0.0) {\n          grid.x = 1.0;\n       }\n       st *= grid;\n            \n       vec2 ipos = floor(st);\n       vec2 fpos = fract(st);\n            \n       float distortion = 0.0;\n            \n       float value = random(ipos.yx + grid * 2000.0);\n       value = value * value;\n            \n       float grain = grain(uv);\n       if (1.0 - uv.y > 0.1 && 1.0 - uv.y < 0.97) {\n          if (value > 0.95) {\n                distortion = 0.6;\n          }\n          value = random (grid);\n          if (value > 0.05) {\n                distortion = 0.0;\n          }\n       } else {\n          if (value > 0.92) {\n                distortion = 0.6;\n          }\n          grain *= 1.5;\n       }\n\n        vec2 pix = 1.0 / vec2(textureSize(iChannel0, 0).xy);\n\n        vec3 tex = 5.0 * texture(iChannel0, uv).rgb\n            - texture(iChannel0, uv + vec2(pix.x, 0.0)).rgb\n            - texture(iChannel0, uv - vec2(pix.x, 0.0)).rgb\n            - texture(iChannel0, uv + vec2(0.0, pix.y)).rgb\n            - texture(iChannel0, uv - vec2(0.0, pix.y)).rgb;\n\n       tex.r = get_y_pos_cubic_bezier(tex.r);\n       tex.g = get_y_pos_cubic_bezier(tex.g);\n       tex.b = get_y_pos_cubic_bezier(tex.b);\n       // tex *= 0.0;\n       vec3 color = tex;\n            \n       distortion *= ease_in_out_bounce(1.0 - fpos.x);\n       color += vec3(distortion) + grain * 0.4;\n            \n       out_color = vec4(color, 1.0);\n    }    \n"

/**
 * Shared vertex stage: position goes straight to clip space with w = 1, and texCoord is passed on
 * unchanged as texCoordVarying, which both fragment shaders sample with.
 */
private const val vertex_common = "#version 300 es\n   in vec3 position;\n   in vec2 texCoord;\n   out vec2 texCoordVarying;\n   void main()\n   {\n   gl_Position = vec4(position, 1.0);\n   texCoordVarying = texCoord;\n   }\n"

/**
 * Formats a time as 24-hour hours and minutes separated by a colon.
 */
private val FORMAT_TIME = SimpleDateFormat("HH:mm", Locale.ENGLISH)
/**
 * Formats a date as day.month.year followed by the English abbreviated weekday name.
 */
private val FORMAT_DATE = SimpleDateFormat("dd.MM.yyyy EE", Locale.ENGLISH)

/**
 * CAMERA1 and the play label start at column 1 on rows 3 and 4, while SOURCE and the trimmed model
 * are right-aligned on the same rows; the array holds them in print-call order: CAMERA1, PLAY,
 * SOURCE, model.
 */
private fun getConstVHS2Text(symbolsW: Int): IntArray {
    val list: MutableList<Int> = mutableListOf()

    val xCameraStart = 1

    print("CAMERA1", xCameraStart, 3, list)

    val delim2 = "\u007f"
    val playStr = "PLAY $delim2"

    print(playStr, xCameraStart, 4, list)

    // SOURCE has six characters but the offset subtracts seven, which leaves one free column at
    // the right edge; with symbolsW = 40 it starts at column 33 and fills columns 33 to 38.
    val xSourceStart = symbolsW - "SOURCE ".length
    print("SOURCE", xSourceStart, 3, list)

    val delim = ">"
    val model = Build.MODEL
    // The device model is cut so that it fits beside the play label
    val sigModelLen = symbolsW - " PLAY $delim".length - 1 - 2
    // With symbolsW = 40, " PLAY >" has 7 characters, so sigModelLen = 40 - 7 - 1 - 2 = 30, and a
    // model name longer than 30 characters is cut to 30.
    val modelLen = min(sigModelLen, model.length)
    // dropLast keeps the first modelLen characters; if symbolsW is below 10, sigModelLen is
    // negative, the drop count exceeds the length, model2 is empty and nothing is printed for the
    // model.
    val model2 = "${model.dropLast(model.length - modelLen)}"
    // Right-aligns the model so its last character sits in column symbolsW - 1; a 7-character
    // model with symbolsW = 40 starts at column 33.
    val xModelStart = symbolsW - model2.length

    print(model2, xModelStart, 4, list)

    return list.toIntArray()
}

/**
 * Appends [text] to [list] as one (column, row, character code) triple per character, starting at
 * column [x] of row [y] of the on-screen character grid.
 */
private fun print(text: String, x: Int, y: Int, list: MutableList<Int>) {
    // For example, "AB" at x = 1, y = 3 appends 1, 3, 65, 2, 3, 66; an empty string appends
    // nothing.
    text.forEachIndexed { i, c ->
        list += x + i
        list += y
        list += c.code
    }
}

/**
 * The VHS2 look: the frame is sharpened, its colours remapped, and grain and line distortion
 * added. The tape labels that getConstVHS2Text lays out need a glyph atlas from the assets, which
 * this renderer does not draw.
 */
class VHS2Renderer(assets: AssetManager, drawSize: Size) :
    AdaptiveVisualEffectRenderer(vertex_common, fragment_effect_vhs2, drawSize)
