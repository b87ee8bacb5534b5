/*
 * Drives one camera through the Android camera2 API and feeds its preview frames to an effect
 * player. openCamera picks the first camera whose lens facing matches and reads its
 * characteristics; the device state callback then builds an ImageReader-backed preview session. In
 * that session a PreviewReader timestamps each frame, notifies the renderer and pushes the frame
 * to the effect player. Zoom, flash, fps mode and tap-to-meter points all rebuild the repeating
 * preview request from shared fields through getPreviewRequestBuilder. A still JPEG capture
 * replaces the preview session for one shot and restores it on completion, while the preview pixel
 * format starts as RGBA and drops to YUV_420_888, stored per app version, when RGBA fails.
 */
package com.fenriro.android.sdk.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.HardwareClass;
import com.fenriro.sdk.core.IEffectPlayer;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Camera device and session callbacks run on the Looper of the constructing thread through
 * mHandler, and the preview listener, registered from onOpened with a null handler, lands on that
 * same Looper.
 */
class Camera2 implements ICamera2 {

    private static final String ERROR_CONFIGURE_PREVIEW_SESSION = "Cannot configure session for preview.";
    private static final String ERROR_CONFIGURE_TAKE_PHOTO = "Cannot create session to take photo";
    private static final String ERROR_OPEN_CAMERA_WITH_REASON = "Cannot open camera due to some reason";
    private static final String ERROR_OPEN_CAMERA = "Cannot open camera.";
    /**
     * Metering hold times used by MeteringRegionsCaptureCallback: once AE and AF settle the tap
     * region is kept 3 s, and if they never settle it is dropped 6 s after the first result.
     */
    private static final long METERING_REQUEST_WAIT_AFTER_READY_NS = TimeUnit.SECONDS.toNanos(3);
    private static final long METERING_REQUEST_WAIT_AFTER_START_NS = TimeUnit.SECONDS.toNanos(6);
    /**
     * Used as both bounds of the AE target range in FIXED mode, whether or not the camera lists
     * 30–30 among its ranges.
     */
    private static final int FIXED_FRAME_RATE = 30;
    private static final int HI_RES_IMAGE_FORMAT = ImageFormat.JPEG;
    /**
     * Pixel-count ceiling for still JPEG sizes: 8 × 1024 × 1024 = 8,388,608 pixels, so 3264×2448
     * (7,990,272) passes and 4000×3000 (12,000,000) is dropped.
     */
    private static final int MAX_HI_RES_IMAGE_SIZE = 1024 * 1024 * 8;
    /**
     * Preset sizes are landscape, width before height, as camera2 reports output sizes; FHD is
     * also the still size until characteristics are read.
     */
    private static final Size SIZE_CAMERA_FHD = new Size(1920, 1080);
    private static final Size SIZE_CAMERA_HD = new Size(1280, 720);
    private static final Size SIZE_CAMERA_VGA_4_3 = new Size(640, 480);
    private static final Size SIZE_CAMERA_VGA_16_9 = new Size(640, 360);
    /**
     * Orders sizes by pixel area; used to pick the largest allowed JPEG size.
     */
    static final PreviewSizeComparator sizeComparator = new PreviewSizeComparator();

    /**
     * Static, so the chosen preview format is shared by every Camera2 instance in the process; it
     * holds RGBA_8888 or YUV_420_888 and is reloaded from preferences in each constructor.
     */
    private static int sPreviewFormat;

    static {
        // Backs the native frame helpers declared below; it loads once, when the class is
        // initialised, before any of them can be called.
        System.loadLibrary("native-camera-sdk");
    }

    private final Context mContext;

    private final CameraManager mCameraManager;

    /**
     * Made with the no-argument constructor, so it is bound to the constructing thread's Looper;
     * camera opening, session and capture callbacks are posted here, and closeCamera clears its
     * queue.
     */
    private final Handler mHandler;

    private final IEffectPlayer mCameraEffectPlayer;
    private final HardwareClass mHardwareClass;

    private final FrameSenderListener mFrameSenderListener;
    private final CameraListenerSender mCameraListenerSender;
    private final RenderMsgSender mRendererMsgSender;

    /**
     * Set from a device-maker check in DeviceExKt; when true, each preview frame's YUV planes go
     * through the native processBufferBug before being pushed.
     */
    private final boolean mIsPossibleYUVBug;

    /**
     * Landscape form of the requested size, compared against camera output sizes in
     * findBestPreviewSize.
     */
    private final Size mPreferredSize;
    // See onConfigured() callback
    private CameraCaptureSession mCaptureSession;
    // See onOpened() callback
    private CameraDevice mCameraDevice;
    // Output stream for the preview
    private ImageReader mImageReader;

    /**
     * JPEG reader for one still capture; replaced on each requestHighResPhoto and closed after the
     * image is handled or configuration fails.
     */
    private ImageReader mHiResImageReader;

    /**
     * Read from SCALER_AVAILABLE_MAX_DIGITAL_ZOOM; null until some camera's characteristics are
     * read, in which case zoom progress produces no crop.
     */
    private Float mMaxZoom;
    private boolean mSupportsAutoExposure;
    private boolean mSupportsAutoFocus;
    /**
     * Zoom factor from 1 up to mMaxZoom, or null when applyZoom ran before the maximum was known.
     */
    private Float mCurrentZoom;
    private Rect mSensorArraySize;
    /**
     * Sensor-space crop for the current zoom, or null for the full frame; it is also the base
     * rectangle for tap metering.
     */
    private Rect mCropRegion;
    /**
     * Tap-to-meter area in sensor coordinates; null means default metering. Cleared by zoom,
     * fps-mode changes, reopening and when the metering callback's wait ends.
     */
    private Rect mMeteringRect;
    /**
     * Configuration.orientation captured in openCamera; PreviewReader turns landscape into a 90
     * degree rotation value.
     */
    private int mDeviceOrientation;
    private boolean mRequireMirroring;
    /**
     * Sensor orientation as an enum constant; set only when the stream configuration map is
     * present.
     */
    private CameraOrientation mCameraOrientation;

    /**
     * Size of the preview ImageReader; createCameraPreviewSession refuses to run while it is null.
     */
    private Size mPreviewSize;
    private Size mHDPhotoSize = SIZE_CAMERA_FHD;
    private boolean mFlashEnable;
    /**
     * Lens the caller asked for; NONE after stopPreviewAndCloseCamera, which makes openCamera
     * return without opening.
     */
    private Facing mCameraFacing = Facing.BACK;

    private final CameraDebugUtils.DebugInfo mDebugInfo = new CameraDebugUtils.DebugInfo();
    /**
     * True from the moment openCamera asks the manager to open until close or error; onOpened
     * closes any device that arrives while it is false, which is how closeCamera cancels a pending
     * open.
     */
    private boolean mIsCameraOpened;

    @NonNull
    private CameraFpsMode mFpsMode;
    /**
     * CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES of the current camera, searched in ADAPTIVE mode.
     */
    private Range<Integer>[] mAvailableFpsRange;
    /**
     * Listener of the current preview reader; dropped together with the reader in closeCamera.
     */
    private PreviewReader mPreviewReader;
    /**
     * Флаг, выставляется при включении и выключении записи
     */
    private boolean mIsVideoRecordRunning;

