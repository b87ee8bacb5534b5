/*
 * Helpers for applying a 3D color lookup table. They include GLSL ES 3.0 shaders that use each
 * source texel's RGB as a coordinate into a 3D LUT texture. A check derives the cube side from a
 * LUT image's dimensions. A converter strips alpha from a bitmap into tightly packed RGB bytes,
 * and a native method takes those bytes, the bytes per pixel and the side, and returns a texture
 * id.
 */
package com.fenriro.sdk.core.lut;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public class LutUtils {

    // LUT shaders
    // Required for combining original images with LUT 3D textures
    public final static String SHADER_VERTEX_LUT = "#version 300 es                             \n" +
            "in vec3 position;                   \n" +
            "in vec2 texCoord;                   \n" +
            "out vec2 texCoordVarying;           \n" +
            "void main()                         \n" +
            "{                                   \n" +
            "gl_Position = vec4(position, 1.0);  \n" +
            "texCoordVarying = texCoord;         \n" +
            "}                                   \n";

    /**
     * Each source color is scaled by lut_sa.x and offset by lut_sa.y before it is used as the 3D
     * coordinate into tex_lut. The LUT sample's RGBA, including its alpha, is written as the
     * output.
     */
    public static final String SHADER_FRAGMENT_LUT = "#version 300 es                                           \n"
            + "precision mediump float;                          \n"
            + "precision lowp sampler3D;                         \n"
            + "uniform sampler3D tex_lut;                        \n"
            + "uniform vec2 lut_sa;                              \n"
            + "in vec2 texCoordVarying;                          \n"
            + "uniform sampler2D iChannel0;                      \n"
            + "layout(location = 0) out vec4 F;                  \n"
            + "void main() {                                     \n"
            + "vec3 c = texture(iChannel0, texCoordVarying).rgb; \n"
            + "c = c * lut_sa.x + lut_sa.y;                      \n"
            + "F = texture(tex_lut, c);                          \n"
            + "}                                                 \n";

    /**
     * Throwing here also blocks reflective construction of this static-only class.
     */
    private LutUtils() {
        throw new AssertionError("Constructor invocation is not allowed!");
    }

    /**
     * Loads LUT texture into OpenGL
     * @param lutBuffer - LUT  texture data
     * @param formatBytes - number of bytes per RGB pixel
     * @param side - LUT side
     * @return generated texture ID
     */
    public static native int loadLUTTexture(@NonNull ByteBuffer lutBuffer, int formatBytes, int side);

    /**
     * Returns the cube side only when width*height equals side cubed for a side of 2, 4, 8, 16, 32
     * or 64, and both dimensions are multiples of that side. Otherwise it returns 0. For example,
     * 512x64 gives 32768, so the side is 32; 512%32 and 64%32 are both 0, so the result is 32.
     * 100x100 gives 10000, which matches no case, so the result is 0. A zero dimension also gives
     * 0.
     */
    public static int getLutSide(int lutWidth, int lutHeight) {
        int lutSize = lutWidth * lutHeight;

        int lutSide;
        switch (lutSize) {
            case 8     : lutSide = 2;  break;
            case 64    : lutSide = 4;  break;
            case 512   : lutSide = 8;  break;
            case 4096  : lutSide = 16; break;
            case 32768 : lutSide = 32; break;
            // 0x40000 is 262144, which is 64 cubed.
            case 0x40000: lutSide = 64; break;
            default:
                return 0;
        }

        if ((lutWidth % lutSide) != 0 || (lutHeight % lutSide) != 0) {
            return 0;
        }

        return lutSide;
    }

    @NotNull
    public static ByteBuffer packBitmapTo3ChBuffer(@NonNull Bitmap lutBitmap) {
        final int width = lutBitmap.getWidth();
        final int height = lutBitmap.getHeight();

        // Pack RGB buffer
        ByteBuffer   buff = ByteBuffer.allocateDirect(width * height * 3);
        ByteBuffer rgba = ByteBuffer.allocateDirect(width * height * 4);
        lutBitmap.copyPixelsToBuffer(rgba);
        ((Buffer) rgba).rewind();

        // The nesting of the two loops has no effect on the result. They run width*height times
        // and read pixels strictly in sequence.
        for (int i=0; i<width; i++)  {
            for (int j=0; j<height; j++)  {
                buff.put(rgba.get());
                buff.put(rgba.get());
                buff.put(rgba.get());
                rgba.get();
            }
        }

        ((Buffer) rgba).rewind();
        ((Buffer) buff).rewind();

        return buff;
    }

}
