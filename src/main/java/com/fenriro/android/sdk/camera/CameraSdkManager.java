package com.fenriro.android.sdk.camera;

import android.net.Uri;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.HardwareClass;
import com.fenriro.sdk.core.IEffectPlayer;
import com.fenriro.sdk.core.OnEffectActivatedListener;
import com.fenriro.sdk.core.params.PixelFormatType;
import com.fenriro.sdk.core.params.ProcessImageParams;
import com.fenriro.sdk.core.pip.params.PiPParamsComposition;

import java.io.File;

/**
 * Public control interface for camera capture, effects, picture-in-picture, photos and video
 * recording.
 */
public interface CameraSdkManager {
    void shouldDrawTextureFrame(boolean drawTextureFrame);

    /**
     * callback is nullable, so passing null is allowed.
     */
    void setCallback(@Nullable CameraCallback callback);

    /**
     * frameSenderListener is nullable as well; null is allowed.
     */
    void setFrameSenderListener(@Nullable FrameSenderListener frameSenderListener);

    void setSendFrames(boolean sendFrames);

    /**
     * Sets the desired camera facing.
     *
     * @param cameraFacing desired camera
     */
    void setCameraFacing(@NonNull Facing cameraFacing);

    /**
     * Provides information about hardware capabilities.
     *
     * @param hardwareClass hardware class info
     */
    void setHardwareClass(@NonNull HardwareClass hardwareClass);

    /**
     * Provide picture-in-picture video source uri.
     *
     * @param uri video source
     */
    void setPipVideoSource(@NonNull Uri uri);

    /**
     * Apply picture-in-picture composition
     */
    void setPiPComposition(@NonNull PiPParamsComposition pipParamsComposition);

    /**
     * Start capturing video frames from the built-in camera and pass it to the
     * face effect processor.
     * <p>
     * Note: Please make sure that camera permission is granted at the moment of
     * this method call.
     */
    void openCamera();

    /**
     * Set preferable size for camera
     *
     * @param size camera preferred size
     */
    void setPreferredSize(@NonNull Size size);

    void applyCameraZoom(int zoom);

    /**
     * @param screenSurface surface to hold camera preview
     */
    void onCreate(SurfaceView screenSurface);

    /**
     * Overload of onCreate that takes a raw Surface instead of a SurfaceView.
     */
    void onCreate(Surface surface);

    void onStart();

    void onStop();

    void onFlashChange(boolean flashLightEnabled);

    void setFpsMode(@NonNull CameraFpsMode cameraFpsMode);

    IEffectPlayer getEffectPlayer();

    void applyAEPoint(float x, float y, int width, int height, boolean shouldLock);

    void setAllowCameraOpen(boolean isAllow);

    boolean canApplyAREffects();

    void takeScreenshot();

    /**
     * Only micParams is declared non-null; dir and videoFileName carry no nullness contract.
     */
    void startVideoRecording(File dir, String videoFileName, @NonNull CaptureMicParams micParams, float clipDuration);

    void notifyVideoLengthChanged(long duration);

    void stopVideoRecording();

    void processCameraPhoto(@NonNull PixelFormatType pixelFormatType, @NonNull ProcessImageParams processImageParams);

    /**
     * The listener is nullable, so callers that don't need the activation notice may pass null.
     */
    void applyEffect(String effectPath, @Nullable OnEffectActivatedListener onEffectActivatedListener);

    void unloadEffect();

    boolean supportsTextOnMask(Uri maskIn);

    void applyTextOnMask(final Uri maskIn, final String text, final int textMaterialIndex);

    /**
     * path is declared nullable, so null is an accepted argument.
     */
    void applyLUT(@Nullable String path);

    /**
     * This method should be called in case release of SurfaceTexture
     * where camera frames are rendered.
     */
    void releaseSurface();
}
