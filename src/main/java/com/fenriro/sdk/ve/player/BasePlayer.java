/*
 * Plays a list of media items through ExoPlayer and draws each decoded frame with OpenGL ES onto
 * the window surface of a SurfaceHolder. The SurfaceHolder callbacks and the public playlist
 * methods post work to a handler whose worker thread owns the EGL context. preRunInit creates an
 * offscreen context, an external texture wrapped in a SurfaceTexture, and a video Surface. It then
 * builds the player, which decodes into that Surface. drawFrame samples the texture through the
 * crop, aspect and rotation matrices that updateMatrices and the player listener keep current.
 * Subclasses supply the media sources, the frame-available listener and any extra player setup.
 */
package com.fenriro.sdk.ve.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.EglSurfaceBase;
import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.gl.OffscreenSurface;
import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.gl.WindowSurface;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureRGB;
import com.fenriro.sdk.core.threads.BaseWorkThread;
import com.fenriro.sdk.ve.domain.MediaDataProvider;
import com.fenriro.sdk.ve.ext.ExoPlayerExtKt;
import com.fenriro.sdk.ve.media.MediaMatrix;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Base player that plays media through ExoPlayer and renders the frames with GL.
 * <p>
 * All operations with surface, surface texture and GL operations are in separate thread, so need
 * to send message to thread's handler.
 */
@SuppressWarnings("rawtypes")
public abstract class BasePlayer<H extends BasePlayerHandler, T extends MediaDataProvider> extends BaseWorkThread<H> implements GLReleasable {

    private static final String TAG = "BasePlayerThread";

    /**
     * Viewport of the window surface, recomputed whenever the surface size or the render size
     * changes.
     */
    protected final GlViewPortSize viewPort;
    protected SurfaceTexture surfaceTexture;
    protected int externalTextureId;
    protected SimpleExoPlayer player;
    protected Surface videoSurface;
    @NonNull
    protected Size renderSize;
    @NonNull
    protected Size videoSize;
    // Texture transform matrix of the current frame
    protected final float[] transformMatrix = new float[16];
    /**
     * Vertex matrix from updateMatrices that fits the video's aspect and rotation into the render
     * size.
     */
    protected final float[] vertexMatrix = new float[16];
    /**
     * Identity matrix used as the vertex matrix for the first pass of a rotated draw, which fills
     * the whole rotate buffer.
     */
    private final float[] mIdentity = new float[16];
    /**
     * Texture matrix that rotates the intermediate RGB texture about its centre, rebuilt by
     * updateMatrices from the current rotation angle.
     */
    private final float[] mRotateMatrix = new float[16];
    protected Rotation rotation = Rotation.ROTATION_0;
    /**
     * Items currently loaded into the player, indexed by the player's current window index; after
     * playWindow it holds a single item while mMediaDataProviderList keeps the full list.
     */
    protected final List<T> playlist = new ArrayList<>();
    protected GLDrawTextureRGB externalTextureDraw, rgbTextureDraw;
    /**
     * Last size reported by surfaceChanged, reused by setRenderSize; both stay 0 until the first
     * surfaceChanged is handled.
     */
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private final Context mContext;
    @NonNull
    private List<T> mMediaDataProviderList;
    @Nullable
    private PlaybackErrorListener mErrorListener;
    /**
     * Offscreen framebuffer for the rotation pass, created lazily and reallocated when the video
     * size changes.
     */
    private RenderBuffer mRotateBuffer;
    protected WindowSurface windowSurface;
    private EglCore mEglCore;
    private OffscreenSurface mOffscreenSurface;

    @MainThread
    public BasePlayer(@NonNull Context context,
               @NonNull SurfaceHolder surfaceHolder,
               @NonNull T mediaDataProvider,
               @NonNull Size size,
               @NonNull PlaybackErrorListener errorListener) {
        // Wraps the single item in an ArrayList because Collections.singletonList is immutable and
        // later playlist edits modify this list.
        this(context,
                surfaceHolder,
                new ArrayList<>(Collections.singletonList(mediaDataProvider)),
                size,
                errorListener);
    }

