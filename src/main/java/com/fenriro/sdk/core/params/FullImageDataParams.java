/*
 * Packs one frame of pixel data (size, plane buffers, strides, pixel format and orientation flags)
 * into an object that is only read through getters after construction. The constructor used fixes
 * the type: separate planes or a camera Image give PUSH_FRAME, a single buffer gives PLAY_VIDEO,
 * and a Bitmap gives HQ_PHOTO after its pixels are copied into a new direct buffer. Single-plane
 * forms leave plane1 and plane2 null with strides 0.
 */
package com.fenriro.sdk.core.params;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.annotation.Keep;

import java.nio.Buffer;
import java.nio.ByteBuffer;

@Keep
public class FullImageDataParams {
    /**
     * Records which constructor built the object; each constructor that completes sets it once.
     */
    public enum Type {
        PUSH_FRAME,
        PLAY_VIDEO,
        HQ_PHOTO
    }

    private final Type type;
    /**
     * Set only by the Bitmap constructor; null for every other form.
     */
    private Bitmap image;
    /**
     * Pixel planes in order; plane1 and plane2 are null when the source has a single plane.
     */
    private Buffer plane0;
    private Buffer plane1;
    private Buffer plane2;
    private int width;
    private int height;
    /**
     * Bytes from the start of one row to the next in each plane; this can exceed width times pixel
     * stride when rows are padded.
     */
    private int rowStride0;
    private int rowStride1;
    private int rowStride2;
    /**
     * Bytes between neighbouring pixels in a plane; 4 for the single-buffer and Bitmap forms, 0
     * for absent planes.
     */
    private int pixelStride0;
    private int pixelStride1;
    private int pixelStride2;
    private CameraOrientation cameraOrientation;
    private boolean requireMirroring;
    private int faceOrientation;
    private int pixelFormat;

    /**
     * Stores all plane data as given without checks, so the caller must keep sizes and strides
     * consistent with the buffers.
     */
    public FullImageDataParams(int width, int height, Buffer plane0, Buffer plane1, Buffer plane2, int rowStride0, int rowStride1, int rowStride2, int pixelStride0, int pixelStride1, int pixelStride2, CameraOrientation cameraOrientation, boolean requireMirroring, int faceOrientation, int pixelFormat) {
        type = Type.PUSH_FRAME;
        this.width = width;
        this.height = height;

        this.plane0 = plane0;
        this.plane1 = plane1;
        this.plane2 = plane2;
        this.rowStride0 = rowStride0;
        this.rowStride1 = rowStride1;
        this.rowStride2 = rowStride2;
        this.pixelStride0 = pixelStride0;
        this.pixelStride1 = pixelStride1;
        this.pixelStride2 = pixelStride2;
        this.pixelFormat = pixelFormat;

        this.cameraOrientation = cameraOrientation;
        this.requireMirroring = requireMirroring;
        this.faceOrientation = faceOrientation;
    }

    /**
     * Reads size, format and strides from the Image and keeps the buffers the planes return,
     * without copying them.
     */
    public FullImageDataParams(Image image, CameraOrientation cameraOrientation, boolean requireMirroring, int faceOrientation) {
        type = Type.PUSH_FRAME;
        Image.Plane[] planes = image.getPlanes();

        // With three or more planes, the first three are used and any others are ignored.
        if (planes != null && planes.length >= 3) {
            this.width = image.getWidth();
            this.height = image.getHeight();
            this.cameraOrientation = cameraOrientation;
            this.faceOrientation = faceOrientation;
            this.requireMirroring = requireMirroring;

            this.plane0 = planes[0].getBuffer();
            this.plane1 = planes[1].getBuffer();
            this.plane2 = planes[2].getBuffer();
            this.rowStride0 = planes[0].getRowStride();
            this.rowStride1 = planes[1].getRowStride();
            this.rowStride2 = planes[2].getRowStride();
            this.pixelStride0 = planes[0].getPixelStride();
            this.pixelStride1 = planes[1].getPixelStride();
            this.pixelStride2 = planes[2].getPixelStride();
            this.pixelFormat = image.getFormat();
        }

        // With one plane, plane1 and plane2 stay empty. With two planes, no planes or a null
        // array, neither branch runs and every field but type keeps its default, so width and
        // height read 0 and the orientation reads null.
        if (planes != null && planes.length == 1) {
            this.width = image.getWidth();
            this.height = image.getHeight();
            this.cameraOrientation = cameraOrientation;
            this.faceOrientation = faceOrientation;
            this.requireMirroring = requireMirroring;

            this.plane0 = planes[0].getBuffer();
            this.plane1 = null;
            this.plane2 = null;
            this.rowStride0 = planes[0].getRowStride();
            this.rowStride1 = 0;
            this.rowStride2 = 0;
            this.pixelStride0 = planes[0].getPixelStride();
            this.pixelStride1 = 0;
            this.pixelStride2 = 0;
            this.pixelFormat = image.getFormat();
        }
    }

