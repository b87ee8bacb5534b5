package com.fenriro.sdk.ve.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.effects.Effects;

import org.jetbrains.annotations.NotNull;

/**
 * Player controls and state exposed to callers. PlayerThread routes play and pause to handlePlay
 * and handlePause, so play at the end rewinds first.
 */
public interface RenderPlayer {
    /**
     * Pauses playback.
     */
    void pause();

    /**
     * Starts playback.
     * @see PlayerThread#handlePlay(boolean)
     * @param force - playback flag passed to the player
     */
    void play(boolean force);

    /**
     * Rewind playback
     */
    void rewind();

    /**
     * Set video effects that would be presented on the scene
     *
     * @param effects - video effect containers
     */
    void setEffects(@NonNull Effects effects);

    /**
     * View port for video player
     * @return view port
     */
    @NotNull
    GlViewPortSize getViewPort();

    /**
     * Returns current position as timebundle.
     * @return current position as timebundle.
     */
    @Nullable
    TimeBundle getCurrentPos();
}