    @MainThread
    public BasePlayer(@NonNull Context context,
               @NonNull SurfaceHolder surfaceHolder,
               @NonNull List<T> mediaDataProviderList,
               @NonNull Size size,
               @NonNull PlaybackErrorListener errorListener) {
        super("TrimPlayerThread");
        viewPort = new GlViewPortSize(size);
        mContext = context;
        renderSize = size;
        videoSize = size;
        mMediaDataProviderList = mediaDataProviderList;
        mErrorListener = errorListener;

        android.opengl.Matrix.setIdentityM(transformMatrix, 0);
        android.opengl.Matrix.setIdentityM(vertexMatrix, 0);
        android.opengl.Matrix.setIdentityM(mIdentity, 0);
        android.opengl.Matrix.setIdentityM(mRotateMatrix, 0);

        // Runs on the main thread and only forwards events to the handler, so every EGL surface
        // operation happens on the worker thread.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            @MainThread
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "surfaceCreated with holder = " + holder);
                handler.sendSurfaceCreated(holder.getSurface());
            }

            @Override
            @MainThread
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d(TAG, "surfaceChanged with holder = " + holder);
                handler.sendSurfaceChanged(width, height);
                // Queues a draw right after the resize; handleSurfaceChanged queues another one
                // once the matrices are updated.
                handler.sendDrawFrame();
            }

            @Override
            @MainThread
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d(TAG, "surfaceDestroyed with holder = " + holder);
                handler.sendSurfaceDestroyed();
            }
        });
    }

    @NonNull
    private RenderBuffer getRotateBuffer(@NonNull Size rotateBufferSize) {
        // Reuses the buffer while its size matches and frees the old one before allocating a new
        // one, so only one rotate buffer exists at a time.
        if (mRotateBuffer == null
                || mRotateBuffer.getWidth() != rotateBufferSize.getWidth()
                || mRotateBuffer.getHeight() != rotateBufferSize.getHeight()) {
            if (mRotateBuffer != null) {
                mRotateBuffer.release();
            }
            mRotateBuffer = RenderBuffer.prepareFrameBuffer(videoSize.getWidth(), videoSize.getHeight());
        }
        return mRotateBuffer;
    }

    private void prepareAndPlay(@NonNull List<T> dataList) {
        prepareTargetVideoFiles(dataList);
        startPlayer();
    }

    private void prepareTargetVideoFiles(@NonNull List<T> dataList) {
        // Copies rather than aliases the list, so later edits to mMediaDataProviderList do not
        // change what the running player indexes into.
        playlist.clear();
        playlist.addAll(dataList);
    }

    /**
     * Stops playback and detaches the listener but keeps the player object; startPlayer releases
     * it before building the next one.
     */
    private void stopPlayerInternal() {
        if (player != null) {
            player.stop();
            player.removeListener(mVideoListener);
        }
    }

    @Override
    @WorkerThread
    protected void postRunClear() {
        // Runs after the worker loop ends. It frees GL objects first while the context still
        // exists, then unbinds and destroys the EGL context.
        Log.d(TAG, "postRunClear, threadId = " + getId());
        release();
        if (mEglCore != null) {
            mEglCore.makeNothingCurrent();
            mEglCore.release();
            mEglCore = null;
        }
    }

    /**
     * Add one or more videos to current playlist.
     */
    public void addMediaData(@NonNull List<T> mediaDataProviderList) {
        mMediaDataProviderList.addAll(mediaDataProviderList);
        playAll();
    }

    @Override
    @WorkerThread
    protected void preRunInit() {
        Log.d(TAG, "preRunInit");
        // A 32x32 offscreen surface is made current so GL objects such as the external texture can
        // be created before any window surface exists.
        mEglCore = new EglCore(null, 2);
        mOffscreenSurface = new OffscreenSurface(mEglCore, 32, 32);
        mOffscreenSurface.makeCurrent();

        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glClearColor(0, 0, 0, 0);
        BnBGLUtils.setupBlend();
        BnBGLUtils.checkGlErrorNoException("prepareGl");
        externalTextureId = BnBGLUtils.createExternalTextureObject();

        // The decoder writes frames into videoSurface, which feeds this SurfaceTexture. The frames
        // appear in externalTextureId, which drawFrame samples.
        surfaceTexture = new SurfaceTexture(externalTextureId);
        surfaceTexture.setDefaultBufferSize(renderSize.getWidth(), renderSize.getHeight());
        videoSurface = new Surface(surfaceTexture);

        externalTextureDraw = new GLDrawTextureRGB(true);
        rgbTextureDraw = new GLDrawTextureRGB(false);

        // The listener is attached before the player starts, so the first decoded frame is not
        // missed.
        surfaceTexture.setOnFrameAvailableListener(getOnFrameAvailableListener());
        prepareAndPlay(mMediaDataProviderList);
    }

    public void deleteWindow(int index) {
        stopPlayerInternal();
        mMediaDataProviderList.remove(index);
        prepareAndPlay(mMediaDataProviderList);
    }

    /**
     * You have to implement your listener here based on your needs
     */
    @NonNull
    public abstract SurfaceTexture.OnFrameAvailableListener getOnFrameAvailableListener();

    /**
     * Needs a built player and a playlist entry at the current window index. For a 1080x1920
     * render size the scale ratio is 1080 / 1920 = 0.5625, and it is passed with the item's draw
     * params, rotation and video size to build vertexMatrix.
     */
    protected final void updateMatrices() {
        MediaMatrix.calculateCenterRotateTextureMatrix(mRotateMatrix, rotation.getAngle());
        double renderSizeScaleRatio = (double) renderSize.getWidth() / (double) renderSize.getHeight();
        int currentWindowIndex = player.getCurrentWindowIndex();
        MediaMatrix.calculateAspectVertexMatrix(playlist.get(currentWindowIndex).getDrawParams(), rotation.getAngle(), videoSize, renderSizeScaleRatio, vertexMatrix);
    }

    protected void cancelDrawFrame() {
        handler.sendCancelDrawFrame();
    }

    abstract MediaSource[] createMediaSources(DefaultMediaSourceFactory mediaSourceFactory);

    /**
     * Do GL stuff here
     */
    @WorkerThread
    protected void drawFrame() {
        // Copies the field into a local so a null window surface just skips the frame, for example
        // between surfaceDestroyed and the next surfaceCreated.
        EglSurfaceBase surface = windowSurface;
        if (surface == null) {
            return;
        }

        // Starts from the SurfaceTexture's transform for the latest frame, then applies the
        // current item's crop to that matrix in place.
        surfaceTexture.getTransformMatrix(transformMatrix);
        int currentWindowIndex = player.getCurrentWindowIndex();
        MediaMatrix.calculateCropTextureMatrix(playlist.get(currentWindowIndex).getDrawParams(), transformMatrix);
        if (rotation.isRotated()) {
            // Rotated path, pass one: draws the cropped external texture unrotated into an
            // offscreen buffer of the video size.
            RenderBuffer rotateBuffer = getRotateBuffer(videoSize);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, rotateBuffer.getFrameBufferId());
            GLES20.glViewport(0, 0, videoSize.getWidth(), videoSize.getHeight());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // apply cropMatrix as transformMatrix and mIdentity as vertexMatrix.
            externalTextureDraw.draw(externalTextureId, mIdentity, transformMatrix);

            // Pass two: draws the buffer's RGB texture to the window with the aspect vertex matrix
            // and the centre rotation texture matrix.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            viewPort.setGLViewport();
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // apply vertexMatrix as vertexMatrix and rotateMatrix as transformMatrix.
            rgbTextureDraw.draw(rotateBuffer.getTextureId(), vertexMatrix, mRotateMatrix);
        } else {
            // regular scenario, no rotation pass
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            viewPort.setGLViewport();
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            externalTextureDraw.draw(true, externalTextureId, vertexMatrix, transformMatrix);
        }
        // Nothing reaches the screen until the buffers are swapped; both paths draw into the
        // window surface's back buffer.
        surface.swapBuffers();
    }

    @WorkerThread
    void handleSurfaceChanged(int width, int height) {
        Log.d(TAG, "[2] Custom handleSurfaceChanged, width = " + width + ", height = " + height + "  " + renderSize.toString());
        // The size is kept so setRenderSize can later recompute the viewport without a new surface
        // event.
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        GlViewPortSize.setViewPortZoomInside(viewPort, width, height, renderSize.getWidth(), renderSize.getHeight());
        updateMatrices();
        handler.sendDrawFrame();
    }

    @WorkerThread
    void handleSurfaceCreated(@NonNull Surface surface) {
        Log.d(TAG, "[1] handleSurfaceCreated, surface = " + surface);
        // Frees any previous window surface before wrapping the new one, then makes the new one
        // current so the next draw targets it.
        if (windowSurface != null) {
            windowSurface.release();
        }
        windowSurface = new WindowSurface(mEglCore, surface, false);
        windowSurface.makeCurrent();
    }

    /**
     * Once a surface has been destroyed, it is not possible to use it again.
     */
    @WorkerThread
    void handleSurfaceDestroyed() {
        Log.d(TAG, "[3] Custom handleSurfaceDestroyed. Release surface = " + windowSurface);
        if (windowSurface != null) {
            windowSurface.release();
        }
        // Clearing the field makes drawFrame skip frames until a new surface is created.
        windowSurface = null;
    }

    /**
     * You can do any player's operations here (i.e. volume etc.)
     */
    protected abstract void onPlayerCreated(@NonNull SimpleExoPlayer player);

    public void playAll() {
        stopPlayerInternal();
        prepareAndPlay(mMediaDataProviderList);
    }

    public void playWindow(int index) {
        stopPlayerInternal();
        prepareAndPlay(Collections.singletonList(mMediaDataProviderList.get(index)));
    }

    /**
     * Provides the LoadControl used when creating the player.
     *
     * @return Default implementation returns null, so the player builder keeps its default LoadControl
     */
    protected LoadControl createLoadControl() {
        return null;
    }

    /**
     * Applies the new rotation, recalculates transform matrices and requests a frame to be drawn.
     *
     * @param rotation        Rotation that must be applied to video.
     * @param mediaDataProvider MediaDataProvider.
     */
    @CallSuper
    void applyRotation(Rotation rotation, @NonNull MediaDataProvider mediaDataProvider) {
        this.rotation = rotation;
        updateMatrices();
        handler.sendDrawFrame();
    }

    /**
     * Release all resources
     */
    @Override
    @CallSuper
    public void release() {
        // Each object is null-checked and cleared after freeing, so a later call skips what is
        // already freed. The error listener is dropped first, so player errors raised during
        // teardown are not reported.
        Log.d(TAG, "[4] Release");
        BnBGLUtils.checkGlErrorNoException("releaseGl start");
        mErrorListener = null;
        if (player != null) {
            player.release();
            player.removeListener(mVideoListener);
            player = null;
        }
        GLES20.glDeleteTextures(1, new int[]{externalTextureId}, 0);
        if (mRotateBuffer != null) {
            mRotateBuffer.release();
            mRotateBuffer = null;
        }
        if (windowSurface != null) {
            windowSurface.release();
            windowSurface = null;
        }
        if (externalTextureDraw != null) {
            externalTextureDraw.release();
            externalTextureDraw = null;
        }
        if (rgbTextureDraw != null) {
            rgbTextureDraw.release();
            rgbTextureDraw = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        if (mOffscreenSurface != null) {
            mOffscreenSurface.release();
            mOffscreenSurface = null;
        }
    }

    public void replaceMediaData(@NonNull List<T> mediaDataProviderList) {
        mMediaDataProviderList.clear();
        mMediaDataProviderList.addAll(mediaDataProviderList);
        playAll();
    }

    protected void startPlayer() {

        Log.d(TAG, "Start player");
        // A new ExoPlayer is built on every start; the previous one is released first so its
        // decoders are freed.
        if (player != null) {
            player.release();
        }

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(mContext, new AdaptiveTrackSelection.Factory());
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(mContext);
        // Every media source from the subclass is chained into one concatenated source, so the
        // player's window index matches the position in playlist.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(true);

        // Allow falling back to other decoders if the primary one fails to initialize.
        final DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
        renderersFactory.setEnableDecoderFallback(true);

        MediaSource[] mediaSources = createMediaSources(mediaSourceFactory);
        for (MediaSource mediaSource : mediaSources) {
            concatenatingMediaSource.addMediaSource(mediaSource);
        }

        LoadControl loadControl = createLoadControl();
        SimpleExoPlayer.Builder playerBuilder;
        // A null LoadControl from createLoadControl keeps the builder's default one.
        if (loadControl == null) {
            playerBuilder = new SimpleExoPlayer.Builder(mContext, renderersFactory)
                    .setTrackSelector(trackSelector);
        } else {
            playerBuilder = new SimpleExoPlayer.Builder(mContext, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl);
        }

        player = playerBuilder.build();
        // The listener and video surface are set before onPlayerCreated, so subclasses see a fully
        // wired player.
        player.setMediaSource(concatenatingMediaSource);
        player.prepare();
        player.addListener(mVideoListener);
        player.setVideoSurface(videoSurface);

        onPlayerCreated(player);
    }

    void setRenderSize(@NonNull Size renderSize) {
        // Equal sizes return early, so no matrix update or redraw happens.
        if (this.renderSize.equals(renderSize)) {
            return;
        }

        this.renderSize = renderSize;
        if (this.surfaceTexture != null) {
            this.surfaceTexture.setDefaultBufferSize(renderSize.getWidth(), this.renderSize.getHeight());
        }
        // Uses the stored surface size; if no surfaceChanged has arrived yet, it is 0x0.
        GlViewPortSize.setViewPortZoomInside(viewPort, mSurfaceWidth, mSurfaceHeight, this.renderSize.getWidth(), this.renderSize.getHeight());
        updateMatrices();
        handler.sendDrawFrame();
    }

    private final Player.Listener mVideoListener = new Player.Listener() {
        @Override
        public void onVideoSizeChanged(@NotNull VideoSize videoSize) {
            // The new decoded size drives both the aspect vertex matrix and the size of the rotate
            // buffer.
            BasePlayer.this.videoSize = new Size(videoSize.width, videoSize.height);
            updateMatrices();
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (mErrorListener != null) {
                // Errors are mapped to the SDK's error type before reaching the listener; nothing
                // is reported once release has cleared the listener.
                mErrorListener.onError(ExoPlayerExtKt.mapToVeError(error));
            }
        }
    };

    public void swapVideoIndex(int i, int j) {
        stopPlayerInternal();
        // Swapping is symmetric, so the order of i and j does not change the result; the whole
        // list is then reloaded into a new player.
        Collections.swap(mMediaDataProviderList, j, i);
        prepareAndPlay(mMediaDataProviderList);
    }
}
