/*
 * Runs the render loop of a camera pipeline on its own GL thread. It owns the EGL context, starts
 * the camera thread that shares it, and draws each frame through a fixed chain: effect player,
 * colour lookup, picture-in-picture composition, then screen. After each frame it can also feed a
 * video encoder, a photo thread, a bitmap capture, an external texture listener and an I420 frame
 * sender. Flags set by callers pick which of these run on the next frame. preRunInit must create
 * the context and buffers before any drawing, and postRunClear waits for the camera thread before
 * GL is torn down.
 */
package com.fenriro.android.sdk.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLES31Ext;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.fenriro.sdk.core.HardwareClass;
import com.fenriro.sdk.core.IEffectPlayer;
import com.fenriro.sdk.core.encoding.AudioEncodeSourceParams;
import com.fenriro.sdk.core.encoding.RecordingListener;
import com.fenriro.sdk.core.encoding.RecordingListenerHandler;
import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.gl.OffscreenSurface;
import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.gl.WindowSurface;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureRGB;
import com.fenriro.sdk.core.gl.draw.GLDrawerLUTOrDefault;
import com.fenriro.sdk.core.lut.LutUtils;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.core.params.PixelFormatType;
import com.fenriro.sdk.core.params.ProcessImageParams;
import com.fenriro.sdk.core.pip.IPictureInPictureProvider;
import com.fenriro.sdk.core.pip.IPictureInPictureSource;
import com.fenriro.sdk.core.pip.params.PiPParamsComposition;
import com.fenriro.sdk.core.threads.BaseWorkThread;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class RenderThread extends BaseWorkThread<RenderHandler> {

    /**
     * Set by takePhoto and cleared inside drawToPhoto, so one request yields at most one rendered
     * photo.
     */
    private boolean mShouldTakePhoto;

    /**
     * One-shot request for captureFrameInternal; drawFrame clears it after the capture runs.
     */
    private boolean mCaptureFrame;

    private final RecordingListenerHandler mRecordingListenerHandler;

    private final IEffectPlayer mCameraEffectPlayer;

    private final FrameSenderListener mFrameSenderListener;

    private final CameraFpsMode mCameraFpsMode;

    private final Context context;

    /**
     * Texture will set in run {@link #prepareGl(Surface)}
     */
    private int mOutTexture;

    /**
     * Size of every internal frame buffer and of the encoder and photo output; the screen size is
     * tracked separately.
     */
    private final Size mPreferredRenderSize;

    private final HardwareClass mHardwareClass;

    private IPictureInPictureSource mPipVideoSource;

    private final IPictureInPictureProvider mPipProvider;

    /**
     * True if frames should be drawn
     **/
    private boolean mShouldDoFrame;

    private int mSurfaceWidth;
    private int mSurfaceHeight;

    private final RenderComposer mRenderComposer;

    /**
     * Second-of-minute (0 to 59) of the last FPS report; with mFpsCount it counts frames drawn
     * within one wall-clock second.
     */
    private int mPrevSecond;
    private int mFpsCount;

    private GLDrawerLUTOrDefault mLutDriver;

    /**
     * Result of composition; drawn to screen, encoder and frame capture.
     */
    private RenderBuffer mFrameBufferResult;
    /**
     * Receives the raw effect player output before the colour lookup pass.
     */
    private RenderBuffer mFrameBufferEP;
    /**
     * Holds the lookup-filtered image; its texture is the camera source given to the composer.
     */
    private RenderBuffer mFrameBufferCamera;

    /**
     * Screen viewport, recomputed in onSurfaceChanged; 720x1280 is used until the first surface
     * change.
     */
    private final GlViewPortSize mViewPort = new GlViewPortSize(720, 1280);
    private GLDrawTextureRGB mTextureDrawer;

    /**
     * Current status of the recording session
     */
    private RecordStatus mRecordStatus = RecordStatus.NO_RECORDING;

    /**
     * System.nanoTime() when recording was prepared; presentation times are scaled relative to it.
     */
    private long mRecordBaseFrame;

    private CameraThread mCamera;

    private EglCore mEglCore;

    private RecordBundle mRecordBundle;

    /**
     * Inverse of the recording speed, so a speed of 2 gives 0.5.
     */
    private double mRecordSpeedK = 1.0;

    /**
     * Kept so processPhoto can reread the lookup image from disk for still photos.
     */
    private String mLutPath;

    private WindowSurface mWindowSurface;
    private SurfaceTexture mSurfaceTexture;

    /**
     * Handler to send command to Camera thread
     */
    private CameraHandler mCameraHandler;

    /**
     * Handler to send commands to encoder thread
     */
    private final RecordStartHandler mRecordStartHandler;

    /**
     * Handler to send commands with camera states and errors
     */
    private final CameraListenerHandler mCameraListenerHandler;

    /**
     * Draw surface
     */
    private final Surface mSurface;

    private RenderBuffer mPhotoBuffer;

    private PhotoHandler mPhotoHandler;

    /**
     * Volatile so a value set from another thread is seen by the render thread on its next frame.
     */
    private volatile boolean shouldDrawTextureFrame = false;

    private WindowSurface mTextureWidowSurface;

    /**
     * Volatile for the same reason; the sender also needs a non-null mFrameSenderListener.
     */
    private volatile boolean shouldSendFrames = false;

    public RenderThread(
            @NonNull final Context context,
            final Surface surface,
            final IEffectPlayer cameraEffectPlayer,
            final CameraListener cameraListener,
            final RecordingListener recordingListener,
            @NonNull final Size renderSize,
            @NonNull final HardwareClass hardwareClass,
            @Nullable final FrameSenderListener fsl,
            @NonNull final CameraFpsMode cameraFpsMode,
            @NonNull final IPictureInPictureProvider pipProvider
    ) {
        super("RenderThread");
        mShouldDoFrame = true;
        this.context = context;
        mCameraEffectPlayer = cameraEffectPlayer;
        mPreferredRenderSize = renderSize;
        mHardwareClass = hardwareClass;
        mRecordingListenerHandler = new RecordingListenerHandler(recordingListener);
        mFrameSenderListener = fsl;
        mCameraFpsMode = cameraFpsMode;
        mSurface = surface;
        mCameraListenerHandler = new CameraListenerHandler(cameraListener);
        // Starts a separate thread that receives prepared record bundles.
        mRecordStartHandler = new RecordStartThread().startAndGetHandler();
        mPipProvider = pipProvider;
        // The composer is built here with the render size; its sources are attached only in
        // preRunInit.
        mRenderComposer = new RenderComposer(renderSize);
    }

    /**
     * Reads the composed result buffer into a bitmap; does nothing if the buffers are already
     * released.
     */
    private void captureFrameInternal() {
        final RenderBuffer renderBuffer = mFrameBufferResult;
        if (renderBuffer != null) {
            int w = renderBuffer.getWidth();
            int h = renderBuffer.getHeight();

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderBuffer.getFrameBufferId());
            readAndSendFrameBuffer(w, h);
            // Rebinds the default framebuffer so later draws do not land in the result buffer.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    /**
     * Renders the effect player output onto the given window surface, then latches that frame into
     * mOutTexture and hands its id, size, timestamp and transform to the recording listener.
     */
    private void drawDefaultFrameOnSurface(WindowSurface windowSurface, int width, int height,
                                         long timeStamp) {

        GLES31Ext.glPushDebugGroupKHR(GLES31Ext.GL_DEBUG_SOURCE_APPLICATION_KHR,
                1, -1, "createExtTextureTum");

        windowSurface.makeCurrent();
        GLES20.glViewport(0, 0, width, height);
        mCameraEffectPlayer.captureBlit(width, height);

        final long recordBaseFrame = mRecordBaseFrame;
        // Scales elapsed time by the speed factor; with base 1000 ns, timestamp 3000 ns and factor
        // 0.5, the presentation time is 1000 + 0.5 * 2000 = 2000 ns.
        windowSurface.setPresentationTime(recordBaseFrame + (long) (mRecordSpeedK * (timeStamp - recordBaseFrame)));

        windowSurface.swapBuffers();

        // updateTexImage must run on the thread that owns the context; without it the listener
        // would get a stale texture and timestamp.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.updateTexImage();
            final float[] mtx = new float[16];
            mSurfaceTexture.getTransformMatrix(mtx);
            mRecordingListenerHandler.sendTextureFrame(
                    mOutTexture, 720, 1280,
                    mSurfaceTexture.getTimestamp(), mtx
            );
        }
        GLES31Ext.glPopDebugGroupKHR();
    }

    /**
     * Feeds one composed frame to the encoder surface; an encoder in a bad state aborts the whole
     * recording through resetRecordStatus.
     */
    private void drawToEncoder(final @NonNull RecordBundle recordBundle, long timeStamp) {

        try {
            recordBundle.notifyFrameAvailable();
        } catch (IllegalStateException ex) {
            if (mCameraListenerHandler != null) {
                mCameraListenerHandler.sendCameraError(ex);
            }
            resetRecordStatus();
            return;
        }

        // If the encoder surface cannot be made current, the frame is skipped and the recording
        // state stays as it is.
        if (!recordBundle.makeInputSurfaceCurrent(mEglCore)) {
            return;
        }

        BnBGLUtils.bindScreenFrameBuffer(mPreferredRenderSize);
        mTextureDrawer.draw(false, mFrameBufferResult.getTextureId());

        final long nanos = recordBundle.presentFrame(timeStamp);
        mRecordingListenerHandler.sendRecordingProgress(CoreTimeUtils.nano2milli(nanos));

        // The first frame actually presented is what promotes a pending recording to in progress
        // and tells the listener it started.
        if (mRecordStatus == RecordStatus.RECORD_PENDING) {
            mCameraListenerHandler.recordStarted(true);
            mRecordStatus = RecordStatus.RECORD_IN_PROGRESS;
        }
    }

    /**
     * Runs only when takePhoto has supplied both a buffer and a handler; otherwise
     * mShouldTakePhoto stays set and is retried next frame.
     */
    private void drawToPhoto() {
        final RenderBuffer r = mPhotoBuffer;
        final PhotoHandler h = mPhotoHandler;

        if (r == null || h == null) {
            return;
        }

        mShouldTakePhoto = false;
        int w = mPreferredRenderSize.getWidth(), h1 = mPreferredRenderSize.getHeight();
        // A fresh buffer at render size is handed to the photo thread; mPhotoBuffer is released
        // instead.
        RenderBuffer rb = RenderBuffer.prepareFrameBuffer(w, h1, false);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, rb.getFrameBufferId());
        GLES20.glViewport(0, 0, w, h1);
        mCameraEffectPlayer.captureBlit(w, h1);
        // glFinish makes sure the pixels are fully written before another thread reads the buffer.
        GLES20.glFinish();
        h.processBuffer(rb);

        // Clearing the handler makes the next takePhoto start a new photo thread.
        mPhotoHandler = null;
        r.release();
        mPhotoBuffer = null;
    }

    /**
     * Active only after prepareGl has created the texture window surface.
     */
    private void drawToTexture(long timeStamp) {
        if (mTextureWidowSurface == null) {
            return;
        }
        drawDefaultFrameOnSurface(mTextureWidowSurface, 720, 1280, timeStamp);

    }

    /**
     * Creates the window surface for the supplied surface, makes it current
     * and prepares the output surface texture.
     */
    @WorkerThread
    private void prepareGl(Surface surface) {
        Log.d("EglCore", "createWindowSurfaceBase, prepareGl = " + surface);
        mWindowSurface = new WindowSurface(mEglCore, surface, false);
        mWindowSurface.makeCurrent();

        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDepthFunc(GLES20.GL_LEQUAL);
        BnBGLUtils.checkGlError("prepareGl");

        // The effect player is told of a surface with zero size here; onSurfaceChanged later gives
        // it the render size.
        mCameraEffectPlayer.surfaceCreated(0, 0);

        // Create the output surfaceTexture and a window surface on top of it.
        mOutTexture = BnBGLUtils.createExternalTextureObject();
        // The external texture backs a SurfaceTexture so frames drawn into its window surface can
        // be latched and passed on as a texture id.
        mSurfaceTexture = new SurfaceTexture(mOutTexture);
        mSurfaceTexture.setDefaultBufferSize(mPreferredRenderSize.getWidth(), mPreferredRenderSize.getHeight());

        SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener
                = surfaceTexture -> {
            //do nothing
        };

        // The listener is empty because drawDefaultFrameOnSurface latches frames itself right
        // after each swap.
        mSurfaceTexture.setOnFrameAvailableListener(onFrameAvailableListener, getHandler());
        mTextureWidowSurface = new WindowSurface(mEglCore, mSurfaceTexture);
    }

    @WorkerThread
    void onSurfaceDestroyed() {
        Log.d("RenderThread", "surfaceDestroyed");

        mRenderComposer.stop();
        mCameraEffectPlayer.surfaceDestroyed();
    }

    @WorkerThread
    void onSurfaceChanged(int surfaceWidth, int surfaceHeight) {
        // The effect player always renders at the preferred size, not the surface size; only the
        // screen viewport follows the surface.
        mCameraEffectPlayer.surfaceChanged(mPreferredRenderSize.getWidth(), mPreferredRenderSize.getHeight());
        mSurfaceWidth = surfaceWidth;
        mSurfaceHeight = surfaceHeight;
        // Fits the render size into the new surface size; drawFrame uses this viewport when
        // drawing to the screen.
        GlViewPortSize.setViewPortHeightAlign(mViewPort, surfaceWidth, surfaceHeight,
                mPreferredRenderSize.getWidth(), mPreferredRenderSize.getHeight());
    }

    void onSurfaceCreated() {
        Log.d("RenderThread", "surfaceCreated");
        prepareGl(mSurface);
    }

    /**
     * Flags a photo for the next drawn frame; the photo thread is created once and reused until
     * drawToPhoto clears it.
     */
    void takePhoto(String pathToOutput) {
        mShouldTakePhoto = true;
        if (mPhotoHandler == null) {
            mPhotoHandler = new PhotoThread(mEglCore, getHandler(), mRecordingListenerHandler, pathToOutput).startAndGetHandler();
        }
        mPhotoBuffer = RenderBuffer.prepareFrameBuffer(720, 1280, false);
    }

    @Override
    protected void postRunClear() {
        try {
            mCamera.join();
        } catch (InterruptedException e) {
            // An interrupted join aborts cleanup, leaving GL resources unreleased.
            throw new RuntimeException("join was interrupted", e);
        }

        // Failures here are logged and otherwise ignored so thread exit goes on.
        try {
            releaseGl();
            mEglCore.release();
        } catch (Exception e) {
            Log.w("RenderThread", "Cannot perform post clear", e);
        }
    }

    @Override
    protected void preRunInit() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);
        // The offscreen 1x1 surface gives the thread a current context, so buffers and drawers can
        // be created before any window surface exists.
        mEglCore = new EglCore(null, 3);
        new OffscreenSurface(mEglCore, 1, 1).makeCurrent();

        // The camera thread gets the shared EGL context and this thread's handler so it can
        // trigger frames here.
        mCamera = new CameraThread(
                mEglCore,
                mCameraListenerHandler,
                handler,
                context,
                mCameraEffectPlayer,
                mPreferredRenderSize,
                mHardwareClass,
                mFrameSenderListener,
                mCameraFpsMode
        );
        mFrameBufferResult = RenderBuffer.prepareFrameBuffer(mPreferredRenderSize);
        mFrameBufferEP = RenderBuffer.prepareFrameBuffer(mPreferredRenderSize);
        mFrameBufferCamera = RenderBuffer.prepareFrameBuffer(mPreferredRenderSize);
        mTextureDrawer = new GLDrawTextureRGB(false);
        mLutDriver = new GLDrawerLUTOrDefault();

        mCameraHandler = mCamera.startAndGetHandler();

        // The camera picture-in-picture source reads mFrameBufferCamera, so the lookup pass in
        // drawFrame is what the composer sees as the camera image.
        final CameraPiPSource cameraPiPSource = new CameraPiPSource(
                mFrameBufferCamera.getTextureId(),
                mPreferredRenderSize
        );
        mPipVideoSource = mPipProvider.providePictureInPictureVideoSource(context);
        mRenderComposer.setupSources(cameraPiPSource, mPipVideoSource);
        mRenderComposer.init();
    }

    void captureFrame() {
        mCaptureFrame = true;
    }

    @NonNull
    @Override
    protected RenderHandler constructHandler() {
        return new RenderHandler(this);
    }

    /**
     * Handle frame drawing
     */
    @WorkerThread
    void drawFrame(long timeStamp) {
        Trace.beginSection("RenderThreadIteration");
        try {
            if (!mShouldDoFrame) {
                return;
            }

            // Seconds modulo 60 are enough to detect a change of second; when it changes, the
            // count of frames drawn during the previous second is reported, and then this frame
            // counts as the first of the new second.
            int sec = (int) ((SystemClock.elapsedRealtimeNanos() / TimeUnit.SECONDS.toNanos(1)) % 60);

            if (sec != mPrevSecond) {
                mRecordingListenerHandler.sendDrawFPS(mFpsCount);
                mPrevSecond = sec;
                mFpsCount = 0;
            }

            mFpsCount += 1;

            // The window surface must be current before the effect player draws, since the frame
            // buffers belong to this context.
            mWindowSurface.makeCurrent();

            // draw with effect player into internal frame buffer
            BnBGLUtils.bindFrameBuffer(mPreferredRenderSize, mFrameBufferEP);

            long ts = mCameraEffectPlayer.draw();
            if (ts == -1) {
                return;
            }
            BnBGLUtils.bindFrameBuffer(mPreferredRenderSize, mFrameBufferCamera);
            // The lookup driver draws the effect output into the camera buffer, with or without a
            // loaded lookup table.
            mLutDriver.draw(true, mFrameBufferEP.getTextureId());

            BnBGLUtils.bindFrameBuffer(mPreferredRenderSize, mFrameBufferResult);
            mRenderComposer.composeDraw(timeStamp);

            BnBGLUtils.bindScreenFrameBuffer(mViewPort);
            mTextureDrawer.draw(false, mFrameBufferResult.getTextureId());
            mWindowSurface.swapBuffers();

            // Read into a local so a concurrent releaseRecordBundle cannot null it between the
            // check and the call.
            final RecordBundle r = mRecordBundle;

            // The encoder gets the effect player timestamp, while texture output uses the caller's
            // timestamp.
            if (r != null) {
                drawToEncoder(r, ts);
            }

            if (mShouldTakePhoto) {
                drawToPhoto();
            }

            if (mCaptureFrame) {
                captureFrameInternal();
                mCaptureFrame = false;
            }

            if (shouldDrawTextureFrame) {
                drawToTexture(timeStamp);
            }

            if (mFrameSenderListener != null && shouldSendFrames) {
                // convert RGBA to I420 and rotate before sending

                final int w = mPreferredRenderSize.getWidth();
                final int h = mPreferredRenderSize.getHeight();
                // No frame is sent when the effect player returns no pixels.
                ByteBuffer rgba = mCameraEffectPlayer.readPixels(w, h);
                if (rgba != null) {
                    // For 720x1280, Y is 921600 bytes and U and V 230400 each, because 4:2:0
                    // halves both chroma dimensions.
                    final int picSize = w * h;
                    ByteBuffer dstY = ByteBuffer.allocateDirect(picSize);
                    ByteBuffer dstU = ByteBuffer.allocateDirect(picSize / 4);
                    ByteBuffer dstV = ByteBuffer.allocateDirect(picSize / 4);
                    // Row stride is w * 4 because each RGBA pixel takes four bytes.
                    Camera2.setCameraRGBATo420(w, w * 4, h, rgba, dstY, dstU, dstV);


                    ByteBuffer rotatedDstY = ByteBuffer.allocateDirect(picSize);
                    ByteBuffer rotatedDstU = ByteBuffer.allocateDirect(picSize / 4);
                    ByteBuffer rotatedDstV = ByteBuffer.allocateDirect(picSize / 4);

                    Camera2.rotate420(w, h, dstY, dstU, dstV, rotatedDstY, rotatedDstU, rotatedDstV);

                    // After rotation, width and height swap, so the Y stride is h and the chroma
                    // strides are h / 2.
                    mFrameSenderListener.sendVideoFrameI420(rotatedDstY, h, rotatedDstU, h / 2, rotatedDstV, h / 2, h, w, null);

                }
            }


        } finally {
            // Runs on every path, including the early returns, so the trace section always closes.
            Trace.endSection();
        }
    }

    void releaseBuffer(@NonNull final RenderBuffer renderBuffer) {
        renderBuffer.release();
    }

    /**
     * Return handler to send commands to camera queue
     */
    @Nullable
    CameraMsgSender getCameraSender() {
        return mCameraHandler;
    }

    /**
     * Load effect from path into EffectPlayer
     *
     * @param pathToEffect path to effect
     */
    void loadEffect(@NonNull final String pathToEffect) {
        mCameraEffectPlayer.loadEffect(pathToEffect);
    }

    /**
     * Load lut filter to final render
     *
     * @param pathToLut path to lut-filter, can be {@code null}
     */
    void loadLut(@Nullable final String pathToLut) {
        mLutPath = pathToLut;
        if (mLutDriver != null) {
            mLutDriver.loadFromPath(pathToLut);
        }
    }

    void setComposition(@NonNull PiPParamsComposition composition) {
        mRenderComposer.setComposition(composition);
    }

    /**
     * Ignores the call until preRunInit has obtained a source, and skips Uri.EMPTY, compared by
     * reference.
     */
    void inputPipVideo(@NonNull Uri uri) {
        final IPictureInPictureSource pipVideoSource = mPipVideoSource;

        if ((pipVideoSource != null) && (uri != Uri.EMPTY)) {
            pipVideoSource.input(Collections.singletonList(uri));
        }
    }

    /**
     * Process given photo with current effect and apply the color effect if it is set
     *
     * @param image - input image
     */
    @WorkerThread
    void processPhoto(@NonNull final FullImageDataParams image, @NonNull final PixelFormatType pixelFormatType, @NonNull final ProcessImageParams params) {
        final long startTime = System.currentTimeMillis();

        final ByteBuffer frame = mCameraEffectPlayer.processImage(
                Objects.requireNonNull(image),
                Objects.requireNonNull(pixelFormatType),
                Objects.requireNonNull(params)
        );

        if (frame != null) {
            int w;
            int h;
            // Rotated orientations swap dimensions: a 1920x1080 image at 90 degrees yields w =
            // 1080, h = 1920.
            if (image.getCameraOrientation() == CameraOrientation.DEG_90
                    || image.getCameraOrientation() == CameraOrientation.DEG_270) {
                w = image.getHeight();
                h = image.getWidth();
            } else {
                w = image.getWidth();
                h = image.getHeight();
            }

            FileInputStream inputStream = null;
            if (mLutPath != null) {
                try {
                    inputStream = new FileInputStream(mLutPath);
                    final Bitmap lutBitmap = BitmapFactory.decodeStream(inputStream);
                    // A side of 0 marks a lookup image with dimensions LutUtils does not accept,
                    // and the plain frame is sent instead.
                    final int effectSize = LutUtils.getLutSide(lutBitmap.getWidth(), lutBitmap.getHeight());

                    if (effectSize != 0) {
                        final ByteBuffer result = ByteBuffer.allocateDirect(frame.capacity());
                        // Four bytes per pixel, matching a bitmap copied out in ARGB_8888.
                        final int lutParams = lutBitmap.getWidth() * lutBitmap.getHeight() * 4;
                        final ByteBuffer effectData = ByteBuffer.allocateDirect(lutParams);
                        lutBitmap.copyPixelsToBuffer(effectData);
                        // Rewind is needed because copyPixelsToBuffer leaves the position at the
                        // end, and the native call reads from the start.
                        effectData.rewind();
                        long tsLutProcessing = System.currentTimeMillis();
                        processLut(lutBitmap.getWidth(), lutBitmap.getHeight(), w, h, effectSize, effectData, frame, result);
                        Log.d("RenderThread", "Time to process color effect = " + (System.currentTimeMillis() - tsLutProcessing) + "ms, path = " + mLutPath);

                        result.rewind();

                        mRecordingListenerHandler.sendPhotoProcessed(result, w, h);

                        Log.d("RenderThread", "Total time to process color effect = " + (System.currentTimeMillis() - startTime) + "ms, path = " + mLutPath);
                    } else {
                        Log.e("RenderThread", "Invalid color effect size, path = " + mLutPath);
                        mRecordingListenerHandler.sendPhotoProcessed(frame, w, h);
                    }
                } catch (Throwable e) {
                    Log.e("RenderThread", "Cannot apply color effect = " + mLutPath);
                    mRecordingListenerHandler.sendPhotoProcessed(frame, w, h);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Log.w("RenderThread", "Cannot close color effect file", e);
                        }
                    }
                }
            } else {
                Log.d("RenderThread", "Color effect path is not set for taken photo");
                mRecordingListenerHandler.sendPhotoProcessed(frame, w, h);
            }
        }
    }

    /**
     * Attach the prepared record bundle and start playback of the composed sources.
     */
    void startRecording(@NonNull final RecordBundle recordBundle) {
        mRecordBundle = recordBundle;
        mRenderComposer.play(recordBundle.getAudioSender(), recordBundle.getTimeBaseNs());
    }

    void seekTo(long ts) {
        mRenderComposer.seekTo(ts);
    }

    void unloadEffect() {
        mCameraEffectPlayer.unloadEffect();
    }

    /**
     * Safe to call with no bundle; the composer is stopped either way.
     */
    void releaseRecordBundle() {
        final RecordBundle r = mRecordBundle;

        if (r != null) {
            r.release();
        }

        mRecordBundle = null;
        mRenderComposer.stop();
    }

    /**
     * Resume frame drawing
     */
    void resumeFrameDrawing() {
        mShouldDoFrame = true;
    }

    @Override
    public void shutdown() {

        final CountDownLatch c = new CountDownLatch(1);
        Log.d("RenderThread", "Render shutdown");

        // Ask the camera thread to release itself and wait until it is done
        final CameraMsgSender sender = getCameraSender();

        if (sender != null) {
            sender.sendReleaseCamera();
            // The latch is counted down only when the camera thread handles the shutdown message.
            sender.sendShutDown(c::countDown);

        } else {
            c.countDown();
        }

        try {
            c.await();
        } catch (InterruptedException e) {
            Log.w("RenderThread", "Something went wrong while shutting down render", e);
        }

        mRecordStartHandler.sendShutdown();

        final RenderHandler h = getHandler();

        if (h != null) {
            // Dropping queued messages keeps frames from being drawn after the camera is gone.
            h.removeCallbacksAndMessages(null);
        }

        final PhotoHandler p = mPhotoHandler;

        if (p != null) {
            p.sendShutdown();
        }

        mPhotoHandler = null;
        final RenderBuffer b = mPhotoBuffer;

        if (b != null) {
            b.release();
        }

        mPhotoBuffer = null;
        super.shutdown();
    }

    void setShouldDrawTextureFrame(boolean shouldDrawTextureFrame) {
        this.shouldDrawTextureFrame = shouldDrawTextureFrame;
    }

    void setShouldSendFrames(boolean shouldSendFrames) {
        this.shouldSendFrames = shouldSendFrames;
    }

    /**
     * Start effect recording
     *
     * @param pathToVideo   - Output video file
     * @param recordSound   - Microphone capture parameters
     * @param recordingSlow - Recording speed
     */
    void startRecord(final String pathToVideo,
                     @NonNull final CaptureMicParams recordSound,
                     final float recordingSlow) {
        if (mRecordStatus == RecordStatus.NO_RECORDING) {
            mRecordStatus = RecordStatus.RECORD_PENDING;
            prepareRecordBundle(pathToVideo, recordSound, recordingSlow);
            // prepareRecordBundle resets the status on failure, so the camera is told to record
            // only if preparation succeeded.
            if (mRecordStatus == RecordStatus.RECORD_PENDING) {
                mCameraHandler.sendRecordStatus(true);
            }
        }
    }

    /**
     * Pause frame drawing
     */
    void pauseFrameDrawing() {
        mShouldDoFrame = false;
    }

    /**
     * Reset record status
     */
    void resetRecordStatus() {
        mCameraListenerHandler.recordStarted(false);
        mCameraHandler.sendRecordStatus(false);

        if (mRecordStatus == RecordStatus.RECORD_IN_PROGRESS) {
            stopEncoder();
        } else if (mRecordStatus == RecordStatus.RECORD_PENDING) {
            mRecordingListenerHandler.sendNoRecording();
        }

        mRecordStatus = RecordStatus.NO_RECORDING;
    }

    /**
     * Prepares objects needed to perform encoding in async mode
     *
     * @param pathToVideo - Output video file
     * @param captureMicParams - Microphone capture parameters
     * @param recordingSlow - Recording speed
     */
    private void prepareRecordBundle(@NonNull String pathToVideo,
                                     @NonNull CaptureMicParams captureMicParams,
                                     float recordingSlow) {

        try {

            Log.d("RenderThread", "startEncoder, filename = " + pathToVideo +
                    ", recordAudio = " + captureMicParams.toString() +
                    ", speed = " + recordingSlow);

            // A recording speed of 0.5 gives a factor of 2, which stretches presentation times.
            mRecordSpeedK = 1 / (double) recordingSlow;
            mRecordBaseFrame = System.nanoTime();

            // Copied so the microphone entry can be added without changing the composer's own
            // list.
            final List<AudioEncodeSourceParams> audioParams = new ArrayList<>(mRenderComposer.getAudioEncodeParams());

            {
                // Composer sources that use the microphone are rejected; only the explicit capture
                // parameters may add one.
                for (int i = 0; i < audioParams.size(); i++) {
                    if (audioParams.get(i).isMicUsed()) {
                        throw new IllegalArgumentException("Not supported audio record with mic here");
                    }
                }
            }

            if (captureMicParams.getShouldCaptureMic()) {
                audioParams.add(new AudioEncodeSourceParams.Mic(captureMicParams.getEnableEchoCanceler()));
            }

            final RecordBundle recordBundle = new RecordBundle(
                    pathToVideo,
                    recordingSlow,
                    handler,
                    mRecordingListenerHandler,
                    mPreferredRenderSize,
                    audioParams
            );

            // Opening the encoder happens on the record start thread, not here.
            mRecordStartHandler.sendRecordBundle(recordBundle);
        } catch (final Exception e) {
            // Any failure, including the microphone check, rolls the status back so startRecord
            // can be called again.
            mRecordStatus = RecordStatus.NO_RECORDING;
            mCameraListenerHandler.sendCameraError(e);
        }
    }

    /**
     * Native colour lookup: reads lutData and imageData and writes the filtered pixels to
     * outImageData, which must be at least the frame's size.
     */
    public static native void processLut(int lutWidth, int lutHeight, int imageWidth, int imageHeight, int lutSize, @NonNull ByteBuffer lutData, @NonNull ByteBuffer imageData, @NonNull ByteBuffer outImageData);

    private void readAndSendFrameBuffer(int w, int h) {
        // For 720x1280, this is 3686400 bytes of RGBA.
        final ByteBuffer bb = ByteBuffer.allocateDirect(w * h * 4);
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bb);
        final Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.copyPixelsFromBuffer(bb);
        mCameraListenerHandler.onPictureTaken(b);
    }

    /**
     * Release GL resources
     */
    private void releaseGl() {
        Log.d("RenderThread", "releaseGL");

        mRenderComposer.release();

        if (mFrameBufferResult != null) {
            mFrameBufferResult.release();
            mFrameBufferResult = null;
        }

        if (mFrameBufferEP != null) {
            mFrameBufferEP.release();
            mFrameBufferEP = null;
        }

        if (mFrameBufferCamera != null) {
            mFrameBufferCamera.release();
            mFrameBufferCamera = null;
        }

        if (mTextureDrawer != null) {
            mTextureDrawer.release();
            mTextureDrawer = null;
        }

        if (mTextureWidowSurface != null) {
            mTextureWidowSurface.release();
            mTextureWidowSurface = null;
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        if (mWindowSurface != null) {
            mWindowSurface.release();
            mWindowSurface = null;
        }
        GLES20.glDeleteTextures(1, new int[]{mOutTexture}, 0);
        mEglCore.makeNothingCurrent();
    }

    /**
     * If recording to the video file is in progress, stop it
     */
    private void stopEncoder() {
        final RecordBundle bundle = mRecordBundle;

        if (bundle != null) {
            bundle.stopMuxer();
        }
    }

    /**
     * Moves NO_RECORDING to RECORD_PENDING in startRecord, RECORD_PENDING to RECORD_IN_PROGRESS on
     * the first encoded frame, and back to NO_RECORDING through resetRecordStatus or a preparation
     * failure.
     */
    private enum RecordStatus {

        /**
         * There's no ongoing recording session
         */
        NO_RECORDING,

        /**
         * Recording session is pending
         */
        RECORD_PENDING,

        /**
         * Recording session is in progress
         */
        RECORD_IN_PROGRESS
    }

}
