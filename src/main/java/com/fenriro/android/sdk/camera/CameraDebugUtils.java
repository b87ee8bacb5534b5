/*
 * Turns Camera2 metadata and image properties into readable strings for diagnostics. Most static
 * helpers take a CameraManager and a camera id and fetch CameraCharacteristics again on each call.
 * They either return a raw value with a fallback or pass it through the name mappers such as
 * getFormatName, decodeFormatsList and tinyPrintSizes. DebugInfo is a mutable holder that callers
 * fill in field by field and then render with toString. Its preview image is stored as
 * ImageDebugData and PlaneData snapshots that copy numbers out of the Image and keep no reference
 * to it. Query helpers pass CameraAccessException on to the caller.
 */
package com.fenriro.android.sdk.camera;

import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.fenriro.sdk.core.HardwareClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

final class CameraDebugUtils {

    private CameraDebugUtils() {
        // Throwing instead of leaving the constructor empty makes instantiation through reflection
        // fail too, so the class stays purely static.
        throw new AssertionError("Constructor invokation is not allowed!");
    }


    static String getLensFacingName(@Nullable Integer facing) {
        // A null facing still yields a string, "UNKNOWN_FACING = null", so callers can log the
        // result without a null check of their own.
        if (facing == null) {
            return "UNKNOWN_FACING = " + facing;
        }

        // The switch unboxes the Integer and would throw on null, which is why the null case is
        // handled above.
        switch (facing) {
            case CameraMetadata.LENS_FACING_BACK:
                return "LENS_FACING_BACK";
            case CameraMetadata.LENS_FACING_EXTERNAL:
                return "LENS_FACING_EXTERNAL";
            case CameraMetadata.LENS_FACING_FRONT:
                return "LENS_FACING_FRONT";
            default:
                return "UNKNOWN_FACING = " + facing;
        }
    }

    /**
     * Maps ImageFormat and PixelFormat codes into one namespace, prefixing each name with "Image."
     * or "Pixel." by where the constant comes from. A Java switch rejects duplicate case values,
     * so adding a constant equal to an existing one will not compile.
     */
    static String getFormatName(int format) {
        switch (format) {
            case ImageFormat.NV16: return "Image.NV16";
            case ImageFormat.PRIVATE: return "Image.PRIVATE";
            case ImageFormat.RAW_SENSOR: return "Image.RAW_SENSOR";
            case ImageFormat.RAW_PRIVATE: return "Image.RAW_PRIVATE";
            case ImageFormat.RAW10: return "Image.RAW10";
            case ImageFormat.RAW12: return "Image.RAW12";
            case ImageFormat.DEPTH16: return "Image.DEPTH16";
            case ImageFormat.DEPTH_POINT_CLOUD: return "Image.DEPTH_POINT_CLOUD";
            case ImageFormat.FLEX_RGB_888: return "Image.FLEX_RGB_888";
            case ImageFormat.FLEX_RGBA_8888: return "Image.FLEX_RGBA_8888";
            case ImageFormat.JPEG: return "Image.JPEG";
            case ImageFormat.NV21: return "Image.NV21";
            // ImageFormat.RAW_DEPTH, hidden in the public SDK
            case 4098: return "Image.RAW_DEPTH";
            case ImageFormat.Y8: return "Image.Y8";
            // ImageFormat.Y16, hidden in the public SDK
            case 540422489: return "Image.Y16";
            case ImageFormat.YUV_420_888: return "Image.YUV_420_888";
            case ImageFormat.YUV_422_888: return "Image.YUV_422_888";
            case ImageFormat.YUV_444_888: return "Image.YUV_444_888";
            case ImageFormat.YUY2: return "Image.YUY2";
            case ImageFormat.YV12: return "Image.YV12";
            case ImageFormat.HEIC: return "Image.HEIC";
            case ImageFormat.DEPTH_JPEG: return "Image.DEPTH_JPEG";
            case PixelFormat.A_8: return "Pixel.A_8";
            case PixelFormat.L_8: return "Pixel.L_8";
            case PixelFormat.LA_88: return "Pixel.LA_88";
            case PixelFormat.RGBA_4444: return "Pixel.RGBA_4444";
            case PixelFormat.RGBA_5551: return "Pixel.RGBA_5551";
            case PixelFormat.RGBA_8888: return "Pixel.RGBA_8888";
            case PixelFormat.RGBX_8888: return "Pixel.RGBX_8888";
            case PixelFormat.RGB_332: return "Pixel.RGB_332";
            case PixelFormat.RGB_565: return "Pixel.RGB_565";
            case PixelFormat.RGB_888: return "Pixel.RGB_888";
            default:
                // Unmatched codes are printed in hex, e.g. 255 becomes "UNKNOWN[0xff]".
                return "UNKNOWN[0x" + Integer.toHexString(format) + "]";
        }
    }

