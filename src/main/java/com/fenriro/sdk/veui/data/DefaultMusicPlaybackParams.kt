/*
 * Default music playback settings that always loop and never restart after an effect is put.
 */
package com.fenriro.sdk.veui.data

import com.fenriro.sdk.core.data.MusicPlaybackParams

internal class DefaultMusicPlaybackParams : MusicPlaybackParams {
    override val shouldLoopPlayback: Boolean = true
    override var shouldRestartAfterPutEffect: Boolean = false
        private set
}
