package com.fenriro.android.sdk.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * An interface to send video frames to outside of the sdk.
 */
public interface FrameSenderListener {
    /**
     * Handle received NV12 frame
     *
     * @param y      Y plane buffer
     * @param yStride Y plane stride (bytes per line)
     * @param uv     UV plane buffer
     * @param uvStride UV plane stride (bytes per line)
     * @param width  frame width
     * @param height frame height
     * @param meta   frame metadata
     *
     * @return whether the frame was accepted
     */
    boolean sendVideoFrameNV12(@NonNull ByteBuffer y, int yStride, @NonNull ByteBuffer uv, int uvStride, int width, int height, @Nullable ByteBuffer meta);

    /**
     * Handle received I420 frame
     *
     * @param y      Y plane buffer
     * @param yStide Y plane stride (bytes per line)
     * @param u      U plane buffer
     * @param uStride U plane stride (bytes per line)
     * @param v      V plane buffer
     * @param vStride V plane stride (bytes per line)
     * @param width  frame width
     * @param height frame height
     * @param meta   frame metadata
     *
     * @return whether the frame was accepted
     */
    boolean sendVideoFrameI420(@NonNull ByteBuffer y, int yStide, @NonNull ByteBuffer u, int uStride, @NonNull ByteBuffer v, int vStride, int width, int height, @Nullable ByteBuffer meta);
}