    /**
     * Treats the buffer as one packed plane at 4 bytes per pixel; rowsStride is stored as given.
     */
    public FullImageDataParams(Buffer buffer, int width, int height, int rowsStride, CameraOrientation cameraOrientation, boolean requireMirroring, int faceOrientation) {
        type = Type.PLAY_VIDEO;
        this.width = width;
        this.height = height;
        this.cameraOrientation = cameraOrientation;
        this.faceOrientation = faceOrientation;
        this.requireMirroring = requireMirroring;

        this.plane0 = buffer;
        this.plane1 = null;
        this.plane2 = null;
        this.rowStride0 = rowsStride;
        this.rowStride1 = 0;
        this.rowStride2 = 0;
        this.pixelStride0 = 4;
        this.pixelStride1 = 0;
        this.pixelStride2 = 0;
        this.pixelFormat = 1;
    }

    public FullImageDataParams(Bitmap image, CameraOrientation cameraOrientation, boolean requireMirroring, int faceOrientation) {
        // Rejects any other config before a field is set, because the stride values below assume 4
        // bytes per pixel.
        if (image.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new RuntimeException("Only ARGB_8888 Bitmap's supported!");
        }

        type = Type.HQ_PHOTO;
        this.image = image;

        this.width = image.getWidth();
        this.height = image.getHeight();
        this.cameraOrientation = cameraOrientation;
        this.faceOrientation = faceOrientation;
        this.requireMirroring = requireMirroring;

        // Sized from row bytes rather than width so that row padding fits; for example, a 1080 by
        // 1920 bitmap with 4320 row bytes needs 4320 x 1920 = 8,294,400 bytes.
        final ByteBuffer buffer = ByteBuffer.allocateDirect(image.getRowBytes() * height);
        image.copyPixelsToBuffer(buffer);

        this.plane0 = buffer;
        this.plane1 = null;
        this.plane2 = null;
        // The stride follows the copied layout, so it is getRowBytes rather than width times 4.
        this.rowStride0 = image.getRowBytes();
        this.rowStride1 = 0;
        this.rowStride2 = 0;
        this.pixelStride0 = 4;
        this.pixelStride1 = 0;
        this.pixelStride2 = 0;
        this.pixelFormat = 1;
    }

    public Type getType() {
        return type;
    }

    public Buffer getPlane0() {
        return plane0;
    }

    public Buffer getPlane1() {
        return plane1;
    }

    public Buffer getPlane2() {
        return plane2;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRowStride0() {
        return rowStride0;
    }

    public int getRowStride1() {
        return rowStride1;
    }

    public int getRowStride2() {
        return rowStride2;
    }

    public int getPixelStride0() {
        return pixelStride0;
    }

    public int getPixelStride1() {
        return pixelStride1;
    }

    public int getPixelStride2() {
        return pixelStride2;
    }

    public int getPixelFormat() {
        return pixelFormat;
    }

    public CameraOrientation getCameraOrientation() {
        return cameraOrientation;
    }

    public int getFaceOrientation() {
        return faceOrientation;
    }

    public Bitmap getImage() {
        return image;
    }

    public boolean isRequireMirroring() {
        return requireMirroring;
    }
}
