package com.fenriro.android.sdk.ve.timeline.music.domain

import com.fenriro.android.sdk.ve.timeline.domain.EffectError

/**
 * Sealed, so code handling music errors can match every case exhaustively as an EffectError
 * subtype.
 */
sealed class MusicEffectError : EffectError() {

    /**
     * An error has occurred while recording voice.
     *
     */
    object VoiceRecordingError : MusicEffectError()

    /**
     * An error has occurred with the source file.
     *
     */
    object SourceFileError : MusicEffectError()

    /**
     * Voice record duration is invalid
     *
     */
    object InvalidVoiceRecordingDurationError : MusicEffectError()

    object TrackLimitReachedError: MusicEffectError()
}
