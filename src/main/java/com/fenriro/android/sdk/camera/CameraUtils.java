package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.util.Size;

import androidx.annotation.NonNull;

/**
 * Utilities for working with {@link CameraCharacteristics}.
 */
final class CameraUtils {

    /**
     * Fallback used when SENSOR_ORIENTATION is absent from the characteristics.
     */
    private static final int DEFAULT_CAMERA_ORIENTATION = 270;
    private static final double DEFAULT_CAMERA_FOV = 55;

    private CameraUtils() {
    }

    /**
     * @param cameraCharacteristics to get lens facing from
     *
     * @return the value of {@link CameraCharacteristics#LENS_FACING}, or 0 if it is absent
     */
    static int getLensFacing(@NonNull CameraCharacteristics cameraCharacteristics) {
        Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        if (lensFacing != null) return lensFacing;
        // A missing value defaults to LENS_FACING_FRONT, whose value is 0, as the doc states.
        return CameraCharacteristics.LENS_FACING_FRONT;
    }

    /**
     * Gets the clockwise rotation angle of the camera output buffer in degrees.
     *
     * @return clockwise rotation angle (degrees) of the camera output buffer.
     */
    static int getSensorOrientation(@NonNull CameraCharacteristics cameraCharacteristics) {
        Integer sensor = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        if (sensor != null) {
            return sensor;
        }
        return DEFAULT_CAMERA_ORIENTATION;
    }

    /**
     * Checks if requested preview {@link Size} is supported by camera stream configuration.
     *
     * @param streamConfigurationMap available stream configuration
     * @param requestedSize          user requested size
     *
     * @return true if requested size is supported by camera configuration
     */
    static boolean hasOutputSize(@NonNull StreamConfigurationMap streamConfigurationMap,
                                 @NonNull Size requestedSize) {
        // Only sizes offered for ImageReader outputs are checked. A size supported only by other
        // output classes still gives false.
        Size[] sizes = streamConfigurationMap.getOutputSizes(ImageReader.class);

        for (Size s : sizes) {
            // Exact width and height match, with no nearest-size fallback. Orientation matters:
            // 1080x1920 does not match 1920x1080.
            if (requestedSize.equals(s)) {
                return true;
            }
        }

        return false;
    }
}
