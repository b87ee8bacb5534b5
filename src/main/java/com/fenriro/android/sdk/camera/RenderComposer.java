/*
 * Composes picture-in-picture sources into the current GL target. setupSources wraps each source
 * in a PiPSourceBundle, which holds its latest frame, its vertex quad and an optional alpha mask
 * texture. setComposition picks which sources are drawn, in what order and where. Each composeDraw
 * either draws only the camera texture (DEFAULT composition) or does the full pass. The full pass
 * updates every source, rebuilds quads and masks when a frame size changed, then draws the
 * composition entries with blending. Methods that touch GL, namely init, composeDraw,
 * setComposition and release, must run on the thread that owns the GL context.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.shapes.Shape;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.encoding.AudioEncodeSourceParams;
import com.fenriro.sdk.core.encoding.IAudioDataSender;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.core.gl.draw.GLTextureUniDraw;
import com.fenriro.sdk.core.pip.IPictureInPictureSource;
import com.fenriro.sdk.core.pip.PictureInPictureDrawData;
import com.fenriro.sdk.core.pip.params.PiPParamsComposition;
import com.fenriro.sdk.core.pip.params.PiPParamsSource;
import com.fenriro.sdk.core.pip.params.PiPParamsSourceDrawData;
import com.fenriro.sdk.core.pip.params.PiPParamsSourceType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class RenderComposer implements GLReleasable {

    /**
     * Four x,y,z vertices in the order bottom-left, bottom-right, top-left, top-right. They seed
     * each bundle's vertex buffer, and the array's length of 12 sizes that buffer.
     */
    private final static float[] FULL_SCREEN_RECT = {
            -1.0f, -1.0f, 0,
            1.0f, -1.0f, 0,
            -1.0f, 1.0f, 0,
            1.0f, 1.0f, 0};

    private final Size mRenderSize;
    /**
     * The orthographic projection maps x from 0 to width and y from 0 to height onto -1 to 1, so
     * vertex buffers hold pixel coordinates. For example, with width 720, x = 360 lands at 0.
     */
    private final float[] mScreenMatrix = new float[16];
    /**
     * Lookups go by source type and return the first match, so a second source of the same type is
     * never chosen.
     */
    private final List<PiPSourceBundle> mPictureSources = new ArrayList<>();
    private final GLTextureUniDraw mTextureDrawer;
    /**
     * Stays DEFAULT, meaning the camera-only path, until setComposition is called.
     */
    private PiPParamsComposition mComposition = PiPParamsComposition.DEFAULT;

    public RenderComposer(@NonNull Size renderSize) {
        mRenderSize = renderSize;
        mTextureDrawer = new GLTextureUniDraw();
        Matrix.orthoM(mScreenMatrix, 0, 0, renderSize.getWidth(), 0, renderSize.getHeight(), -1f, 1f);
    }


    /**
     * Rasterizes the draw data's shape into an ALPHA_8 bitmap and uploads it as this source's mask
     * texture. A missing rect or shape, or an empty rect, deletes any existing mask and resets
     * maskTexture to 0.
     */
    private static void createMaskFromShape(
            @NonNull PiPSourceBundle pipSource,
            @Nullable PiPParamsSourceDrawData drawData
    ) {
        Rect bounds = null;
        Shape shape = null;
        if (drawData != null) {
            bounds = drawData.getRect();
            shape = drawData.getShape();
        }

        if (bounds != null && shape != null && bounds.width() > 0 && bounds.height() > 0) {
            // Width and height should be aligned on 4
            int maskWidth = bounds.width() % 4 == 0 ? bounds.width() :
                    Math.round((float) bounds.width() / 4) * 4;
            // Rounds to the nearest multiple of 4: a width of 202 gives 50.5, which rounds to 51
            // and yields 204, while 201 gives 50.25 and yields 200. This keeps each
            // one-byte-per-pixel row a multiple of 4 bytes, matching OpenGL ES's default unpack
            // alignment of 4.
            int maskHeight = bounds.height() % 4 == 0 ? bounds.height() :
                    Math.round((float) bounds.height() / 4) * 4;
            Bitmap maskBitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ALPHA_8);
            Canvas ovalMaskCanvas = new Canvas(maskBitmap);

            Paint paintDefault = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintDefault.setStyle(Paint.Style.FILL);
            paintDefault.setColor(Color.WHITE);

            // The shape is resized to the aligned mask size, not the original rect, so it fills
            // the whole bitmap.
            shape.resize(maskWidth, maskHeight);
            shape.draw(ovalMaskCanvas, paintDefault);
            // ALPHA_8 is one byte per pixel, hence width times height bytes. copyPixelsToBuffer
            // advances the buffer position, which is why the buffer is rewound before upload.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(maskWidth * maskHeight);
            maskBitmap.copyPixelsToBuffer(byteBuffer);
            maskBitmap.recycle();

            // The texture is created once and reused on later resizes; 0 means no mask exists yet.
            if (pipSource.maskTexture == 0) {
                pipSource.maskTexture = BnBGLUtils.createTextureObject();
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, pipSource.maskTexture);

            // Alpha bytes are uploaded as LUMINANCE, so shape coverage becomes the texture's gray
            // value.
            GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, maskWidth, maskHeight, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, byteBuffer.rewind()
            );

            // Unbinds so later texture work does not modify the mask.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        } else if (pipSource.maskTexture > 0) {
            BnBGLUtils.deleteTextures(pipSource.maskTexture);
            pipSource.maskTexture = 0;
        }
    }

    /**
     * Reads and clears every source's change flag, then rebuilds all geometry at most once per
     * frame, however many sources changed.
     */
    private void detectSizeChange() {
        boolean changed = false;
        for (PiPSourceBundle pictureSource : mPictureSources) {
            if (pictureSource.isDrawDataChange) {
                changed = true;
            }
            pictureSource.isDrawDataChange = false;
        }

        if (changed) { // Some source has change draw data - need create new draw data
            onSizeOrCompositionChange(mComposition);
        }
    }

    /**
     * composeDraw resolves every composition entry through here, so each type named in the
     * composition must have a registered source or drawing throws.
     */
    @NonNull
    private PiPSourceBundle getSourceByType(@NonNull PiPParamsSourceType type) {
        for (PiPSourceBundle pictureSource : mPictureSources) {
            if (pictureSource.source.getType() == type) {
                return pictureSource;
            }
        }
        throw new RuntimeException(" Source not found ");
    }

    /**
     * Rebuilds draw data, masks and quads for the first min(sources, params) composition entries;
     * with 3 params and 2 sources, only the first 2 params are used. Draw data comes from the
     * param's function, given the render size and the source's current frame size. When a source
     * has no frame yet, it gets a collapsed quad and no mask. It is also flagged, so the next
     * composeDraw tries again.
     */
    private void onSizeOrCompositionChange(@NotNull PiPParamsComposition composition) {
        int paramsCount = Math.min(mPictureSources.size(), composition.getParams().size());
        for (int i = 0; i < paramsCount; i++) {
            PiPParamsSource param = composition.getParams().get(i);
            PiPSourceBundle sourceByType = getSourceByType(param.getType());
            PiPParamsSourceDrawData drawData = null;
            if (sourceByType.drawData != null) {
                drawData = param.getDrawData().invoke(
                        mRenderSize,
                        new Size(sourceByType.drawData.getWidth(), sourceByType.drawData.getHeight())
                );
            }
            if (drawData == null) {
                // This flag survives until the next frame, because detectSizeChange clears flags
                // before calling this method.
                sourceByType.isDrawDataChange = true;
            }
            createMaskFromShape(sourceByType, drawData);
            rectToVertexBuffer(sourceByType.vertexBuffer, drawData);
        }
    }

    /**
     * Writes the rect in pixel units, in the same vertex order as FULL_SCREEN_RECT, with
     * rect.bottom in the -1 rows and rect.top in the +1 rows. A rect (10, 20, 110, 220) gives the
     * vertices (10,220), (110,220), (10,20) and (110,20).
     */
    private void rectToVertexBuffer(@NonNull FloatBuffer vertexBuffer, @Nullable PiPParamsSourceDrawData drawData) {
        if (drawData != null) {
            Rect rect = drawData.getRect();
            vertexBuffer.rewind();
            vertexBuffer.put(rect.left);
            vertexBuffer.put(rect.bottom);
            vertexBuffer.put(0.0f);    // vertex 0
            vertexBuffer.put(rect.right);
            vertexBuffer.put(rect.bottom);
            vertexBuffer.put(0.0f);    // vertex 1
            vertexBuffer.put(rect.left);
            vertexBuffer.put(rect.top);
            vertexBuffer.put(0.0f);    // vertex 2
            vertexBuffer.put(rect.right);
            vertexBuffer.put(rect.top);
            vertexBuffer.put(0.0f);    // vertex 3
        } else {
            // No draw data: collapse all vertices to zero
            vertexBuffer.rewind();
            for (int i = 0; i < FULL_SCREEN_RECT.length; i++) {
                vertexBuffer.put(0.0f);
            }
        }
        // Leaves the buffer at position 0 so the drawer reads all twelve floats.
        vertexBuffer.rewind();
    }

    /**
     * Per-source state used by the full composition pass.
     */
    private static class PiPSourceBundle {
        private final IPictureInPictureSource source;
        private final FloatBuffer vertexBuffer;
        /**
         * Latest frame returned by the source's update; null when the source had none.
         */
        private PictureInPictureDrawData drawData;
        /**
         * Set when the frame size changes or either the old or the new frame is null; consumed and
         * cleared by detectSizeChange.
         */
        private boolean isDrawDataChange;
        /**
         * Zero means no mask is applied.
         */
        private int maskTexture;

        public PiPSourceBundle(@NonNull IPictureInPictureSource source) {
            this.source = source;
            // Twelve floats at 4 bytes each, in native byte order as GL expects for direct
            // buffers.
            vertexBuffer = ByteBuffer.allocateDirect(FULL_SCREEN_RECT.length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            vertexBuffer.put(FULL_SCREEN_RECT);
            vertexBuffer.rewind();
        }

        public void setupDrawData(@Nullable PictureInPictureDrawData drawData) {
            // Any null on either side counts as a change, so a source with no frames is flagged
            // every frame. Going from 640x480 to 640x480 is no change; going from 640x480 to
            // 480x640 is a change.
            if (drawData == null || this.drawData == null) {
                isDrawDataChange = true;
            } else if (drawData.getWidth() != this.drawData.getWidth() || drawData.getHeight() != this.drawData.getHeight()) {
                isDrawDataChange = true;
            }
            this.drawData = drawData;
        }
    }

    public void composeDraw(long timestampNs) {
        // The DEFAULT path draws only the camera texture, with no geometry rebuild or blending.
        // It needs a camera source and a non-null frame.
        if (mComposition.equals(PiPParamsComposition.DEFAULT)) { // Simple optimization
            // Throws if no CAMERA source is registered.
            PiPSourceBundle cameraSource = getSourceByType(PiPParamsSourceType.CAMERA);
            Objects.requireNonNull(cameraSource).source.update(timestampNs);
            PictureInPictureDrawData data = cameraSource.source.update(timestampNs);
            Objects.requireNonNull(data);
            // Draws the camera texture with the camera bundle's mask, which stays 0 unless a
            // composition built one.
            mTextureDrawer.draw(data.isTextureExternal(), false, data.getTextureId(), cameraSource.maskTexture, null);
        } else {
            // Every registered source is updated, including ones the composition does not draw.
            for (PiPSourceBundle pictureSource : mPictureSources) {
                pictureSource.setupDrawData(pictureSource.source.update(timestampNs));
            }

            // Must follow the updates so new frame sizes rebuild quads and masks before anything
            // is drawn.
            detectSizeChange();

            // Blending lets masked or transparent sources show earlier ones beneath. Culling and
            // depth testing are off so every quad is drawn in list order.
            BnBGLUtils.setupBlend();
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glDisable(GLES20.GL_CULL_FACE);
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            // Entries are drawn in list order, so later entries appear on top; a source with no
            // frame this time is skipped.
            int paramsCount = mComposition.getParams().size();
            for (int i = 0; i < paramsCount; i++) {
                PiPParamsSource param = mComposition.getParams().get(i);
                PiPSourceBundle sourceBundle = getSourceByType(param.getType());

                if (sourceBundle.drawData != null) {
                    mTextureDrawer.drawRect(
                            sourceBundle.vertexBuffer,
                            mScreenMatrix,
                            sourceBundle.drawData.getTextureMatrix(),
                            sourceBundle.drawData.isTextureExternal(),
                            sourceBundle.drawData.isFlipVertical(),
                            sourceBundle.drawData.getTextureId(),
                            sourceBundle.maskTexture
                    );
                }
            }

            // Turns off the blending enabled above before returning.
            GLES20.glDisable(GLES20.GL_BLEND);
        }
    }

    /**
     * Collects audio params in composition order over the first min(sources, params) entries.
     * Sources without audio are skipped, so the list may be empty.
     */
    @NonNull
    public final List<AudioEncodeSourceParams> getAudioEncodeParams() {
        List<AudioEncodeSourceParams> encodeParams = new ArrayList<>();
        int paramsCount = Math.min(mPictureSources.size(), mComposition.getParams().size());
        for (int i = 0; i < paramsCount; i++) {
            PiPParamsSource param = mComposition.getParams().get(i);
            PiPSourceBundle sourceBundle = getSourceByType(param.getType());

            AudioEncodeSourceParams audioEncodeParams = sourceBundle.source.getAudioEncodeParams();
            if (audioEncodeParams != null) {
                encodeParams.add(audioEncodeParams);
            }
        }
        return encodeParams;
    }

    /**
     * Initializes the drawer first, then each source; it needs the GL context.
     */
    public void init() {
        mTextureDrawer.glInit();
        for (PiPSourceBundle pictureSource : mPictureSources) {
            pictureSource.source.init();
        }
    }

    /**
     * Every source receives the same audio sender and start time.
     */
    public void play(@Nullable IAudioDataSender audioDataSender, long startMs) {
        for (PiPSourceBundle pictureSource : mPictureSources) {
            pictureSource.source.play(audioDataSender, startMs);
        }
    }

    /**
     * Releases each source and its mask, then empties the list. A later composeDraw needs
     * setupSources to be called again.
     */
    @Override
    public void release() {
        mTextureDrawer.release();
        for (PiPSourceBundle pictureSource : mPictureSources) {
            pictureSource.source.release();
            BnBGLUtils.deleteTextures(pictureSource.maskTexture);
        }
        mPictureSources.clear();
    }

    public void seekTo(long timeMs) {
        for (PiPSourceBundle pictureSource : mPictureSources) {
            pictureSource.source.seekTo(timeMs);
        }
    }

    /**
     * Rebuilds geometry immediately, which may create mask textures, so it must run on the GL
     * thread.
     */
    public void setComposition(@NotNull PiPParamsComposition composition) {
        mComposition = composition;
        onSizeOrCompositionChange(composition);
    }

    /**
     * New bundles start with full-screen NDC quads and no frames. Their real geometry is built on
     * the first full composeDraw once frames arrive.
     */
    public void setupSources(@NonNull IPictureInPictureSource... sources) {
        mPictureSources.clear();
        for (IPictureInPictureSource source : sources) {
            mPictureSources.add(new PiPSourceBundle(source));
        }
    }

    public void stop() {
        for (PiPSourceBundle pictureSource : mPictureSources) {
            pictureSource.source.stop();
        }
    }


}