    /**
     * Computes the horizontal field of view in degrees for each focal length the lens reports,
     * from the sensor's physical width: fov = 2 * atan((width / 2) / focal). For example, a 6.4 mm
     * wide sensor with a 4.0 mm focal length gives 2 * atan(0.8) ≈ 1.3495 rad, which is printed as
     * "77.32".
     */
    static String getFieldOfView(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        CameraCharacteristics characteristics = null;
        characteristics = cameraManager.getCameraCharacteristics(fovCameraId);
        float[] maxFocusLength = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        SizeF sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        String divider = "";
        final StringBuilder output = new StringBuilder();
        // If either characteristic is missing or no focal lengths are listed, the result is an
        // empty string rather than null.
        if (sensorSize != null && maxFocusLength != null && maxFocusLength.length > 0) {
            for (float focal : maxFocusLength) {
                double fov = 2.f * Math.atan((0.5f * sensorSize.getWidth()) / focal);
                fov = Math.toDegrees(fov);
                // Locale.ENGLISH keeps '.' as the decimal separator on any device locale. The
                // divider is empty for the first value and ", " after it, so no separator leads
                // the string.
                output.append(divider).append(String.format(Locale.ENGLISH, "%.2f", fov));
                divider = ", ";
            }
        }
        return output.toString();
    }

