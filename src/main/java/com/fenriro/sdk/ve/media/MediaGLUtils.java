/*
 * Uploads decoded YUV 4:2:0 frames into OpenGL ES 3.0 textures: one R8 texture per plane for
 * planar data, otherwise an R8 luma texture and an RG8 chroma texture. createTextureStorage must
 * run once per texture set before updateTexturesData. Both take sizes and color format from the
 * same DecodeParams so uploads fit the storage, and both leave GL_TEXTURE_2D unbound.
 */
package com.fenriro.sdk.ve.media;

import android.media.MediaCodecInfo;
import android.opengl.GLES30;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class MediaGLUtils {

    /**
     * Static helpers only; even a reflective call fails.
     */
    private MediaGLUtils() {
        throw new AssertionError("Constructor invokation is not allowed!");
    }

    /**
     * Prepare GL texture objects.
     */
    public static void createTextureStorage(@NonNull DecodeParams decodeParams, @NonNull int[] textures) {
        // Uses the padded buffer size so the whole decoder buffer fits; glTexStorage2D storage is
        // immutable, so a new buffer size needs new texture names.
        int width = decodeParams.getContainerWidth();
        int height = decodeParams.getContainerHeight();
        // Planar needs three names and semi-planar two; chroma planes are half size, e.g. 960x544
        // for a 1920x1088 buffer.
        if (decodeParams.getColorFormat() == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[0]);                                    // Y
            GLES30.glTexStorage2D(GLES30.GL_TEXTURE_2D, 1, GLES30.GL_R8, width, height);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[1]);                                    // U
            GLES30.glTexStorage2D(GLES30.GL_TEXTURE_2D, 1, GLES30.GL_R8, width / 2, height / 2);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[2]);                                    // V
            GLES30.glTexStorage2D(GLES30.GL_TEXTURE_2D, 1, GLES30.GL_R8, width / 2, height / 2);
        } else {                                                                                        // COLOR_FormatYUV420SemiPlanar
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[0]);                                    // Y
            GLES30.glTexStorage2D(GLES30.GL_TEXTURE_2D, 1, GLES30.GL_R8, width, height);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[1]);                                    // UV
            GLES30.glTexStorage2D(GLES30.GL_TEXTURE_2D, 1, GLES30.GL_RG8, width / 2, height / 2);
        }

        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
    }

    /**
     * Each plane is read from its offset by moving the buffer's position, which stays at the last
     * offset afterwards.
     */
    public static void updateTexturesData(@NonNull DecodeParams decodeParams,
                                          @NonNull int[] textures,
                                          @NonNull ByteBuffer buffer) {
        int width = decodeParams.getContainerWidth();
        int height = decodeParams.getContainerHeight();
        // Planar chroma rows are width/2 bytes, and GL's default unpack alignment of 4 would
        // misread rows whose length is not a multiple of 4. E.g. width 1922 gives 961, so
        // alignment drops to 1.
        boolean modifyRowAlignment = (width / 2) % 4 != 0;
        if (modifyRowAlignment) {
            GLES30.glPixelStorei(GLES30.GL_UNPACK_ALIGNMENT, 1);
        }
        if (decodeParams.getColorFormat() == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            // Planes sit back to back: U after width*height luma bytes and V a quarter of that
            // later, e.g. 1920x1088 puts U at 2088960 and V at 2611200.
            int sizeY = width * height;
            int vPosition = width * 5 * height / 4;
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[0]);                                    // Y
            GLES30.glTexSubImage2D(GLES30.GL_TEXTURE_2D, 0, 0, 0,
                width, height, GLES30.GL_RED, GLES30.GL_UNSIGNED_BYTE, buffer.position(0));
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[1]);                                    // U
            GLES30.glTexSubImage2D(GLES30.GL_TEXTURE_2D, 0, 0, 0,
                width / 2, height / 2, GLES30.GL_RED, GLES30.GL_UNSIGNED_BYTE, buffer.position(sizeY));
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[2]);                                    // V
            GLES30.glTexSubImage2D(GLES30.GL_TEXTURE_2D, 0, 0, 0,
                width / 2, height / 2, GLES30.GL_RED, GLES30.GL_UNSIGNED_BYTE, buffer.position(vPosition));
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        } else {
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[0]);                                    // Y
            GLES30.glTexSubImage2D(GLES30.GL_TEXTURE_2D, 0, 0, 0,
                width, height, GLES30.GL_RED, GLES30.GL_UNSIGNED_BYTE, buffer.position(0));
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textures[1]);                                    // UV
            // Interleaved UV follows luma at width*height, with one U and one V byte per RG8
            // texel.
            GLES30.glTexSubImage2D(GLES30.GL_TEXTURE_2D, 0, 0, 0,
                width / 2, height / 2, GLES30.GL_RG, GLES30.GL_UNSIGNED_BYTE, buffer.position(width * height));
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        }
        if (modifyRowAlignment) {
            // Return to default alignment
            GLES30.glPixelStorei(GLES30.GL_UNPACK_ALIGNMENT, 4);
        }
    }
}
