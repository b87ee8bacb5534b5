/*
 * Holds a GL viewport rectangle and computes rectangles that fit a texture into a view while
 * keeping the texture's aspect ratio. The static helpers write their result into a given instance,
 * and setGLViewport applies the stored rectangle to the current GL context.
 */
package com.fenriro.sdk.core.gl;

import android.opengl.GLES20;
import android.util.Size;

import androidx.annotation.NonNull;

public class GlViewPortSize {

    private int mX;
    private int mY;
    private int mWidth;
    private int mHeight;

    /**
     * x and y stay 0, so the viewport starts at the origin.
     */
    public GlViewPortSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public GlViewPortSize(int x, int y, int width, int height) {
        this.mX = x;
        this.mY = y;
        this.mWidth = width;
        this.mHeight = height;
    }

    public GlViewPortSize(@NonNull Size size) {
        this.mWidth = size.getWidth();
        this.mHeight = size.getHeight();
    }

    /**
     * Scales the texture to the full view height and centers it horizontally. The width may exceed
     * the view, giving a negative x. For example, a 1920x1080 view and a 640x480 texture give
     * scale 2.25, width 1440 and x = 960 - 720 = 240.
     */
    public static void setViewPortHeightAlign(@NonNull GlViewPortSize textureViewSize, int textureViewWidth, int textureViewHeight, int textureWidth, int textureHeight) {
        final float scale = ((float) textureViewHeight) / textureHeight;
        final float outTextureWidth = scale * textureWidth;

        // Fit the height and center horizontally
        textureViewSize.set(Math.round(textureViewWidth / 2f - outTextureWidth / 2f), 0,
                Math.round(outTextureWidth), textureViewHeight);
    }

    /**
     * Uses the smaller axis scale so that the whole texture fits, then centers it. For example, a
     * 1080x1920 surface and a 640x480 texture give scale min(1.6875, 4) = 1.6875, size 1080x810
     * and y = round(960 - 405) = 555.
     */
    public static void setViewPortZoomInside(@NonNull GlViewPortSize textureViewSize, int surfaceViewWidth, int surfaceViewHeight, int textureWidth, int textureHeight) {
        final float scale = Math.min(surfaceViewWidth / (float) textureWidth, surfaceViewHeight / (float) textureHeight);

        final float outTextureWidth = scale * textureWidth;
        final float outTextureHeight = scale * textureHeight;

        // Fit inside the surface and center
        textureViewSize.set(Math.round(surfaceViewWidth / 2f - outTextureWidth / 2f),
                Math.round(surfaceViewHeight / 2f - outTextureHeight / 2f),
                Math.round(outTextureWidth), Math.round(outTextureHeight));
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public void set(int x, int y, int width, int height) {
        this.mX = x;
        this.mY = y;
        this.mWidth = width;
        this.mHeight = height;
    }

    /**
     * GL measures the viewport origin from the lower-left corner of the surface.
     */
    public void setGLViewport() {
        GLES20.glViewport(mX, mY, mWidth, mHeight);
    }
}
