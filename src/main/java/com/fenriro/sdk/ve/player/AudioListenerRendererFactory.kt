/*
 * Serves as both the renderers factory and the audio processor chain of the sink it builds.
 * buildAudioSink installs this object as the chain, so decoded audio passes through a Sonic
 * resampler set to RecordingParams' sample rate, then through a tee that hands the buffers to the
 * listener. The chain turns off speed changes and silence skipping: playback parameters always
 * reset to the default, durations pass through unchanged, and no output frames are reported as
 * skipped.
 */
package com.fenriro.sdk.ve.player

import android.content.Context
import com.fenriro.sdk.core.media.RecordingParams
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.audio.SonicAudioProcessor
import com.google.android.exoplayer2.audio.TeeAudioProcessor

/**
 * Class to add another audio processor in the audio pipeline.
 */
class AudioListenerRendererFactory(
    context: Context,
    listener: TeeAudioProcessor.AudioBufferSink,
) : DefaultRenderersFactory(context),
    DefaultAudioSink.AudioProcessorChain {

    /**
     * One tee for the factory's lifetime; every call to getAudioProcessors returns this same
     * instance, while a new Sonic processor is created on each call.
     */
    private val teeAudioProcessor: TeeAudioProcessor =
        TeeAudioProcessor(
            listener
        )

    /**
     * Identity mapping, because applyPlaybackParameters keeps the speed at the default and playout
     * time therefore equals media time.
     */
    override fun getMediaDuration(playoutDuration: Long): Long = playoutDuration

    override fun getSkippedOutputFrameCount(): Long = 0

    override fun applyPlaybackParameters(playbackParameters: PlaybackParameters): PlaybackParameters =
        PlaybackParameters.DEFAULT

    override fun applySkipSilenceEnabled(skipSilenceEnabled: Boolean): Boolean = false

    /**
     * The tee comes after Sonic, so the listener receives audio already converted to the recording
     * sample rate.
     */
    override fun getAudioProcessors(): Array<AudioProcessor> =
        arrayOf(SonicAudioProcessor()
                    .apply {
                        setOutputSampleRateHz(RecordingParams.getAudioSampleRate())
                    }, teeAudioProcessor)

    override fun buildAudioSink(
        context: Context,
        enableFloatOutput: Boolean,
        enableAudioTrackPlaybackParams: Boolean,
        enableOffload: Boolean
    ): DefaultAudioSink = DefaultAudioSink.Builder()
        .setAudioCapabilities(AudioCapabilities.getCapabilities(context))
        .setAudioProcessorChain(this)
        .setEnableFloatOutput(enableFloatOutput)
        .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
        .setOffloadMode(if (enableOffload) DefaultAudioSink.OFFLOAD_MODE_ENABLED_GAPLESS_REQUIRED else DefaultAudioSink.OFFLOAD_MODE_DISABLED)
        .build()
}