    /**
     * Only an exact CONTROL_AF_MODE_AUTO counts, so a list holding only continuous or macro modes
     * gives false, as does an empty array.
     */
    public static boolean containsAutoFocus(@NonNull int[] supportedAfModes) {
        for (int supportedAfMode : supportedAfModes) {
            if (supportedAfMode == CaptureRequest.CONTROL_AF_MODE_AUTO) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the camera does not report LENS_FACING.
     */
    static Integer getLensFacing(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        return cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static String decodeAeMode(Object n) {
        // The cast and the unboxing in the switch throw if the value is not an Integer or is null.
        // Unmatched codes are echoed inside brackets.
        Integer value = (Integer) n;
        switch (value) {
            case CaptureResult.CONTROL_AE_MODE_OFF: return "CONTROL_AE_MODE_OFF";
            case CaptureResult.CONTROL_AE_MODE_ON: return "CONTROL_AE_MODE_ON";
            case CaptureResult.CONTROL_AE_MODE_ON_AUTO_FLASH: return "CONTROL_AE_MODE_ON_AUTO_FLASH";
            case CaptureResult.CONTROL_AE_MODE_ON_ALWAYS_FLASH: return "CONTROL_AE_MODE_ON_ALWAYS_FLASH";
            case CaptureResult.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE: return "CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE";
            case CaptureResult.CONTROL_AE_MODE_ON_EXTERNAL_FLASH: return "CONTROL_AE_MODE_ON_EXTERNAL_FLASH";
            default: return "UNKNOWN_AF_CONSTANT[" + n + "]";
        }
    }

    private static String decodeAeState(@NonNull Integer n) {
        // The switch unboxes n, so a null argument throws here despite the annotation.
        switch (n) {
            case CaptureResult.CONTROL_AE_STATE_INACTIVE: return "CONTROL_AE_STATE_INACTIVE";
            case CaptureResult.CONTROL_AE_STATE_SEARCHING: return "CONTROL_AE_STATE_SEARCHING";
            case CaptureResult.CONTROL_AE_STATE_CONVERGED: return "CONTROL_AE_STATE_CONVERGED";
            case CaptureResult.CONTROL_AE_STATE_LOCKED: return "CONTROL_AE_STATE_LOCKED";
            case CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED: return "CONTROL_AE_STATE_FLASH_REQUIRED";
            case CaptureResult.CONTROL_AE_STATE_PRECAPTURE: return "CONTROL_AE_STATE_PRECAPTURE";
            default: return "CONTROL_AE_STATE[" + n + "]";
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static String decodeAfMode(Object n) {
        // The cast and the unboxing throw on a non-Integer or null value. Any other mode code is
        // echoed inside brackets.
        Integer value = (Integer) n;
        switch (value) {
            case CaptureResult.CONTROL_AF_MODE_AUTO: return "CONTROL_AF_MODE_AUTO";
            case CaptureResult.CONTROL_AF_MODE_CONTINUOUS_PICTURE: return "CONTROL_AF_MODE_CONTINUOUS_PICTURE";
            case CaptureResult.CONTROL_AF_MODE_CONTINUOUS_VIDEO: return "CONTROL_AF_MODE_CONTINUOUS_VIDEO";
            case CaptureResult.CONTROL_AF_MODE_EDOF: return "CONTROL_AF_MODE_EDOF";
            case CaptureResult.CONTROL_AF_MODE_MACRO: return "CONTROL_AF_MODE_MACRO";
            case CaptureResult.CONTROL_AF_MODE_OFF: return "CONTROL_AF_MODE_OFF";
            default: return "UNKNOWN_AE_CONSTANT[" + n + "]";
        }
    }

    @NonNull
    public static String decodeError(int error) {
        // Any code outside these five, e.g. 7, comes back as "UnknownError[7]".
        switch (error) {
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE: return "CameraDevice.StateCallback.ERROR_CAMERA_DEVICE";
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED: return "CameraDevice.StateCallback.ERROR_CAMERA_DISABLED";
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE: return "ERROR_CAMERA_IN_USE";
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE: return "CameraDevice.StateCallback.ERROR_CAMERA_SERVICE";
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE: return "ERROR_MAX_CAMERAS_IN_USE";
            default: return "UnknownError[" + error + "]";
        }
    }

    @NotNull
    private static String decodeFormatsList(@NonNull int[] formats) {
        // Joins the names with ", " using the same empty-first divider pattern, so an empty array
        // yields "" and a single format yields just its name.
        final StringBuilder formatsInfo = new StringBuilder();
        String divider = "";
        for (int format: formats) {
            formatsInfo.append(divider).append(getFormatName(format));
            divider = ", ";
        }
        return formatsInfo.toString();
    }

    private static String decodeMeteringRect(MeteringRectangle r) {
        // Only the rectangle edges are reported; the metering weight is left out.
        return " l= " + r.getRect().left + " r= " + r.getRect().right + " t= " + r.getRect().top + " b= " + r.getRect().bottom;
    }

    @NonNull
    public static String decodePreviewFormat(int previewFormat) {
        // Only these two formats get names here. Any other code is printed in decimal, unlike the
        // hex fallback of getFormatName.
        switch (previewFormat) {
            case ImageFormat.YUV_420_888: return "ImageFormat.YUV_420_888";
            case PixelFormat.RGBA_8888: return "PixelFormatType.RGBA_8888";
            default:
                return "UnknownFormat[" + previewFormat + "]";
        }
    }

    static String getTargetFpsRanges(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(fovCameraId);
        Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // Gives null when the key is absent; otherwise the array in bracket form, e.g. "[[15, 30],
        // [30, 30]]".
        return fpsRanges == null ? null : Arrays.toString(fpsRanges);
    }

    @TargetApi(Build.VERSION_CODES.M)
    static String getInputFormatsString(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        // Lists the formats the camera accepts as input streams, named through decodeFormatsList.
        return decodeFormatsList(getConfigurationMap(cameraManager, fovCameraId).getInputFormats());
    }

    static int getMaxAeRegions(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        Integer maxAeRegions = cameraManager.getCameraCharacteristics(fovCameraId).get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        // Falls back to 0 when the key is missing, the same value a camera reports when it
        // supports no AE metering regions.
        return maxAeRegions != null ? maxAeRegions : 0;
    }

    private static StreamConfigurationMap getConfigurationMap(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        // Each call reads the characteristics again. The map comes from CameraCharacteristics.get
        // and so can be null if the key is absent.
        return cameraManager.getCameraCharacteristics(fovCameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }

    static float getMaxDigitalZoom(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        Float maxDigitalZoom = cameraManager.getCameraCharacteristics(fovCameraId).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // The 1.0 fallback means no digital zoom beyond the full field of view.
        return maxDigitalZoom != null ? maxDigitalZoom : 1.0f;
    }

    static int[] getOutputFormats2(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        // Returns the raw format codes, while getOutputFormatsString returns their names.
        return getConfigurationMap(cameraManager, fovCameraId).getOutputFormats();
    }

    private static boolean inExcludeList(CaptureRequest.Key<?> key) {
        // Matches by substring of the key's string form, so a fragment such as "samsung.android"
        // excludes every key whose name contains it. The set is filled by the static block below.
        for (String exclusion : excludes) {
            if (key.toString().contains(exclusion)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isMeteringRectNotEquals(MeteringRectangle o1, MeteringRectangle o2) {
        // Returns true when the rectangles differ, or when they match but the weights differ. It
        // returns false only when both the rectangle and the weight are equal.
        boolean rectsEq = o1.getRect().equals(o2.getRect());
        if (rectsEq) {
            if (o1.getMeteringWeight() != o2.getMeteringWeight()) {
                return true;
            }
        }
        return !rectsEq;
    }

    static String getOutputFormatsString(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        return decodeFormatsList(getConfigurationMap(cameraManager, fovCameraId).getOutputFormats());
   }

    static String getOutputSizesString(CameraManager cameraManager, String fovCameraId, int outputFormat) throws CameraAccessException {
        // Summarises the sizes offered for one output format code rather than listing each one.
        return tinyPrintSizes(getConfigurationMap(cameraManager, fovCameraId).getOutputSizes(outputFormat));
    }

    static String getImageReaderSizesString(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        // Queries sizes by consumer class rather than by format code, giving the sizes an
        // ImageReader output can use.
        return tinyPrintSizes(getConfigurationMap(cameraManager, fovCameraId).getOutputSizes(ImageReader.class));
    }

    static String getSensorOrientation(CameraManager cameraManager, String fovCameraId) throws CameraAccessException {
        // Returns null when the key is absent; otherwise the sensor rotation in degrees as text.
        Integer color = cameraManager.getCameraCharacteristics(fovCameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
        return color != null ? color.toString() : null;

    }

    /**
     * Checks whether device has at least one camera facing requested side.
     */
    static boolean hasCameraWithFacing(CameraManager cameraManager, final String[] mCameraIds, Facing facing) throws CameraAccessException {
        // Stops at the first match. A CameraAccessException on any id ends the scan and reaches
        // the caller. Ids that report no facing are skipped by the null check before comparison.
        for (String id : mCameraIds) {
            Integer foundFacing = CameraDebugUtils.getLensFacing(cameraManager, id);
            if (foundFacing != null && foundFacing == facing.getValue()) {
                return true;
            }
        }
        return false;
    }

    @NotNull
    private static String tinyPrintSizes(@Nullable Size[] outputSizes) {
        // Null or empty input gives "[ ]". Otherwise only the max, the min and the presence of
        // three common sizes are printed.
        if (outputSizes != null && outputSizes.length > 0) {
            final List<Size> sizes = Arrays.asList(outputSizes);
            // The ordering comes from Camera2.sizeComparator. Size.equals compares width and
            // height, so the contains checks below match by value.
            final Size max = Collections.max(sizes, Camera2.sizeComparator);
            final Size min = Collections.min(sizes, Camera2.sizeComparator);
            final boolean hasVgaResolution = sizes.contains(new Size(640, 480));
            final boolean hasHdResolution = sizes.contains(new Size(1280, 720));
            final boolean hasFullHdResolution = sizes.contains(new Size(1920, 1080));
            return "[ "
                    + "Max=" + max + ", "
                    + "Min=" + min + ", "
                    + "VGA(640x480)=" + hasVgaResolution + ", "
                    + "HD(1280x720)=" + hasHdResolution + ", "
                    + "FHD(1920x1080)=" + hasFullHdResolution + " "
                    + "]";
        } else {
            return "[ ]";
        }
    }

    private static CaptureRequest sSavedRequest;
    private static Integer sSavedAutoFocusState;
    private static Integer sSavedAutoExposureState;
    /**
     * Static initializers run in textual order, so this set must be declared before the static
     * block that fills it.
     */
    private static final HashSet<String> excludes = new HashSet<>();

    // Capture request keys containing these fragments are skipped
    static {
        excludes.add("android.jpeg.gpsLocation");
        excludes.add("samsung.android");
    }


    /**
     * Fields start with empty or null defaults, which toString reports as "-" lines rather than
     * failing on them.
     */
    static class DebugInfo {

        boolean hasFrontCamera = false;

        boolean hasBackCamera = false;

        String[] cameraIds = new String[0];

        ImageDebugData imageDebugData;

        String previewFormat = "";

        String cameraInfo = "";

        String openedCameraId = "";

        Size screenResolution = null;

        Size previewSize = null;

        HardwareClass hardwareClass = null;

        public void setImageDebugData(@NonNull Image image) {
            // Copies the format and plane metrics at call time and keeps no reference to the
            // image. A later call replaces the earlier snapshot.
            this.imageDebugData = new ImageDebugData(image);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("information");
            sb.append("\nHardware.BOARD = ").append(Build.BOARD);
            sb.append("\nHardware.HARDWARE = ").append(Build.HARDWARE);
            sb.append("\nHardware.DEVICE = ").append(Build.DEVICE);
            sb.append("\nHardware.MODEL = ").append(Build.MODEL);
            sb.append("\nHardware.MANUFACTURER = ").append(Build.MANUFACTURER);
            sb.append("\nHardware.BRAND = ").append(Build.BRAND);
            sb.append("\nHardwareClass = ").append(hardwareClass);
            sb.append("\n");
            sb.append("\nCamera information\n");
            // In the report, "+" lines mark known values and "-" lines mark missing ones.
            if (cameraIds.length > 0) {
                sb.append("\n+ number of available camera = ").append(cameraIds.length);
                sb.append("\n+ available camera ids = ").append(Arrays.toString(cameraIds));
                sb.append("\n+ supports front camera = ").append(hasFrontCamera);
                sb.append("\n+ supports back camera = ").append(hasBackCamera);
            } else {
                // In this branch the appended length is always 0.
                sb.append("\n- no available camera!").append(cameraIds.length);
            }

            sb.append("\n");
            // TextUtils.isEmpty treats null and "" alike, so a field set to null is reported as
            // undefined instead of throwing.
            if (TextUtils.isEmpty(previewFormat)) {
                sb.append("\n- preview format is undefined");
            } else {
                sb.append("\n+ preview format = ").append(previewFormat);
            }

            if (imageDebugData != null) {
                sb.append("\n+ Preview image = ").append(imageDebugData);
            } else {
                sb.append("\n- Preview image = null");
            }

            if (TextUtils.isEmpty(openedCameraId)) {
                sb.append("\n- no opened camera");
            } else {
                sb.append("\n+ opened camera id = [").append(openedCameraId).append("]");
            }

            if (screenResolution == null) {
                sb.append("\n- screen resolution is undefined");
            } else {
                sb.append("\n+ screen resolution = ").append(screenResolution);
            }

            if (previewSize == null) {
                sb.append("\n- preview size is undefined");
            } else {
                sb.append("\n+ preview resolution = ").append(previewSize);
            }

            if (TextUtils.isEmpty(cameraInfo)) {
                sb.append("\n- no available camera info");
            } else {
                // cameraInfo is appended with no label or newline of its own, so any separation
                // must come from the string itself.
                sb.append(cameraInfo);
            }

            return sb.toString();
        }
    }

    /**
     * Snapshot of an Image's format and planes, taken so the report can be rendered after the
     * image is gone.
     */
    private static class ImageDebugData {
        final List<PlaneData> planes = new ArrayList<>();

        final int format;

        final Integer planesNum;

        public ImageDebugData(@NonNull Image image) {
            this.format = image.getFormat();
            // planesNum stays null when getPlanes returns null, which keeps that case apart from
            // an image with zero planes; the planes list is then left empty.
            this.planesNum = image.getPlanes() != null ? image.getPlanes().length : null;

            if (image.getPlanes() != null) {
                for (Image.Plane plane : image.getPlanes()) {
                    planes.add(new PlaneData(plane));
                }
            }
        }

        @Override
        @NonNull
        public String toString() {
            final StringBuilder sb = new StringBuilder("ImageData{");
            // The format is rendered through getFormatName, so unknown codes appear in hex.
            sb.append(" format=").append(getFormatName(format));
            sb.append(", planesNum=").append(planesNum);
            sb.append(", planes=").append(planes);
            sb.append('}');
            return sb.toString();
        }
    }

    private static class PlaneData {
        /**
         * Holds the buffer capacity, i.e. the bytes allocated rather than the bytes remaining, or
         * null when the plane has no buffer.
         */
        private Integer dataSize = null;
        private int rowStride = 0;
        private int pixelStride = 0;

        private PlaneData(@NonNull Image.Plane plane) {
            this.rowStride = plane.getRowStride();
            this.pixelStride = plane.getPixelStride();
            this.dataSize = plane.getBuffer() != null ? plane.getBuffer().capacity() : null;
        }

        @Override
        @NonNull
        public String toString() {
            final StringBuilder sb = new StringBuilder("Plane{");
            sb.append("size=").append(dataSize);
            sb.append(", rowS=").append(rowStride);
            sb.append(", pixelS=").append(pixelStride);
            sb.append('}');
            return sb.toString();
        }
    }
}
