/* Stand-in for the face-AR effect player native SDK (not served by any registry): called members only, no native code; nothing is drawn or tracked. */
package com.fenriro.sdk.effect_player;

import androidx.annotation.Nullable;

import com.fenriro.sdk.types.Data;
import com.fenriro.sdk.types.FullImageData;
import com.fenriro.sdk.types.PixelFormat;
import com.fenriro.sdk.types.PixelRect;

/** The player: frames pushed in, nothing drawn. */
public abstract class EffectPlayer {

    @Nullable
    public abstract InputManager getInputManager();

    @Nullable
    public abstract EffectManager effectManager();

    public abstract void setEffectVolume(float volume);

    public abstract void setMaxFaces(int maxFaces);

    public abstract void setRenderTransform(PixelRect src, PixelRect dst, boolean flipX, boolean flipY);

    /** Number of the frame drawn, or -1 when none was. */
    public abstract long draw();

    public abstract void playbackPlay();

    public abstract void playbackPause();

    public abstract void playbackStop();

    public abstract void pushFrame(FullImageData image);

    public abstract void pushFrameWithNumber(FullImageData image, long frameNumber);

    public abstract void captureBlit(int width, int height);

    public abstract void setExternalCameraTexture(int textureId, int width, int height);

    public abstract void setUseExtCamTex(boolean use);

    public abstract void surfaceCreated(int width, int height);

    public abstract void surfaceChanged(int width, int height);

    public abstract void surfaceDestroyed();

    public abstract void startFramedataCapture(String path, @Nullable String title);

    public abstract void stopFramedataCapture();

    public abstract Data processImage(FullImageData image, PixelFormat format, ProcessImageParams params);

    public abstract void setRenderConsistencyMode(ConsistencyMode mode);

    public static final class CppProxy extends EffectPlayer {
        private final InputManager inputManager = new InputManager();
        private final EffectManager effectManager = new EffectManager();
        private long lastFrame = -1;
        private boolean destroyed;

        CppProxy() {
        }

        public void _djinni_private_destroy() {
            destroyed = true;
        }

        @Override public InputManager getInputManager() { return destroyed ? null : inputManager; }
        @Override public EffectManager effectManager() { return destroyed ? null : effectManager; }
        @Override public void setEffectVolume(float volume) { }
        @Override public void setMaxFaces(int maxFaces) { }
        @Override public void setRenderTransform(PixelRect src, PixelRect dst, boolean flipX, boolean flipY) { }
        @Override public long draw() { return lastFrame; }
        @Override public void playbackPlay() { }
        @Override public void playbackPause() { }
        @Override public void playbackStop() { }
        @Override public void pushFrame(FullImageData image) { lastFrame++; }
        @Override public void pushFrameWithNumber(FullImageData image, long frameNumber) { lastFrame = frameNumber; }
        @Override public void captureBlit(int width, int height) { }
        @Override public void setExternalCameraTexture(int textureId, int width, int height) { }
        @Override public void setUseExtCamTex(boolean use) { }
        @Override public void surfaceCreated(int width, int height) { }
        @Override public void surfaceChanged(int width, int height) { }
        @Override public void surfaceDestroyed() { }
        @Override public void startFramedataCapture(String path, String title) { }
        @Override public void stopFramedataCapture() { }
        @Override public Data processImage(FullImageData image, PixelFormat format, ProcessImageParams params) { return new Data(null); }
        @Override public void setRenderConsistencyMode(ConsistencyMode mode) { }
    }
}
