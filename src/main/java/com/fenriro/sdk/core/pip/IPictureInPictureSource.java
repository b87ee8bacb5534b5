/*
 * Declares a picture-in-picture source that takes URIs, plays and stops, and seeks against a
 * camera start time. It supplies draw data for a position and its audio encode parameters, and is
 * released as a GL resource.
 */
package com.fenriro.sdk.core.pip;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.encoding.AudioEncodeSourceParams;
import com.fenriro.sdk.core.encoding.IAudioDataSender;
import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.core.pip.params.PiPParamsSourceType;

import java.util.List;

public interface IPictureInPictureSource extends GLReleasable {
    void input(@NonNull List<Uri> uris);

    void init();

    void play(@Nullable IAudioDataSender sender, long cameraSourceStartTime);

    void stop();

    void seekTo(long cameraSourceStartTime);

    /**
     * Returns null when there is nothing to draw for that position.
     */
    @Nullable
    PictureInPictureDrawData update(long position);

    @Nullable
    AudioEncodeSourceParams getAudioEncodeParams();

    @NonNull
    PiPParamsSourceType getType();
}
