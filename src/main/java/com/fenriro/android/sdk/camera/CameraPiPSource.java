/*
 * Presents an existing GL texture as a picture-in-picture source of type CAMERA. The draw data is
 * built once from the texture id, size and identity matrix, and update returns that same object on
 * every tick. Lifecycle, playback, seek and media input calls do nothing, and no audio encode
 * parameters are offered.
 */
package com.fenriro.android.sdk.camera;

import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.encoding.AudioEncodeSourceParams;
import com.fenriro.sdk.core.encoding.IAudioDataSender;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.pip.IPictureInPictureSource;
import com.fenriro.sdk.core.pip.PictureInPictureDrawData;
import com.fenriro.sdk.core.pip.params.PiPParamsSourceType;

import java.util.List;

public class CameraPiPSource implements IPictureInPictureSource {

    private final PictureInPictureDrawData mDrawData;

    public CameraPiPSource(int textureId, @NonNull Size size) {
        // The two flags are fixed at false and true, and width and height are copied from size
        // here, so a different texture or size needs a new instance.
        mDrawData = new PictureInPictureDrawData(
            textureId,
            false,
            true,
            BnBGLUtils.getIdentityMatrix(),
            size.getWidth(),
            size.getHeight()
        );
    }

    @Nullable
    @Override
    public AudioEncodeSourceParams getAudioEncodeParams() {
        return null;
    }

    @Override
    public void input(@NonNull List<Uri> mediaList) {

    }

    @NonNull
    @Override
    public PiPParamsSourceType getType() {
        return PiPParamsSourceType.CAMERA;
    }

    @Override
    public void init() {

    }

    @Override
    public void play(@Nullable IAudioDataSender audioMuxer, long playbackSpeed) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release() {

    }

    @Override
    public void seekTo(long position) {

    }

    @Override
    public PictureInPictureDrawData update(long tick) {
        // The tick is ignored; the same unchanged object is handed back each time.
        return mDrawData;
    }
}
