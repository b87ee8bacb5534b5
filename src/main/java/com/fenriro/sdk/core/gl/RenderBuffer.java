package com.fenriro.sdk.core.gl;

import android.opengl.GLES20;
import android.util.Size;

import androidx.annotation.NonNull;

/**
 * An offscreen frame buffer with an RGBA texture as its colour attachment.
 */
public final class RenderBuffer implements GLReleasable {
    private final int mFrameBufferId;
    private final int mTextureId;
    private final int mWidth;
    private final int mHeight;

    private RenderBuffer(int frameBufferId, int textureId, int width, int height) {
        mFrameBufferId = frameBufferId;
        mTextureId = textureId;
        mWidth = width;
        mHeight = height;
    }

    @NonNull
    public static RenderBuffer prepareFrameBuffer(@NonNull Size size) {
        return prepareFrameBuffer(size.getWidth(), size.getHeight());
    }

    @NonNull
    public static RenderBuffer prepareFrameBuffer(int width, int height) {
        return prepareFrameBuffer(width, height, true);
    }

    /**
     * @param linearFilter GL_LINEAR sampling when true, GL_NEAREST (exact pixels) when false
     */
    @NonNull
    public static RenderBuffer prepareFrameBuffer(int width, int height, boolean linearFilter) {
        final int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        final int textureId = ids[0];
        final int filter = linearFilter ? GLES20.GL_LINEAR : GLES20.GL_NEAREST;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glGenFramebuffers(1, ids, 0);
        final int frameBufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);
        BnBGLUtils.checkGlError("prepareFrameBuffer");

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return new RenderBuffer(frameBufferId, textureId, width, height);
    }

    public int getFrameBufferId() {
        return mFrameBufferId;
    }

    public int getTextureId() {
        return mTextureId;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public void release() {
        GLES20.glDeleteFramebuffers(1, new int[]{mFrameBufferId}, 0);
        GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
    }
}
