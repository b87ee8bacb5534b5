/*
 * Renders one video frame through a chain of timed visual effects using OpenGL ES framebuffers.
 * Most draw methods first put the frame into buffer 0 and then hand that buffer to drawInternal.
 * The frame comes from YUV textures, a plain or external texture, or the mask renderer when a
 * type-4 effect covers the current position. drawInternal picks the active effects and ping-pongs
 * between pooled buffers for at most two passes. It can also blend object overlays, then copies
 * the result to the target framebuffer. Renderers are cached by drawable key and shared between
 * effects, and release frees them together with every buffer and drawer.
 */
package com.fenriro.sdk.ve.render;

import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.IVisualEffectDrawable;
import com.fenriro.sdk.core.effects.IVisualMaskEffectDrawable;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureRGB;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureYUV;
import com.fenriro.sdk.core.params.ConsistencyMode;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.effects.BaseTimedEffect;
import com.fenriro.sdk.ve.effects.VisualTimedEffect;
import com.fenriro.sdk.ve.gl.GLTimedEffect;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.player.ITotalPosCalculation;

import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GLEffectsDrawer implements GLReleasable {

    private static final String TAG = GLEffectsDrawer.class.getSimpleName();

    /**
     * Renderers keyed by the drawable's cache key, so effects sharing a key share one renderer.
     * The mask renderer sits under its own fixed key, so release frees it with the rest.
     */
    private final Map<String, EffectRenderer> mShaderCache = new HashMap<>();
    /**
     * Effects in the order given to setEffects; when several of one type are active, later entries
     * win.
     */
    private final List<GLTimedEffect> mDrawEffects;
    private final ITotalPosCalculation mPosisitionHelper;

    /**
     * Scratch list refilled on every drawInternal call with all effects active at the current
     * position.
     */
    private final List<GLTimedEffect> mCurrentTimeEffects = new ArrayList<>();
    /**
     * The chosen pass effects, at most one of type 1 and one of type 0, in draw order.
     */
    private final List<GLTimedEffect> mCurrentDrawEffects = new ArrayList<>();
    /**
     * When false, type-2 and type-5 effects are never drawn.
     */
    private final boolean mDrawObjects;

    private final int mWidth;
    private final int mHeight;
    /**
     * Buffer 0 receives the input frame; buffers 1 and up are pass destinations, created on demand
     * by getBufferByPos.
     */
    private final List<RenderBuffer> mBuffers = new ArrayList<>();
    private final GLDrawTextureYUV mYUVDrawer;
    private final GLDrawTextureRGB mDefaultDrawer;
    private final GLDrawTextureRGB mExternalDrawer;
    /**
     * Null for the slide show drawer, so only drawers built with a factory can handle type-4 mask
     * effects or unloadEffect.
     */
    private final IMaskRenderer mSDKRenderer;
    @Nullable
    private final RenderBuffer mSDKBuffer;

    /**
     * Allocates buffer 0, the mask-output buffer and the three texture drawers before loading
     * effects. A renderer failure in setEffects can then release everything already created before
     * rethrowing.
     */
    private GLEffectsDrawer(@NonNull ITotalPosCalculation posisitionHelper,
                            @Nullable List<VisualTimedEffect> effects,
                            int width,
                            int height,
                            @Nullable IMaskRenderer renderer,
                            boolean drawObjects) {
        mPosisitionHelper = posisitionHelper;
        mDrawEffects = new ArrayList<>();
        mWidth = width;
        mHeight = height;
        mBuffers.add(RenderBuffer.prepareFrameBuffer(mWidth, mHeight));
        mSDKBuffer = RenderBuffer.prepareFrameBuffer(mWidth, mHeight);
        mExternalDrawer = new GLDrawTextureRGB(true);
        mDefaultDrawer = new GLDrawTextureRGB(false);
        mYUVDrawer = new GLDrawTextureYUV();
        mSDKRenderer = renderer;
        mShaderCache.put("MASK_SHADER_KEY", renderer);
        mDrawObjects = drawObjects;
        if(effects != null) {
            try {
                setEffects(effects);
            } catch (IllegalArgumentException e) {
                release();
                throw e;
            }
        }
    }

    private void drawInternal(float endTime, @NonNull TimeBundle position,
                              @NonNull GlViewPortSize viewPortSize,
                              @NonNull RenderBuffer srcBuffer,
                              int targetBuffer,
                              boolean flipY) {

        // Both lists are reused across frames and must be emptied first.
        mCurrentTimeEffects.clear();
        mCurrentDrawEffects.clear();

        for (int i = 0; i < mDrawEffects.size(); i++) {
            GLTimedEffect effect = mDrawEffects.get(i);
            if (effect.isIncludesIn(position)) {
                mCurrentTimeEffects.add(effect);
            }
        }

        RenderBuffer currentBuffer = srcBuffer;

        // With no active effect, currentBuffer stays srcBuffer and the frame is just copied to the
        // target below.
        if (mCurrentTimeEffects.size() > 0) {

            boolean backEffectIsAdded = false;
            boolean frontEffectIsAdded = false;

            // Scanning backward picks the last active type-1 and last active type-0 effect;
            // inserting at index 0 restores list order. Example: active [A type 0, B type 1, C
            // type 0] finds C then B and stores [B, C].
            for (int i = mCurrentTimeEffects.size() - 1; i >= 0; i--) {

                GLTimedEffect timeEffect = mCurrentTimeEffects.get(i);

                if (timeEffect.getType() == 1 && !backEffectIsAdded) {
                    mCurrentDrawEffects.add(0, timeEffect);
                    backEffectIsAdded = true;
                }

                if (timeEffect.getType() == 0 && !frontEffectIsAdded) {
                    mCurrentDrawEffects.add(0, timeEffect);
                    frontEffectIsAdded = true;
                }

                if (backEffectIsAdded && frontEffectIsAdded) {
                    break;
                }

            }

            for (int i = 0; i < mCurrentDrawEffects.size(); i++) {

                GLTimedEffect timeEffect = mCurrentDrawEffects.get(i);
                // Pass i reads currentBuffer and writes buffer i + 1, so source buffer 0 is never
                // overwritten and at most buffers 1 and 2 are used.
                RenderBuffer dstBuffer = getBufferByPos(i + 1);

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, dstBuffer.getFrameBufferId());
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                // Elapsed time since the effect started, divided by 1000 before passing, so 1500
                // becomes 1.5f.
                int startPosition = getTimeFromStart(timeEffect, position);
                timeEffect.render(currentBuffer.getTextureId(),
                        dstBuffer.getFrameBufferId(),
                        startPosition / 1000.0f,
                        endTime);

                currentBuffer = dstBuffer;
            }



            // Every type-2 effect is drawn before any type-5 effect, each group in list order.
            // Blending is enabled only around them, and they receive zero for texture, framebuffer
            // and start time.
            if (mDrawObjects) {

                GLES20.glEnable(GLES20.GL_BLEND);

                for (int i = 0; i < mCurrentTimeEffects.size(); i++) {
                    GLTimedEffect timeEffect = mCurrentTimeEffects.get(i);
                    if (timeEffect.getType() == 2) {
                        timeEffect.render(0, 0, 0 / 1000.0f, endTime);
                    }
                }

                for (int i = 0; i < mCurrentTimeEffects.size(); i++) {
                    GLTimedEffect timeEffect = mCurrentTimeEffects.get(i);
                    if (timeEffect.getType() == 5) {
                        timeEffect.render(0, 0, 0 / 1000.0f, endTime);
                    }
                }

                GLES20.glDisable(GLES20.GL_BLEND);
            }
        }

        // The passes above run under the drawer-sized viewport set by the calling draw method;
        // only this final copy uses viewPortSize.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetBuffer);
        viewPortSize.setGLViewport();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        BnBGLUtils.checkGlErrorNoException("DRAW INTERNAL CLEAR");
        mDefaultDrawer.draw(flipY, currentBuffer.getTextureId());

    }

    @NonNull
    private RenderBuffer getBufferByPos(int pos) {
        // Grows the pool one buffer at a time until index pos exists; the buffers are kept until
        // release.
        while (mBuffers.size() <= pos) {
            mBuffers.add(RenderBuffer.prepareFrameBuffer(mWidth, mHeight));
        }

        return mBuffers.get(pos);
    }

    /**
     * Creates a mask renderer meant for drawOnBuffers input, passing 0 as its external texture id.
     */
    public static GLEffectsDrawer getEffectsDrawerForBuffers(@NonNull IMaskRendererFactory rendererFactory,
                                                             @NonNull ConsistencyMode consistencyMode,
                                                             @NonNull ITotalPosCalculation posisitionHelper,
                                                             @Nullable List<VisualTimedEffect> effects,
                                                             @NonNull Size size,
                                                             boolean drawObjects) {
        return new GLEffectsDrawer(posisitionHelper, effects, size.getWidth(), size.getHeight(), rendererFactory.createMaskRenderer(size.getWidth(), size.getHeight(), 0, consistencyMode), drawObjects);
    }

    /**
     * Same as the buffer factory but hands the external texture id to the mask renderer.
     */
    public static GLEffectsDrawer getEffectsDrawerForExternalTexture(@NonNull IMaskRendererFactory rendererFactory,
                                                                     @NonNull ConsistencyMode consistencyMode,
                                                                     @NonNull ITotalPosCalculation posisitionHelper,
                                                                     @Nullable List<VisualTimedEffect> effects,
                                                                     int width, int height, int externalTextureId,
                                                                     final boolean drawObjects) {
        return new GLEffectsDrawer(posisitionHelper, effects, width, height, rendererFactory.createMaskRenderer(width, height, externalTextureId, consistencyMode), drawObjects);
    }

    public static GLEffectsDrawer getEffectsDrawerForSlideShow(@Nullable List<VisualTimedEffect> effects, int width, int height) {
        // Only window 0 is expected; its time is used as the total position
        return new GLEffectsDrawer(GLEffectsDrawer::getSlideShowTotalPosition, effects, width, height, null, false);
    }

    /**
     * Maps a window position to a total position for a single-window timeline: for window 0 the
     * time passes through unchanged, and any other window throws.
     */
    static int getSlideShowTotalPosition(int window, int time) {
        if (window != 0) {
            throw new InvalidParameterException("window should be equal 0");
        }
        return time;
    }

    /**
     * Converts both the effect start and the current position to total positions and returns the
     * difference. It is clamped to 0, so a position before the start gives 0. Example: start 2000,
     * current 3500 gives 1500.
     */
    private int getTimeFromStart(@NonNull BaseTimedEffect timedEffect, TimeBundle timeBundle) {

        int startEffectTime = mPosisitionHelper.getTotalPositionFromWindowPosition(timedEffect.getStartWindow(), timedEffect.getStartTime());
        int endCurrentTime = mPosisitionHelper.getTotalPositionFromWindowPosition(timeBundle.getWindow(), timeBundle.getTime());

        int result = endCurrentTime - startEffectTime;

        return Math.max(result, 0);
    }

    public void drawExternalTexture(float endTime, int textureId, @NonNull TimeBundle position, @NonNull GlViewPortSize viewPortSize, @NonNull float[] mtx, @NonNull float[] projMtx, int targetFrameBuffer, boolean flipY) {

        GLTimedEffect usedMaskEffect = null;
        // The last active type-4 effect in the list wins; only one mask is drawn per frame.
        for (int i = mDrawEffects.size() - 1; i >= 0; i--) {
            GLTimedEffect timedEffect = mDrawEffects.get(i);
            if (timedEffect.isIncludesIn(position) && timedEffect.getType() == 4) {
                usedMaskEffect = timedEffect;
                break;
            }
        }

        RenderBuffer dstBuffer = mBuffers.get(0);
        if (usedMaskEffect != null) {

            // The mask effect's drawable must be an IVisualMaskEffectDrawable, and this drawer
            // must have a mask renderer.
            mSDKRenderer.applyEffect((IVisualMaskEffectDrawable) usedMaskEffect.getDrawable());
            mSDKRenderer.setExtTexturePicture(textureId, mtx, projMtx);
            int startPosition = getTimeFromStart(usedMaskEffect, position);

            // The mask renderer draws into mSDKBuffer. Its result is then copied unflipped into
            // buffer 0, so drawInternal reads the same buffer in both branches.
            usedMaskEffect.render(0,
                    mSDKBuffer.getFrameBufferId(),
                    startPosition / 1000.0f,
                    endTime);
            BnBGLUtils.checkGlErrorNoException("DRAW");
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, dstBuffer.getFrameBufferId());
            GLES20.glViewport(0,
                    0,
                    mWidth,
                    mHeight);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            mDefaultDrawer.draw(false, mSDKBuffer.getTextureId());

        } else {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, dstBuffer.getFrameBufferId());
            GLES20.glViewport(0,
                    0,
                    mWidth,
                    mHeight);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // Without a mask, the external texture is drawn straight into buffer 0 with its
            // transform matrices.
            mExternalDrawer.draw(textureId, mtx, projMtx);
        }

        drawInternal(endTime, position, viewPortSize, dstBuffer, targetFrameBuffer, flipY);
    }


    /**
     * Same flow as drawExternalTexture for decoded YUV frames: the raw bytes feed the mask
     * renderer and the textures feed the plain YUV path. The result always goes to the default
     * framebuffer without flip.
     */
    public void drawOnBuffers(float endTime, @NonNull DecodeParams params, @NonNull int[] texture, @NonNull ByteBuffer byteBuffer, @NonNull TimeBundle position, @NonNull GlViewPortSize viewPortSize) {

        GLTimedEffect usedMaskEffect = null;
        for (int i = mDrawEffects.size() - 1; i >= 0; i--) {
            GLTimedEffect timedEffect = mDrawEffects.get(i);
            if (timedEffect.isIncludesIn(position) && timedEffect.getType() == 4) {
                usedMaskEffect = timedEffect;
                break;
            }
        }

        RenderBuffer dstBuffer = mBuffers.get(0);
        if (usedMaskEffect != null) {

            mSDKRenderer.applyEffect((IVisualMaskEffectDrawable) usedMaskEffect.getDrawable());
            mSDKRenderer.setYUVPicture(byteBuffer, params);
            int startPosition = getTimeFromStart(usedMaskEffect, position);
            usedMaskEffect.render(0,
                    mSDKBuffer.getFrameBufferId(),
                    startPosition / 1000.0f,
                    endTime);


            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, dstBuffer.getFrameBufferId());
            GLES20.glViewport(0,
                    0,
                    mWidth,
                    mHeight);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            mDefaultDrawer.draw(false, mSDKBuffer.getTextureId());

        } else {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, dstBuffer.getFrameBufferId());
            GLES20.glViewport(0,
                    0,
                    mWidth,
                    mHeight);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            mYUVDrawer.draw(params.getColorFormat(), false, texture, params.getVertexMatrix(), params.getTextureMatrix());
        }

        drawInternal(endTime, position, viewPortSize, dstBuffer, 0, false);
    }

    /**
     * Bypasses the buffers and all effects: draws the YUV textures, flipped, straight into the
     * default framebuffer at drawer size.
     */
    public void drawOnBuffersNoEffect(@NonNull DecodeParams params, @NonNull int[] texture) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0,
                0,
                mWidth,
                mHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        mYUVDrawer.draw(params.getColorFormat(), true, texture, params.getVertexMatrix(), params.getTextureMatrix());
    }


    /**
     * Copies a texture into buffer 0 with flip and the given matrices, then runs the effect chain;
     * no mask effect is looked up here.
     */
    public void drawTexture(float endTime, int textureId, @NonNull TimeBundle position, @NonNull GlViewPortSize viewPortSize, @NonNull float[] mtx, @NonNull float[] projMtx, int targetFrameBuffer, boolean flipY) {
        RenderBuffer dstBuffer = mBuffers.get(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, dstBuffer.getFrameBufferId());
        GLES20.glViewport(0,
                0,
                mWidth,
                mHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        mDefaultDrawer.draw(true, textureId, mtx, projMtx);
        drawInternal(endTime, position, viewPortSize, dstBuffer, targetFrameBuffer, flipY);
    }

    @Override
    public void release() {
        for (Map.Entry<String, EffectRenderer> entry : mShaderCache.entrySet()) {
            EffectRenderer renderer = entry.getValue();
            // The slide show drawer caches a null mask renderer
            if (renderer != null) {
                renderer.release();
            }
        }

        // Includes the buffers added lazily by getBufferByPos.
        for (RenderBuffer buffer : mBuffers) {
            buffer.release();
        }

        mExternalDrawer.release();
        mYUVDrawer.release();
        mDefaultDrawer.release();
        if (mSDKBuffer != null) {
            mSDKBuffer.release();
        }
    }

    /**
     * Replaces the effect list but keeps the renderer cache, so renderers created for earlier
     * lists stay alive until release. If creating a renderer fails, the exception propagates and
     * the list holds only the effects before the failing one.
     */
    public void setEffects(@NonNull List<VisualTimedEffect> effects) {
        mDrawEffects.clear();
        for (VisualTimedEffect visualEffect : effects) {
            IVisualEffectDrawable drawable = visualEffect.getDrawable();
            String shaderKey = drawable.getCacheKey();
            EffectRenderer renderer = mShaderCache.get(shaderKey);
            if (renderer == null) {
                try {
                    // New renderers are sized to match the drawer's buffers.
                    renderer = drawable.createEffectRenderer(new Size(mWidth, mHeight));
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "Error while create effect renderer", e);
                    throw e;
                }
                mShaderCache.put(shaderKey, renderer);
            }

            GLTimedEffect timedEffect = new GLTimedEffect(drawable, renderer,
                    visualEffect, drawable.getRenderParamsProvider());

            mDrawEffects.add(timedEffect);
        }
    }

    /**
     * Requires a mask renderer; the slide show drawer has none.
     */
    public void unloadEffect() {
        mSDKRenderer.unloadEffect();
    }

}