    /**
     * Fallback from RGBA to YUV: it stores the new format and reopens the same lens so the next
     * preview session uses YUV. Once the format is YUV the call does nothing, so repeated failures
     * cannot trigger endless reopens.
     */
    private final ISwitchToYUVByCameraClose mSwitcher = new ISwitchToYUVByCameraClose() {
        @Override
        public void closeAndSwitch() {
            if (sPreviewFormat == PixelFormat.RGBA_8888) {
                sPreviewFormat = ImageFormat.YUV_420_888;
                savePreferablePreviewFormat(sPreviewFormat);

                closeCamera();
                openCamera(mCameraFacing);
            }
        }
    };

    /**
     * The {@link CameraDevice.StateCallback} is called when {@link CameraDevice} changes its state.
     */
    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onClosed(@NonNull CameraDevice camera) {
            logDebugMessage("Camera closed with id = " + camera.getId());
            onCameraClosedState(camera);
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            logDebugMessage("Camera disconnected with id = " + cameraDevice.getId());
            onCameraClosedState(cameraDevice);
        }

        // Tears down as for a close, then reports the failure to the listener; the numeric code is
        // only logged.
        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int errorCode) {
            logError("Cannot open camera, reason = " + errorCode + ", error = " + CameraDebugUtils.decodeError(errorCode));
            onCameraClosedState(cameraDevice);
            mCameraListenerSender.sendCameraOpenError(ERROR_OPEN_CAMERA_WITH_REASON);
        }

        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            logDebugMessage("Camera opened successfully with id = " + camera.getId());

            // The open was cancelled by closeCamera() while it was pending.
            if (!mIsCameraOpened) {
                camera.close();
                return;
            }
            // Keeps a single device: a different one still referenced is closed before the new one
            // takes its place.
            if (mCameraDevice != null && mCameraDevice != camera) {
                mCameraDevice.close();
            }

            // This method is called when the camera is opened.
            mCameraDevice = camera;

            mCameraListenerSender.sendCameraStatus(true);

            // Characteristics are read again for the opened device's id, so sizes, zoom and
            // orientation match that device before the preview session is built.
            try {
                CameraCharacteristics cameraCharacteristics =
                        mCameraManager.getCameraCharacteristics(camera.getId());
                setupCameraCharacteristics(cameraCharacteristics);
                createCameraPreviewSession();
            } catch (CameraAccessException e) {
                Log.w("CameraFenriro", "Cannot read camera characteristics", e);
            }
        }
    };
    /**
     * Shared callback for ordinary preview requests; its capture failures trigger the RGBA to YUV
     * switch.
     */
    private CameraCaptureSession.CaptureCallback mDefaultCaptureCallback = new DefaultCaptureCallback();
    /**
     * Ends a still capture by building a new preview session; creating that session closes the
     * still session, so preview resumes with the current settings.
     */
    private CameraCaptureSession.CaptureCallback mHiResCompleteListener = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            createCameraPreviewSession();
        }
    };

    /**
     * Camera2 constructor. Caches camera listener sender.
     *
     * @param listenerSender listener sender for notifing about camera state.
     * @param rendererMsgSender listener sender for cameara to notify render that we have new frame.
     * @param context        context to access camera manager.
     * @param effectPlayer   effect player to push camera frames.
     * @param previewSize    optimal preview size.
     * @param profile        hardware class profile.
     */
    public Camera2(CameraListenerSender listenerSender,
                   RenderMsgSender rendererMsgSender,
                   @NonNull Context context,
                   @NonNull IEffectPlayer effectPlayer,
                   @NonNull Size previewSize,
                   @NonNull HardwareClass profile,
                   @Nullable FrameSenderListener frameSenderListener,
                   @NonNull CameraFpsMode fpsMode) {

        mContext = context;
        mCameraEffectPlayer = effectPlayer;
        mHardwareClass = profile;
        mDebugInfo.hardwareClass = mHardwareClass;

        // Swaps the requested portrait size into landscape, e.g. 720×1280 becomes 1280×720; a
        // 360×640 request maps to 640×480 rather than 640×360.
        mPreferredSize = previewSize.getWidth() == SIZE_CAMERA_VGA_16_9.getHeight() && previewSize.getHeight() == SIZE_CAMERA_VGA_16_9.getWidth()
                ? SIZE_CAMERA_VGA_4_3
                : new Size(previewSize.getHeight(), previewSize.getWidth());

        mIsPossibleYUVBug = DeviceExKt.isXiaomi();

        mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        mCameraListenerSender = listenerSender;
        mRendererMsgSender = rendererMsgSender;
        mFrameSenderListener = frameSenderListener;

        // No-argument Handler: the constructor must run on a thread that has a Looper, or this
        // throws.
        mHandler = new Handler();

        // Starts listeners in the closed state before any camera is opened.
        mCameraListenerSender.sendImageAvailable();
        mCameraListenerSender.sendCameraStatus(false);

        // Restores the format chosen earlier for this app version, so a device that already fell
        // back to YUV does not retry RGBA.
        sPreviewFormat = getPreferablePreviewFormat();
        logd("Camera created with preview format = " + CameraDebugUtils.decodePreviewFormat(sPreviewFormat));

        mFpsMode = fpsMode;

        // Fills the debug info with every camera's capabilities once, before any camera is opened.
        readCameraInfo();
    }

    /**
     * Debug console output. Does nothing in this build.
     *
     * @param message message to write to console.
     */
    private static void logd(@NonNull String message) {
    }

    /**
     * Error console output. Does nothing in this build.
     *
     * @param message message to write to console.
     */
    private static void loge(String message) {
    }

    /**
     * Error console output with extended error exception. Does nothing in this build.
     *
     * @param message   message to write to console.
     * @param exception exception to write to console.
     */
    private static void loge(String message, @NonNull Exception exception) {
    }

    private static native void processBufferBug(int width, int height,
                                                @NonNull ByteBuffer yBuffer, @NonNull ByteBuffer uBuffer,
                                                @NonNull ByteBuffer vBuffer,
                                                int yRowStride, int uRowStride, int vRowStride,
                                                int yPixelStride, int uPixelStride, int vPixelStride);

    public static native void setCameraRGBATo420(int width, int height,
                                                 int pixelStride,
                                                 @NonNull ByteBuffer rgba,
                                                 @NonNull ByteBuffer yBuffer,
                                                 @NonNull ByteBuffer uBuffer,
                                                 @NonNull ByteBuffer vBuffer);

    public static native void setCameraRGBA2YUVBuffer(int width, int height, int pixelStride,
                                                      @NonNull ByteBuffer rgba,
                                                      @NonNull ByteBuffer yBuffer,
                                                      @NonNull ByteBuffer uvOut);

    public static native void rotate420(int width, int height,
                                        @NonNull ByteBuffer yIn, @NonNull ByteBuffer uIn, @NonNull ByteBuffer vIn,
                                        @NonNull ByteBuffer yOut, @NonNull ByteBuffer uOut, @NonNull ByteBuffer vOut);

    @Override
    public void onGlInit() {
    }

    @Override
    public void setMakeExtCameraTexture(boolean makeExtCameraTexture) {
    }

    @Override
    public void setRecordingStatus(boolean status) {
        // Read by MeteringRegionsCaptureCallback, which keeps a tap region for as long as this is
        // true.
        mIsVideoRecordRunning = status;
    }

    @Override
    public void openCameraAndStartPreview(@NonNull Facing facing, int zoomProgress, boolean isFlashEnable) {
        logd("Open camera and start preview");

        mCameraFacing = facing;
        mFlashEnable = isFlashEnable;
        // Progress 0..1000 maps linearly onto 1..mMaxZoom, e.g. max 4 and progress 500 give 1 + 3
        // × 0.5 = 2.5. The max comes from the last camera whose characteristics were read, and 1
        // is used before any were; getCropRegion later clamps values above the max.
        mCurrentZoom = (mMaxZoom != null) ? 1 + (mMaxZoom - 1) * zoomProgress / 1000.F : 1.f;
        // A newly opened camera starts with default metering.
        mMeteringRect = null;
        mCropRegion = getCropRegion(mCurrentZoom);
        openCamera(mCameraFacing);
    }

    @Override
    public void stopPreviewAndCloseCamera() {
        logd("stopPreviewAndCloseCamera");
        closeCamera();
        // Set after closing, so a later openCamera with this facing returns without opening.
        mCameraFacing = Facing.NONE;
    }

    @Override
    public void takeOriginalPhoto() {

    }

    /**
     * Turns the single JPEG from the still reader into a Bitmap and hands it, with orientation,
     * mirroring and device orientation, to the listener; the JPEG arrives whole in plane 0. Any
     * exception, including one from a null image, is logged and no photo is sent. The finally
     * block closes image and reader and ends the trace section on every path.
     */
    private void processHiResImage(ImageReader reader) {
        Trace.beginSection("CameraThreadIteration");

        Image image = null;
        try {
            image = reader.acquireLatestImage();
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            FullImageDataParams params = new FullImageDataParams(bitmap,
                    mCameraOrientation, mRequireMirroring, mDeviceOrientation);

            mCameraListenerSender.sendHighResPhoto(
                    params
            );
        } catch (Exception e) {
            loge("Error while processing the latest image!", e);
        } finally {
            if (image != null) {
                try {
                    image.close();
                } catch (Exception e) {
                    // ignore
                }
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // ignore
                }
            }

            Trace.endSection();
            closeHiResImageReader();
        }
    }

    /**
     * Tears down in dependency order: repeating request, session, device, then preview reader.
     * Clearing mIsCameraOpened first makes an onOpened that is still pending close its device
     * instead of using it, and nulling the references lets a later open start from scratch.
     */
    private void closeCamera() {
        logd("closeCamera");

        mCameraListenerSender.sendImageAvailable();
        mIsCameraOpened = false;

        // Drops every message and runnable still queued on mHandler.
        mHandler.removeCallbacksAndMessages(null);

        if (mCaptureSession != null) {
            try {
                mCaptureSession.stopRepeating();
            } catch (CameraAccessException | IllegalStateException e) {
                loge("Error while stopping repeating session!", e);
            }

            mCaptureSession.close();
            mCaptureSession = null;
        }

        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }

        if (mImageReader != null) {
            // The listener is detached before close so no late frame reaches the discarded
            // PreviewReader.
            mImageReader.setOnImageAvailableListener(null, null);
            mImageReader.close();
            mPreviewReader = null;
            mImageReader = null;
        }
    }

    /**
     * Closes the still reader but keeps the reference; requestHighResPhoto replaces it on the next
     * capture.
     */
    private void closeHiResImageReader() {
        if (mHiResImageReader != null) {
            try {
                mHiResImageReader.close();
            } catch (Exception e) {
                loge("Error while closing HI RES image readed", e);
            }
        }
    }

    /**
     * Builds a fresh preview reader and a one-surface capture session on mCameraDevice, and once
     * configured starts the repeating preview request; runs after the device opens and after each
     * still capture. RGBA failures, when creating the reader or configuring the session, switch
     * the stored format to YUV and retry, while a YUV configuration failure is reported as an open
     * error. Debug info is sent whether or not the session request succeeded.
     */
    private void createCameraPreviewSession() {
        logd("Create camera preview session");

        if (mPreviewSize == null) {
            Log.e("CameraFenriro", "Cannot create camera preview session. 'preview size' is unknown!");
            return;
        }


        // Unsupported hardware class: no session is made, so no frames are produced.
        if (mHardwareClass == HardwareClass.PERF_C0_NOT_SUPPORTED) {
            Log.e("CameraFenriro", "Cannot create camera preview session. Device is not supported!");
            return;
        }

        try {
            // Each call replaces the reader; closing the old one releases its buffers and surface.
            if (mImageReader != null) {
                mImageReader.close();
            }

            try {
                // Three buffers let the listener hold one image while the camera fills others;
                // acquireLatestImage in PreviewReader skips stale ones.
                mImageReader = ImageReader.newInstance(mPreviewSize.getWidth(),
                        mPreviewSize.getHeight(), sPreviewFormat, 3);
            } catch (final UnsupportedOperationException e) {
                // The reader rejected the RGBA format; YUV_420_888 is stored so later sessions
                // start with it.
                sPreviewFormat = ImageFormat.YUV_420_888;
                savePreferablePreviewFormat(sPreviewFormat);

                mImageReader = ImageReader.newInstance(mPreviewSize.getWidth(),
                        mPreviewSize.getHeight(), sPreviewFormat, 3);
            }

            mDebugInfo.previewFormat = CameraDebugUtils.decodePreviewFormat(sPreviewFormat);
            mDebugInfo.previewSize = mPreviewSize;

            // Here, we create a CameraCaptureSession for camera preview.
            mPreviewReader = new PreviewReader(mDebugInfo,
                    mRendererMsgSender, mCameraListenerSender,
                    mIsPossibleYUVBug, mCameraOrientation, mRequireMirroring,
                    mDeviceOrientation, mSwitcher, mCameraEffectPlayer, mPreviewSize /*preview required output size */);

            // A null handler makes frames arrive on this thread's Looper. The PreviewReader copied
            // orientation, mirroring and device orientation, so later changes to those fields
            // reach frames only after the next session.
            mImageReader.setOnImageAvailableListener(mPreviewReader, null);

            mCameraDevice.createCaptureSession(Collections.singletonList(mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            logError("Cannot configure preview session = " + session);
                            // The YUV retry recurses once at most: a second failure finds YUV and
                            // reports the error instead.
                            if (sPreviewFormat == PixelFormat.RGBA_8888) {
                                sPreviewFormat = ImageFormat.YUV_420_888;
                                savePreferablePreviewFormat(sPreviewFormat);

                                createCameraPreviewSession();
                            } else {
                                mCameraListenerSender.sendCameraOpenError(ERROR_CONFIGURE_PREVIEW_SESSION);
                            }
                        }

                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // The camera is already closed
                            if (null == mCameraDevice) {
                                return;
                            }

                            // When the session is ready, we start displaying the preview.
                            mCaptureSession = session;

                            // The request is built from the current fields, so zoom, flash and
                            // metering set while the session was configuring are applied.
                            CaptureRequest.Builder builder = getPreviewRequestBuilder();
                            if (null != builder) {
                                setRepeatingRequest(builder, mDefaultCaptureCallback);
                            }
                        }

                    }, mHandler
            );
        } catch (Exception e) {
            loge("Error while requesting PREVIEW session!", e);
        }

        notifyDebugInfo();
    }

    /**
     * In case that rectangle is outside of provided bounds we need to create new that
     * is inside these bounds and has the same size of provided one. There are
     * possible situations where it will create rectangle that will lie outside of
     * the given bounds but this case doesn't make sense.
     * <p>
     * Pre-condition: top <= bottom && left <= right &&
     * minValue <= maxValue &&
     * size <= (maxValue - minValue)
     *
     * @param start    start point for corresponding dimension, must be >= minValue
     * @param size     size of corresponding dimension, must be size <= (maxValue - minValue)
     * @param minValue min value for corresponding dimension
     * @param maxValue max value for corresponding dimension
     * @return valid value for corresponding dimension
     */
    private int ensureConstrains(int start, int size, int minValue, int maxValue) {
        // E.g. start 3800, size 400, bounds 0..4000: 3800 + 400 = 4200 exceeds 4000, so the start
        // becomes 3600; a start of -50 is first raised to 0.
        int result = start >= minValue ? start : minValue;

        if (result + size > maxValue) {
            result = maxValue - size;
        }

        return result;
    }

    /**
     * Builds a metering rectangle centred on a fractional point of the crop region, or of the
     * whole sensor when no crop is set. Width is a tenth of the region width and height a tenth of
     * the region height times 16/9, and ensureConstrains shifts it inside. E.g. a 4000×3000 region
     * at origin gives 400×533, and fractions 0.5, 0.5 give (1800, 1234, 2200, 1767). Returns null
     * when neither rectangle is known.
     */
    @Nullable
    private Rect getAeAfRectangle(float horizontalFraction,
                                  float verticalFraction, @Nullable Rect cropRect) {
        Rect rect = (cropRect != null) ? cropRect : mSensorArraySize;
        if (rect != null) {
            int sqrWidth = Math.round(rect.width() / 10F);
            int sqrHeight = Math.round(rect.height() / 10F * 16 / 9F);
            int halfSqrWidth = sqrWidth / 2;
            int halfSqrHeight = sqrHeight / 2;

            final int centerX = rect.left + Math.round(horizontalFraction * rect.width());
            final int centerY = rect.top + Math.round(verticalFraction * rect.height());

            final int left = ensureConstrains(centerX - halfSqrWidth,
                    sqrWidth, rect.left, rect.right);
            final int top = ensureConstrains(centerY - halfSqrHeight,
                    sqrHeight, rect.top, rect.bottom);

            return new Rect(left, top, left + sqrWidth, top + sqrHeight);
        }
        return null;
    }

    /**
     * Centres a window 1/zoom the size of the active array, e.g. 4000×3000 at zoom 2 gives (1000,
     * 750, 3000, 2250), with offsets measured from 0 using only the array's width and height. Zoom
     * above mMaxZoom is clamped; zoom of 1 or less, a null zoom or unknown sensor data yields
     * null, meaning no crop.
     */
    @Nullable
    private Rect getCropRegion(@Nullable Float zoom) {
        if (mMaxZoom != null && mSensorArraySize != null &&
                zoom != null && zoom > 1) {
            zoom = Math.min(zoom, mMaxZoom);

            int croppedWidth = (int) (mSensorArraySize.width() / zoom);
            int croppedHeight = (int) (mSensorArraySize.height() / zoom);

            int dx = (mSensorArraySize.width() - croppedWidth) / 2;
            int dy = (mSensorArraySize.height() - croppedHeight) / 2;
            return new Rect(dx, dy, croppedWidth + dx, croppedHeight + dy);
        }
        return null;
    }

    /**
     * Same 0..1000 mapping as openCameraAndStartPreview, e.g. max 8 and progress 250 give 1 + 7 ×
     * 0.25 = 2.75; null when the maximum is unknown.
     */
    @Nullable
    private Float getCurrentZoomFromProgress(int progress) {
        if (mMaxZoom != null) {
            return 1 + (mMaxZoom - 1) * progress / 1000F;
        }
        return null;
    }

    /**
     * FIXED asks for 30–30 without checking supportedRanges. ADAPTIVE needs a non-empty array and
     * picks the highest upper bound, ties going to the lowest lower bound: for [15,15], [7,30],
     * [30,30], [15,30], [7,30] replaces [15,15] on its higher upper, then [30,30] and [15,30] tie
     * on 30 with larger lowers, so [7,30] wins. Any other mode throws IllegalArgumentException.
     */
    private static Range<Integer> getAETargetFpsRange(@NonNull Range<Integer>[] supportedRanges,
                                                      @NonNull CameraFpsMode mode) {
        Range<Integer> result;
        switch (mode) {
            case FIXED: {
                result = Range.create(FIXED_FRAME_RATE, FIXED_FRAME_RATE);
                break;
            }
            case ADAPTIVE: {
                result = supportedRanges[0];
                for (Range<Integer> i : supportedRanges) {
                    if ((result.getUpper() < i.getUpper())
                            || ((result.getUpper().equals(i.getUpper()))
                            && (result.getLower() > i.getLower()))) {
                        result = i;
                    }
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Not supported mode: " + mode);
        }
        return result;
    }

    /**
     * Wraps the rectangle in a single full-weight MeteringRectangle for the AE or AF regions key;
     * null in, null out.
     */
    @Nullable
    private static MeteringRectangle[] getMeteringFromRect(@Nullable Rect aeRegion) {
        if (aeRegion != null) {
            return new MeteringRectangle[]{
                    new MeteringRectangle(
                            aeRegion.left, aeRegion.top, aeRegion.width(), aeRegion.height(),
                            MeteringRectangle.METERING_WEIGHT_MAX)};
        }
        return null;
    }

    /**
     * Devices matched by the DeviceExKt maker check at the top get YUV without reading
     * preferences. Otherwise the value stored for this app version is used, defaulting to RGBA,
     * and any stored number other than the two formats also falls back to RGBA.
     */
    private int getPreferablePreviewFormat() {
        if (DeviceExKt.isSamsung()) {
            return ImageFormat.YUV_420_888;
        }
        final int format = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getInt(getPreviewFormatKey(mContext), PixelFormat.RGBA_8888);
        // Only RGBA and YUV_420_888 are accepted as stored formats
        return format == PixelFormat.RGBA_8888 || format == ImageFormat.YUV_420_888
                ? format : PixelFormat.RGBA_8888;
    }


    /**
     * Key is "CAMERA" plus the app's version code, e.g. "CAMERA42", so after an app update the
     * stored format is not found and the RGBA default applies again. Missing package info leaves
     * version 0.
     */
    @NonNull
    private String getPreviewFormatKey(@NonNull Context context) {
        long version = 0;

        try {
            final PackageInfo info =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = info.getLongVersionCode();
            } else {
                version = info.versionCode;
            }
        } catch (final PackageManager.NameNotFoundException e) {
            loge("Error while getting previous key", e);
        }

        return "CAMERA" + version;
    }

    @Nullable
    private CaptureRequest.Builder getPreviewRequestBuilder() {
        return getPreviewRequestBuilder(null);
    }

    /**
     * aeTriggerMode carries a CONTROL_AF_TRIGGER value such as START or IDLE; null builds a plain
     * continuous-focus preview request. Every other setting comes from the current fields.
     */
    @Nullable
    private CaptureRequest.Builder getPreviewRequestBuilder(@Nullable Integer aeTriggerMode) {
        return getPreviewRequestBuilderInternal(
                mCameraDevice, mImageReader, mSensorArraySize, mMaxZoom, mSupportsAutoExposure,
                mSupportsAutoFocus, mCropRegion, mMeteringRect, mFlashEnable, aeTriggerMode, mAvailableFpsRange, mFpsMode);
    }

    /**
     * Static, so every input arrives as an argument. Returns null without a device or preview
     * reader, or when the device refuses the request. The preview surface is the only target; AE
     * runs with the fps range from getAETargetFpsRange, torch follows the flash flag, crop is set
     * only when zoom is possible and the crop differs from the full array, and AE or AF regions
     * only when supported and a metering rectangle exists.
     */
    @Nullable
    private static CaptureRequest.Builder getPreviewRequestBuilderInternal(
            @Nullable CameraDevice cameraDevice,
            @Nullable ImageReader imageReader,
            @Nullable Rect sensorArraySize,
            @Nullable Float maxZoom,
            boolean supportsAutoExposure,
            boolean supportsAutoFocus,
            @Nullable Rect cropRegion,
            @Nullable Rect meteringRect,
            boolean flashEnable,
            @Nullable Integer aeTriggerMode,
            @NonNull Range<Integer> availableFpsRange[],
            @NonNull CameraFpsMode fpsMode) {

        if (cameraDevice == null || imageReader == null) {
            return null;
        }

        try {
            CaptureRequest.Builder builder =
                    cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(imageReader.getSurface());

            final CaptureRequest.Key<Integer> afTriggerMode;
            final int afMode;
            // With a trigger, AF switches to AUTO so the trigger drives a single focus scan;
            // without one, continuous-video AF runs. Either branch writes one key and value on the
            // line after.
            if (aeTriggerMode != null) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                afTriggerMode = CaptureRequest.CONTROL_AF_TRIGGER;
                afMode = aeTriggerMode;
            } else {
                // Here the key is AF_MODE itself, so the later set writes a mode rather than a
                // trigger.
                afTriggerMode = CaptureRequest.CONTROL_AF_MODE;
                afMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
            }

            builder.set(afTriggerMode, afMode);

            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            Range<Integer> aetfr = getAETargetFpsRange(availableFpsRange, fpsMode);
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, aetfr);

            if (flashEnable) {
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }

            if ((maxZoom != null) && (maxZoom > 1) && (sensorArraySize != null) && (cropRegion != null)
                    && !sensorArraySize.equals(cropRegion)) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
            }

            if (supportsAutoExposure && (meteringRect != null)) {
                MeteringRectangle[] meteringAeRect = getMeteringFromRect(meteringRect);
                builder.set(CaptureRequest.CONTROL_AE_REGIONS, meteringAeRect);
            }


            if (supportsAutoFocus && (meteringRect != null)) {
                MeteringRectangle[] meteringRectAf = getMeteringFromRect(meteringRect);
                builder.set(CaptureRequest.CONTROL_AF_REGIONS, meteringRectAf);
            }


            return builder;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void notifyDebugInfo() {
        mCameraListenerSender.sendDebugInfo(mDebugInfo.toString());
    }

    /**
     * Opens the first camera whose LENS_FACING equals the facing's value, unless a device is held
     * or an open is pending. Characteristics are applied before the asynchronous open so preview
     * size and orientation are ready when onOpened builds the session. No matching camera means
     * nothing opens and no error is sent; an exception while reading or opening sends
     * ERROR_OPEN_CAMERA. Device orientation and debug info refresh on every call, even when
     * nothing is opened.
     */
    @SuppressLint("MissingPermission")
    private void openCamera(Facing facing) {
        logd("Open camera facing = " + facing);

        mCameraFacing = facing;

        if (mCameraFacing == Facing.NONE) {
            loge("Cannot open unknown camera facing!");
            return;
        }

        if (mCameraDevice == null && !mIsCameraOpened) {
            String cameraId = null;
            Exception exception = null;

            try {
                if (mCameraManager != null) {
                    String[] cameraIDList = mCameraManager.getCameraIdList();
                    CameraCharacteristics cameraCharacteristics = null;
                    // After the break the variable holds the matching camera's characteristics;
                    // when none matches it holds the last one checked and is not used.
                    for (String id : cameraIDList) {
                        cameraCharacteristics = mCameraManager.getCameraCharacteristics(id);
                        Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);

                        if (lensFacing != null && lensFacing == mCameraFacing.getValue()) {
                            cameraId = id;
                            break;
                        }
                    }

                    if (cameraId != null) {
                        setupCameraCharacteristics(cameraCharacteristics);
                    }
                }
            } catch (Exception e) {
                loge("Error while reading camera characteristics", e);
                exception = e;
            }

            if (cameraId != null) {
                try {
                    // Set before the call so onOpened and closeCamera see the pending open; reset
                    // when openCamera throws.
                    mIsCameraOpened = true;
                    logd("Open camera with id = " + cameraId);
                    mCameraManager.openCamera(cameraId, mStateCallback, mHandler);
                } catch (Exception e) {
                    mIsCameraOpened = false;
                    exception = e;
                    loge("Could not open camera", e);
                }
            }

            mDebugInfo.openedCameraId = cameraId;

            if (exception != null) {
                mCameraListenerSender.sendCameraOpenError(ERROR_OPEN_CAMERA);
            }
        }
        // Read after the open request; it reaches frames through the PreviewReader built when the
        // session is created.
        mDeviceOrientation = mContext.getResources().getConfiguration().orientation;
        notifyDebugInfo();
    }

    /**
     * Collects a per-camera capability report into mDebugInfo: facing, sensor orientation, field
     * of view, AE regions, max zoom, fps ranges, input formats on API 23 and later, output
     * formats, reader sizes and sizes per output format, plus the screen size. Only
     * CameraAccessException is caught, and the report then stays unset.
     */
    private void readCameraInfo() {
        try {
            String[] cameraIDList = mCameraManager.getCameraIdList();

            mDebugInfo.cameraIds = cameraIDList;
            mDebugInfo.hasFrontCamera = CameraDebugUtils.hasCameraWithFacing(mCameraManager, cameraIDList, Facing.FRONT);
            mDebugInfo.hasBackCamera = CameraDebugUtils.hasCameraWithFacing(mCameraManager, cameraIDList, Facing.BACK);

            String data;
            StringBuilder builder = new StringBuilder();
            for (String id : cameraIDList) {
                String fpsRanges = CameraDebugUtils.getTargetFpsRanges(mCameraManager, id);

                builder.append("\n\n");
                builder.append(" camera id = [").append(id).append(", ");
                builder.append(CameraDebugUtils.getLensFacingName(CameraDebugUtils.getLensFacing(mCameraManager, id))).append("]");

                data = CameraDebugUtils.getSensorOrientation(mCameraManager, id);
                // An empty value is replaced by a complete line of its own; otherwise the label is
                // appended before the value.
                if (TextUtils.isEmpty(data)) {
                    data = "\n+ sensor orientation = null";
                } else {
                    builder.append("\n+ sensor orientation = ");
                }
                builder.append(data);


                data = CameraDebugUtils.getFieldOfView(mCameraManager, id);
                if (TextUtils.isEmpty(data)) {
                    data = "\n- can't get FoVs ";
                } else {
                    builder.append("\n+ FoVs = ");
                }
                builder.append(data);

                builder.append("\n+ Max AutoExposure Regions = ")
                        .append(CameraDebugUtils.getMaxAeRegions(mCameraManager, id));

                builder.append("\n+ Max Zoom = ")
                        .append(CameraDebugUtils.getMaxDigitalZoom(mCameraManager, id));

                if (TextUtils.isEmpty(fpsRanges)) {
                    fpsRanges = "\n- does not support fps ranges";
                } else {
                    builder.append("\n+ fps ranges = ");
                }
                builder.append(fpsRanges);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    data = CameraDebugUtils.getInputFormatsString(mCameraManager, id);
                    builder.append("\n+ input formats = ").append(data);
                }

                data = CameraDebugUtils.getOutputFormatsString(mCameraManager, id);
                builder.append("\n+ output formats = ").append(data);

                data = CameraDebugUtils.getImageReaderSizesString(mCameraManager, id);
                builder.append("\n+ output size for ImageReader = ").append(data);

                int[] formats = CameraDebugUtils.getOutputFormats2(mCameraManager, id);
                for (int format : formats) {
                    data = CameraDebugUtils.getOutputSizesString(mCameraManager, id, format);

                    String nameFormat = CameraDebugUtils.getFormatName(format);
                    builder.append("\n+ output sizes by ")
                            .append(nameFormat)
                            .append(" = ")
                            .append(data);
                }
            }

            mDebugInfo.cameraInfo = builder.toString();

            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            mDebugInfo.screenResolution = new Size(metrics.widthPixels, metrics.heightPixels);

        } catch (CameraAccessException e) {
            Log.w("CameraFenriro", "Cannot get camera info!");
        }
    }

    /**
     * apply() writes asynchronously, so the value is in memory at once and reaches disk later.
     */
    private void savePreferablePreviewFormat(final int format) {
        final String key = getPreviewFormatKey(mContext);
        final SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putInt(key, format);
        editor.apply();
    }

    /**
     * Sends the request either as the session's repeating request or as a one-off capture, with
     * results going to callback on mHandler; without a session nothing is sent. An
     * IllegalStateException, thrown once the session is closed, drops the reference so later calls
     * skip until onConfigured sets a new one.
     */
    private void setCameraRequest(boolean repeatable,
                                  @NonNull CaptureRequest.Builder builder,
                                  @NonNull CameraCaptureSession.CaptureCallback callback) {
        logd("Start camera request. Repeating = " + repeatable);
        try {
            if (mCaptureSession != null) {
                CaptureRequest request = builder.build();
                if (repeatable) {
                    mCaptureSession.setRepeatingRequest(request, callback, mHandler);
                } else {
                    mCaptureSession.capture(request, callback, mHandler);
                }
            }

        } catch (CameraAccessException e) {
            loge("Cannot access to camera", e);
        } catch (IllegalStateException e) {
            mCaptureSession = null;
        }
    }

    private void setRepeatingRequest(@NonNull CaptureRequest.Builder builder,
                                     @NonNull CameraCaptureSession.CaptureCallback callback) {
        setCameraRequest(true, builder, callback);
    }

    /**
     * Copies one camera's capabilities into the fields requests use: AE and AF support, max zoom,
     * active array, crop for the current zoom and fps ranges. From the stream map it sets
     * orientation, mirroring, preview size and still size; without the map the preview falls back
     * to HD, the still size stays FHD and orientation and mirroring keep earlier values. Called
     * before opening and again in onOpened.
     */
    private void setupCameraCharacteristics(@NonNull CameraCharacteristics characteristics) {
        mHDPhotoSize = SIZE_CAMERA_FHD;

        Integer data = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        // AE metering regions are used only when the camera allows at least one.
        mSupportsAutoExposure = (data != null) && (data > 0);

        data = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        boolean hasAfRegions = (data != null) && (data > 0);

        int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        boolean hasAfMode = (afModes != null) && CameraDebugUtils.containsAutoFocus(afModes);

        // AF regions need both a non-zero region count and an autofocus mode as reported by
        // CameraDebugUtils.containsAutoFocus.
        mSupportsAutoFocus = hasAfRegions && hasAfMode;

        mMaxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        mSensorArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Recomputed because the new camera's array size and max zoom change the crop.
        mCropRegion = getCropRegion(mCurrentZoom);

        mAvailableFpsRange = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);


        if (map == null) {
            mPreviewSize = SIZE_CAMERA_HD;
            Log.w("CameraFenriro", "Cannot get camera configuration map. Preview size is = " + mPreviewSize);
        } else {
            // Sensor orientation in degrees divided by 90, so 0, 90, 180 and 270 select enum
            // values 0 to 3, e.g. 270 selects index 3.
            int zoom = CameraUtils.getSensorOrientation(characteristics) / 90;
            mRequireMirroring = CameraUtils.getLensFacing(characteristics) == CameraCharacteristics.LENS_FACING_FRONT;
            mCameraOrientation = CameraOrientation.values()[zoom];//0, 1, 2 or 3
            mPreviewSize = findBestPreviewSize(map);

            Size[] sizes = map.getOutputSizes(HI_RES_IMAGE_FORMAT);
            List<Size> filteredSizes = new ArrayList<>();
            for (Size s : sizes) {
                if (s.getWidth() * s.getHeight() < MAX_HI_RES_IMAGE_SIZE) {
                    filteredSizes.add(s);
                }
            }

            // Largest JPEG size by area under the pixel ceiling; Collections.max needs at least
            // one size to pass the filter.
            mHDPhotoSize = Collections.max(filteredSizes, sizeComparator);
        }
    }

    /**
     * Uses the preferred landscape size when the stream map offers it, otherwise 1280×720 when
     * offered, otherwise 640×480 without checking it.
     */
    private Size findBestPreviewSize(@NonNull StreamConfigurationMap outputMap) {
        Size preferedSize;
        if (CameraUtils.hasOutputSize(outputMap, mPreferredSize)) {
            Log.d("CameraFenriro", "Camera preview supports preferred size = " + mPreferredSize);
            preferedSize = mPreferredSize;
        } else {
            Log.d("CameraFenriro", "Camera preview does not support preferred size. Fall back to HD or VGA");

            preferedSize = CameraUtils.hasOutputSize(outputMap, SIZE_CAMERA_HD)
                    ? SIZE_CAMERA_HD
                    : SIZE_CAMERA_VGA_4_3;

        }

        return preferedSize;
    }

    /**
     * Static entry points so the inner callbacks reach the private log helpers.
     */
    static void logDebugMessage(String message) {
        logd(message);
    }

    static void logError(String message) {
        loge(message);
    }

    @Override
    public void release() {
    }

    /**
     * Closes the reported device in every case, but resets shared state and reports status false
     * only when it is the current device, so a late callback from a replaced device does not clear
     * a newer one.
     */
    private void onCameraClosedState(@NonNull CameraDevice camera) {
        logd("StateCallback.onCameraClosedState " + camera);
        camera.close();
        if (mCameraDevice == camera) {
            mCameraListenerSender.sendCameraStatus(false);
            mCameraDevice = null;
            mIsCameraOpened = false;
        }
    }

    /**
     * Updates zoom, clears tap metering and re-sends the repeating request with the new crop. An
     * unknown maximum makes both zoom and crop null, giving the full frame; without a device or
     * reader nothing is sent and the values wait for the next session.
     */
    @Override
    public void applyZoom(int progress) {
        logd("applyZoom  progress = " + progress);

        mCurrentZoom = getCurrentZoomFromProgress(progress);
        mMeteringRect = null;
        mCropRegion = getCropRegion(mCurrentZoom);

        CaptureRequest.Builder builder = getPreviewRequestBuilder();
        if (builder != null) {
            setRepeatingRequest(builder, mDefaultCaptureCallback);
        }
    }

    /**
     * Takes one JPEG still: stops preview, makes a fresh JPEG reader at mHDPhotoSize and builds a
     * still request with the current crop and torch. A new session with only the JPEG surface
     * replaces the preview session, captures once when configured, and mHiResCompleteListener
     * rebuilds preview while processHiResImage handles the image. It needs an active session and
     * device; otherwise the exception is logged and no photo is taken.
     */
    @Override
    public void requestHighResPhoto() {
        try {
            mCaptureSession.stopRepeating();
            closeHiResImageReader();


            // Two buffers cover the single capture; the size was chosen in
            // setupCameraCharacteristics.
            mHiResImageReader = ImageReader.newInstance(mHDPhotoSize.getWidth(), mHDPhotoSize.getHeight(), HI_RES_IMAGE_FORMAT, 2);
            mHiResImageReader.setOnImageAvailableListener(reader -> processHiResImage(reader), null);


            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);

            // Same crop rule as preview, so the still matches the zoomed preview.
            if (mMaxZoom != null && mMaxZoom > 1 &&
                    mSensorArraySize != null &&
                    mCropRegion != null && !mSensorArraySize.equals(mCropRegion)) {
                builder.set(CaptureRequest.SCALER_CROP_REGION,
                        mCropRegion);
            }

            if (mFlashEnable) {
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }

            builder.addTarget(mHiResImageReader.getSurface());

            mCameraDevice.createCaptureSession(Collections.singletonList(mHiResImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                            // The camera is already closed
                            if (null == mCameraDevice) {
                                return;
                            }
                            try {
                                cameraCaptureSession.capture(builder.build(), mHiResCompleteListener, mHandler);
                            } catch (CameraAccessException e) {
                                Camera2.loge("Cannot access to camera while capturing!", e);
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                            // Reports the failure, frees the still reader and, while a device is
                            // still held, restores preview.
                            Log.e("CameraFenriro", "Failed to configure camera to take photo with cameraCaptureSession = " + cameraCaptureSession);
                            mCameraListenerSender.sendCameraOpenError(ERROR_CONFIGURE_TAKE_PHOTO);
                            closeHiResImageReader();
                            if (null != mCameraDevice) {
                                createCameraPreviewSession();
                            }
                        }
                    }, mHandler);

        } catch (Exception e) {
            loge("Error while requesting HI RES photo", e);
        }
    }

    /**
     * Maps a touch point to a sensor-space metering rectangle and starts a focus scan there. Axes
     * are swapped: touch y over display height gives the horizontal fraction and (width − x) over
     * width the vertical one, with y mirrored first for non-back lenses. E.g. on 1080×1920, a
     * back-camera touch at (270, 480) gives 480/1920 = 0.25 and 810/1080 = 0.75.
     */
    @Override
    public void setAEPoint(float x, float y, int displayWidth, int displayHeight, boolean lockAE) {
        logd("setAEPoint x:y  = " + x + ":" + y + " w:h = " + displayWidth + ":" + displayHeight + " lockAE = " + lockAE);

        y = mCameraFacing == Facing.BACK ? y : displayHeight - y;
        mMeteringRect = getAeAfRectangle(y / (float) displayHeight,
                (displayWidth - x) / (float) displayWidth, mCropRegion);

        // Three requests follow: a repeating request with the new regions, a repeating
        // IDLE-trigger request watched by MeteringRegionsCaptureCallback that replaces it, and a
        // one-off START trigger that begins the focus scan.
        CaptureRequest.Builder builder = getPreviewRequestBuilder();
        if (builder != null) {
            setRepeatingRequest(builder, mDefaultCaptureCallback);
        }

        builder = getPreviewRequestBuilder(CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
        if (builder != null) {
            // A new callback instance per tap, so its timers and one-shot flag start fresh.
            setRepeatingRequest(builder, new MeteringRegionsCaptureCallback());
        }

        builder = getPreviewRequestBuilder(CameraMetadata.CONTROL_AF_TRIGGER_START);
        if (builder != null) {
            setCameraRequest(false, builder, mDefaultCaptureCallback);
        }
    }

    /**
     * For the back lens, a held session gets a rebuilt repeating request, and without one the
     * camera is closed and reopened so the new session uses the flag. For other lenses the flag is
     * only stored and included in the next request built.
     */
    @Override
    public void setFlashEnable(boolean enable) {
        logd("setFlashEnable enable = " + enable);

        mFlashEnable = enable;
        if (mCameraFacing == Facing.BACK) {
            if (mCaptureSession != null) {
                CaptureRequest.Builder builder = getPreviewRequestBuilder();
                if (builder != null) {
                    setRepeatingRequest(builder, mDefaultCaptureCallback);
                }
            } else {
                closeCamera();
                openCamera(mCameraFacing);
            }
        }
    }

    /**
     * Also clears tap metering; the new AE fps range goes out with the rebuilt repeating request,
     * or with the next session when no device is open.
     */
    @Override
    public void setFpsMode(@NonNull CameraFpsMode mode) {
        logd("setFpsMode  mode = " + mode.name());
        mFpsMode = mode;
        mMeteringRect = null;

        CaptureRequest.Builder builder = getPreviewRequestBuilder();
        if (builder != null) {
            setRepeatingRequest(builder, mDefaultCaptureCallback);
        }
    }

    /**
     * Callback through which the frame reader asks the camera to fall back to YUV and reopen.
     */
    private interface ISwitchToYUVByCameraClose {
        void closeAndSwitch();
    }

    /**
     * Equal areas compare as 0 regardless of shape, e.g. 1600×900 and 1200×1200 are both 1,440,000
     * pixels.
     */
    static final class PreviewSizeComparator implements Comparator<Size> {

        @Override
        public int compare(@NonNull Size lhs, @NonNull Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }

    }

    /**
     * Receives each preview image, moves its sensor timestamp into the System.nanoTime base,
     * signals the renderer, applies the native plane correction when flagged and pushes the image
     * to the effect player. It also counts frames per wall-clock second for the fps listener.
     * Orientation, mirroring and size are fixed at construction, one reader per session.
     */
    private final static class PreviewReader implements ImageReader.OnImageAvailableListener {

        private final CameraDebugUtils.DebugInfo mDebugInfo;
        private final RenderMsgSender mRendererMsgSender;
        private final CameraListenerSender mCameraListenerSender;
        private final boolean mIsPossibleYUVBug;
        private final CameraOrientation mCameraOrientation;
        private final boolean mRequireMirroring;
        private final int mDeviceOrientation;
        private final ISwitchToYUVByCameraClose mSwitcher;
        private final IEffectPlayer mCameraEffectPlayer;
        private final Size mPreviewSize;
        /**
         * Image debug data is sent only for the first frame.
         */
        private boolean mFirstFrame = true;
        private int mPrevSecond;
        private int mFpsCount;
        /**
         * Offset added to every image timestamp; computed from the first frame, while it is still
         * 0.
         */
        private long mNanoTimeFrameTimeDelta;

        public PreviewReader(
                @NonNull CameraDebugUtils.DebugInfo debugInfo,
                @NonNull RenderMsgSender rendererMsgSender,
                @NonNull CameraListenerSender cameraListenerSender,
                boolean isPossibleYUVBug,
                @NonNull CameraOrientation cameraOrientation,
                boolean requireMirroring,
                int deviceOrientation,
                @NonNull ISwitchToYUVByCameraClose switcher,
                @NonNull IEffectPlayer cameraEffectPlayer,
                @NonNull Size previewSize) {

            mDebugInfo = debugInfo;
            mRendererMsgSender = rendererMsgSender;
            mCameraListenerSender = cameraListenerSender;
            mIsPossibleYUVBug = isPossibleYUVBug;
            mCameraOrientation = cameraOrientation;
            mRequireMirroring = requireMirroring;
            mDeviceOrientation = deviceOrientation;
            mSwitcher = switcher;
            mCameraEffectPlayer = cameraEffectPlayer;
            mPreviewSize = previewSize;
        }

        /**
         * acquireLatestImage returns the newest image and releases older ones, so a slow listener
         * drops frames instead of queuing them, and a null image means nothing to push. The
         * try-with-resources closes the image after the effect player call returns. An
         * UnsupportedOperationException triggers the YUV switch; other errors are logged and the
         * frame is skipped.
         */
        private void pushFrame(final ImageReader reader,
                               long callbackNanotime,
                               long callbackElapsedRealtime,
                               @NonNull final Size outSize) {
            try {
                try (final Image image = reader.acquireLatestImage()) {
                    if (image != null) {
                        if (mFirstFrame) {
                            mDebugInfo.setImageDebugData(image);
                            mCameraListenerSender.sendDebugInfo(mDebugInfo.toString());
                        }

                        long nanoTime = image.getTimestamp();
                        if (0 == mNanoTimeFrameTimeDelta) {
                            // Set nanoTime frame delta with input frame time offset.
                            // This offset may be negative (most probably case), so clamp it and create positive offset.
                            long frameTimeOffset = callbackElapsedRealtime - nanoTime;
                            if (frameTimeOffset <= 0 || frameTimeOffset >= TimeUnit.SECONDS.toNanos(1)) {
                                frameTimeOffset = 0;
                            }
                            // E.g. timestamp 5.000 s, elapsedRealtime 5.020 s, nanoTime 9.000 s:
                            // offset 0.020 s, delta 4.020 s, first frame time 9.020 s. When the
                            // offset lies outside 0..1 s it is zeroed and the first frame gets the
                            // callback nanoTime exactly.
                            mNanoTimeFrameTimeDelta = (callbackNanotime - nanoTime) + frameTimeOffset;
                        }

                        nanoTime += mNanoTimeFrameTimeDelta;

                        // The renderer is told about the frame before the image is pushed.
                        mRendererMsgSender.sendDoFrame(nanoTime);


                        // Runs only with the device flag set and at least three planes, as in YUV;
                        // an RGBA image has a single plane.
                        if (mIsPossibleYUVBug && image.getPlanes().length >= 3) {
                            Image.Plane yPlane = image.getPlanes()[0];
                            Image.Plane uPlane = image.getPlanes()[1];
                            Image.Plane vPlane = image.getPlanes()[2];

                            processBufferBug(image.getWidth(), image.getHeight(),
                                    yPlane.getBuffer(), uPlane.getBuffer(), vPlane.getBuffer(),
                                    yPlane.getRowStride(), uPlane.getRowStride(), vPlane.getRowStride(),
                                    yPlane.getPixelStride(), uPlane.getPixelStride(), vPlane.getPixelStride());
                        }

                        // The image is pushed while still open; the last argument is 90 in
                        // landscape and 0 otherwise.
                        mCameraEffectPlayer.pushFrameWithNumber(
                                new FullImageDataParams(image,
                                        mCameraOrientation, mRequireMirroring,
                                        mDeviceOrientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : 0),
                                nanoTime);
                    }
                }
            } catch (final UnsupportedOperationException e) {
                mSwitcher.closeAndSwitch();
            } catch (Exception e) {
                Camera2.loge("Error while pushing frame", e);
            }
        }

        @Override
        public void onImageAvailable(final ImageReader reader) {
            // Both clocks are read before any work so the time offset reflects arrival, not
            // processing.
            long nanotime = System.nanoTime();
            long elapsedRealtime = SystemClock.elapsedRealtimeNanos();
            Trace.beginSection("CameraThreadIteration");
            pushFrame(reader, nanotime, elapsedRealtime, mPreviewSize);
            Trace.endSection();

            // Second within the minute from elapsedRealtime, e.g. 125.3 s gives 125 % 60 = 5. On
            // each change the previous second's count is sent and restarted; the frame that
            // crosses the boundary counts toward the new second.
            final int second = (int) ((SystemClock.elapsedRealtimeNanos() / TimeUnit.SECONDS.toNanos(1)) % 60);
            if (second != mPrevSecond) {
                mCameraListenerSender.sendCamFps(mFpsCount);
                mPrevSecond = second;
                mFpsCount = 0;
            }
            mFirstFrame = false;
            ++mFpsCount;
        }
    }

    private abstract class BaseCaptureCallback extends CameraCaptureSession.CaptureCallback {

        private int mExposureTime;
        private int mSensitivity;

        @CallSuper
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    /**
     * Any failed preview capture asks for the YUV fallback, which does nothing once YUV is in use.
     */
    private class DefaultCaptureCallback extends BaseCaptureCallback {

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session,
                                    @NonNull CaptureRequest request,
                                    @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            mSwitcher.closeAndSwitch();
        }

    }

    /**
     * Holds a tap-metering request for a limited time, then restores default metering once. Timing
     * starts at the first result and restarts when AE has converged and AF is locked; it ends 3 s
     * after that, or 6 s after start if the camera never settles, e.g. settled at 1 s means
     * restored on the first result after 4 s. While video records it never ends.
     */
    private class MeteringRegionsCaptureCallback extends BaseCaptureCallback {

        private static final long DEFAULT_TIME = -1L;

        private long mFirstReadyTimeNs = DEFAULT_TIME;
        private long mStartTimeNs = DEFAULT_TIME;
        private boolean mRequestWasChanged;

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            logDebugMessage("AERegionsCaptureCallback.onCaptureCompleted");
            final long nowTimeNs = SystemClock.elapsedRealtimeNanos();

            if (mStartTimeNs == DEFAULT_TIME) {
                mStartTimeNs = nowTimeNs;
            }

            final Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
            final Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
            final boolean isAeReady = aeState != null &&
                    aeState == CameraMetadata.CONTROL_AE_STATE_CONVERGED;
            final boolean isAfReady = afState != null &&
                    (afState == CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                            afState == CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED);
            // Only the first settled result counts; both timers move to it, so from then on the 3
            // s rule ends the wait first.
            if (isAeReady && isAfReady && mFirstReadyTimeNs == DEFAULT_TIME) {
                mFirstReadyTimeNs = nowTimeNs;
                mStartTimeNs = nowTimeNs;
            }

            final boolean isDelayComplete;

            if (!mIsVideoRecordRunning) {
                isDelayComplete =
                        (mFirstReadyTimeNs != DEFAULT_TIME &&
                                nowTimeNs - mFirstReadyTimeNs > METERING_REQUEST_WAIT_AFTER_READY_NS) ||
                                (nowTimeNs - mStartTimeNs > METERING_REQUEST_WAIT_AFTER_START_NS);
            } else {
                isDelayComplete = false;
            }

            // One-shot, so results still arriving for this request do not rebuild the preview
            // request again.
            if (isDelayComplete && !mRequestWasChanged) {
                mRequestWasChanged = true;

                // Clearing the region makes the rebuilt request use default AE and AF regions and
                // continuous focus.
                mMeteringRect = null;
                CaptureRequest.Builder builder = getPreviewRequestBuilder();
                if (builder != null) {
                    setRepeatingRequest(builder, mDefaultCaptureCallback);
                }
            }
        }

    }

}
