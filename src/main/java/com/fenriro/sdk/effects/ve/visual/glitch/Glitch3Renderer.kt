/*
 * Defines a shared vertex shader and three fragment shaders for a vertical pixel sort, plus a
 * renderer that builds AdaptiveVisualEffectRenderer from STAND_IN_VERTEX, STAND_IN_FRAGMENT and a
 * Size made from width and height. fragmentBrightness reduces each pixel to one float.
 * FragmentRank reads a single channel and turns each pixel into a target y within its run of the
 * column. fragmentPixelSort reads those targets from rank_position_sampler and moves source pixels
 * to the rows that claim them. FragmentRank and fragmentPixelSort both divide by u_resolution.y to
 * get the height of one texel.
 */
package com.fenriro.sdk.effects.ve.visual.glitch

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer
import com.fenriro.sdk.effects.ve.visual.STAND_IN_FRAGMENT
import com.fenriro.sdk.effects.ve.visual.STAND_IN_VERTEX

/**
 * With no texture-coordinate attribute, coordinates come from the clip position: x and y map from
 * -1..1 to 0..1, so the corner (-1, 1) samples (0, 1).
 */
private val vertex = """#version 300 es

    in vec3 position;
    out vec2 v_tex_coord;
    void main()
    {
        
        gl_Position = vec4(position, 1.0);
        v_tex_coord = gl_Position.xy * 0.5 + 0.5;
    }
"""

/**
 * Each pixel scans up to 200 texels down, then up, stopping at the frame edge or at a pixel whose
 * value passes thr (above 0.33), and counts the neighbours that are at least as large as its own
 * value. The result is the run's lower stop plus that count in texels: with a height of 100, a
 * stop at y 0.40 and three such neighbours give 0.43.
 */
const val FragmentRank = """#version 300 es
    precision highp float;

    in vec2 v_tex_coord;
    uniform sampler2D source_texture;
    uniform vec2 u_resolution;

    out float out_rank_position;

    float brightness(vec3 color)
    {
        return dot(color, vec3(0.114, 0.587, 0.299)); // for bgr
    }

    float pixel(vec2 uv)
    {
        return texture(source_texture, uv).r;
    }

    float random(in vec2 st)
    {
        return fract(sin(dot(st.xy, vec2(12.9898,78.233))) * 43758.5453123);
    }

    bool thr(float v)
    {
        return v > 0.33;
    }

    float get_rank_position(vec2 uv)
    {
        float value = pixel(uv);
        vec2 step_xy = vec2(0.0, 1.0 / u_resolution.y);

        vec2 down = uv;
        vec2 up = uv;

        float rank = 0.0;

        for (int i = 0; i < 200; ++i) {
            down -= step_xy;
            if (down.y < 0.0) {
                down.y = 0.0;
                break;
            }

            float tmp_value = pixel(down);

            if (thr(tmp_value)) {
                break;
            }

            rank += step(value, tmp_value);
        }


        for (int i = 0; i < 200; ++i) {
            up += step_xy;
            if (up.y > 1.0) {
                break;
            }

            float tmp_value = pixel(up);

            if (thr(tmp_value)) {
                break;
            }

            rank += step(value, tmp_value);
        }

        return down.y + rank / u_resolution.y;
        return mix(down.y, down.y + rank / u_resolution.y, step(0.5, uv.x));
        //return uv.y;
    }

    void main()
    {
        out_rank_position = get_rank_position(v_tex_coord);
    }
 """

/**
 * Writes one float per pixel, using the same channel weights as the brightness helper in
 * FragmentRank.
 */
const val fragmentBrightness = """#version 300 es
    precision highp float;

    in vec2 v_tex_coord;
    uniform sampler2D source_texture;

    out float frag_bright;
    void main()
    {
        frag_bright = dot(texture(source_texture, v_tex_coord).rgb, vec3(0.114, 0.587, 0.299));
    }
"""

/**
 * Searches the column outward, up to 399 texels each way, testing above before below at each
 * distance. It copies the first source texel whose stored target lies within two texel heights of
 * this pixel's y; with no match, the pixel keeps its own color. At i = 0 both tests read the pixel
 * itself.
 */
const val fragmentPixelSort = """#version 300 es
    precision highp float;

    in vec2 v_tex_coord;
    uniform sampler2D source_texture;
    uniform sampler2D rank_position_sampler;
    uniform vec2 u_resolution;

    out vec4 frag_color;

    vec4 draw(vec2 uv)
    {
        vec2 step_xy = vec2(0.0, 1.0 / u_resolution.y);

        float a = texture(rank_position_sampler, uv).r;
        //return vec4(vec3(step(abs(a - uv.y), step_xy.y)), 1.0);

        for (int i = 0; i < 400; ++i) {
            vec2 p = uv + step_xy * vec2(0.0, float(i));
            if (p.y <= 1.0) {
                float v = texture(rank_position_sampler, p).r;
                if (abs(v - uv.y) <= step_xy.y * 2.0) {
                    return texture(source_texture, p);
                    break;
                }
            }
            
            p = uv - step_xy * vec2(0.0, float(i));
            if (p.y >= 0.0) {
                float v = texture(rank_position_sampler, p).r;
                if (abs(v - uv.y) <= step_xy.y * 2.0) {
                    return texture(source_texture, p);
                    break;
                }
            }
        }
        return texture(source_texture, uv);
        return vec4(1.0, 0.0, 1.0, 1.0);
    }

    void main()
    {
        frag_color = draw(v_tex_coord);
    }
 """

/**
 * Stand-in for the pixel-sort glitch: its three passes (fragmentBrightness, FragmentRank,
 * fragmentPixelSort) need offscreen float targets on a GPU, which this renderer does not make; it
 * draws the frame unchanged.
 */
class Glitch3Renderer(width: Int, height: Int) :
    AdaptiveVisualEffectRenderer(STAND_IN_VERTEX, STAND_IN_FRAGMENT, Size(width, height))
