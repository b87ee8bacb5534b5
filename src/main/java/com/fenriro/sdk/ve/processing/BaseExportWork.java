/*
 * Renders one segment of an export into a shared encoder. For each call to encodeFrame it sends
 * the audio that is due and then one drawn video frame. Subclasses drive the frame loop in
 * processFrames and draw into the encoder surface in drawFrame. encodeFrame maps a segment-local
 * time through per-millisecond time and speed tables and adds the segment's start offset in the
 * export. It first sends the newly covered audio bytes, then draws and presents the frame. Audio
 * progress is kept as a byte position within the segment that only moves forward, plus a fixed
 * byte offset of the segment inside the common audio buffer.
 */
package com.fenriro.sdk.ve.processing;

import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.encoding.AudioEncodeSourceMixer;
import com.fenriro.sdk.core.encoding.AudioEncodeSourceParams;
import com.fenriro.sdk.core.encoding.IAudioDataSender;
import com.fenriro.sdk.core.encoding.sync.IEncoderSync;
import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.media.RecordingParams;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.ext.TimeUtils;
import com.fenriro.sdk.ve.render.GLEffectsDrawer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

abstract class BaseExportWork implements EncodingErrorListener {
    
    /**
     * Source range for this work; may be null, and the picture subclass always passes null.
     */
    @Nullable
    protected final VideoRecordRange recordRange;
    
    protected final ExportManager.Params params;
    protected final long durationNs;
    /**
     * Counts presented frames; frames dropped by the table bound in encodeFrame are not counted.
     */
    protected int frameCount;

    protected final GlViewPortSize viewPort;

    private final GLEffectsDrawer mEffects;
    private final EncodingBundle mEncoding;
    private final IEncoderSync mEncoderSync;

    /**
     * Passed with the millisecond index into each TimeBundle given to drawFrame.
     */
    private final int mIndex;
    /**
     * Start of this segment on the export timeline; added to every video and audio presentation
     * time.
     */
    private final long mTimeOffsetNs;
    private final ByteBuffer mBufferVideo;
    /**
     * Indexed by whole milliseconds of segment-local time; its length bounds which frames
     * encodeFrame accepts.
     */
    private final long[] mTimesDataNs;
    /**
     * Speed per millisecond, indexed the same way as mTimesDataNs.
     */
    private final float[] mSpeedData;
    private final float mVolumeVideo;
    private final ByteBuffer mBufferCommonAudio;
    private final IAudioDataSender mAudioSender;
    @Nullable
    private final AudioEncodeSourceParams mAudioEncodeSourceParams;
    private final IAudioMixer mMixer;

    /**
     * Byte offset in the common audio buffer that matches mTimeOffsetNs; computed once in the
     * constructor.
     */
    private final int mGlobalAudioPosition;

    /**
     * Bytes of audio already sent for this segment; advanced to the target position each time
     * audio is sent.
     */
    private int mLocalAudioPosition;
    
    /**
     * Used when there is no video audio to mix: it reads only the common buffer, starting at the
     * segment offset plus the local position, and ignores the local buffer and volume.
     */
    private IAudioMixer mMixerAudio = (remains, audioPosition, globalAudioPosition, local, localVolume, global) -> {
        int start = audioPosition + globalAudioPosition;
        return getAudioBuffer(remains, start, global);
    };
    
    /**
     * Takes slices of the same length from the local buffer at the local position and from the
     * common buffer shifted by the segment offset. It mixes them with the volume scaled to 0..256
     * (0.5 gives 128) and returns the common slice, rewound so the sender reads it from the start.
     */
    private IAudioMixer mMixerVideoAudio = (remains, audioPosition, globalAudioPosition, local, localVolume, global) -> {
        ByteBuffer mix1 = getAudioBuffer(remains, audioPosition, local);
        ByteBuffer mix2 = getAudioBuffer(remains, audioPosition + globalAudioPosition, global);
        AudioEncodeSourceMixer.mixSamples(mix1, mix2, (int) (localVolume * 256));
        mix2.rewind();
        return mix2;
    };
    
    BaseExportWork(@NonNull ExportManager.Params params, int index, long timeOffsetNs, long durationNs,
                   @NonNull GLEffectsDrawer effects, @NonNull EncodingBundle encoding,
                   @Nullable ByteBuffer bufferVideo, @NonNull long[] timesDataNs,
                   @NonNull float[] speedData, @NonNull ByteBuffer bufferCommonAudio, float volumeVideo,
                   @Nullable VideoRecordRange recordRange) {
        this.recordRange = recordRange;
        this.params = params;
        mIndex = index;
        mTimeOffsetNs = timeOffsetNs;
        this.durationNs = durationNs;
        mEffects = effects;
        mEncoding = encoding;
        mEncoderSync = encoding.getEncoderSync();
        mBufferVideo = bufferVideo;
        mTimesDataNs = timesDataNs;
        mSpeedData = speedData;
        mBufferCommonAudio = bufferCommonAudio;
        mVolumeVideo = volumeVideo;
        // Converts the time offset to seconds and then to a byte position in the audio buffer.
        mGlobalAudioPosition = TimeUtils.audioTimeSec2BufferPosition(CoreTimeUtils.nano2sec(mTimeOffsetNs));
        mAudioSender = encoding.getAudioSender();
        // Only the first audio source is used; it is null when the audio data is empty, and
        // encodeFrame then never sends mixed audio.
        mAudioEncodeSourceParams = encoding.getAudioEncodeData().isEmpty() ? null
                : encoding.getAudioEncodeData().getSources().get(0);
        // The mixer is picked once here and used for every frame of this work.
        mMixer = getSuitableMixer(bufferVideo, volumeVideo);
        Size outSize = params.getSize();
        viewPort = new GlViewPortSize(0, 0, outSize.getWidth(), outSize.getHeight());
        // A sender must exist even when the audio data is empty.
        if (mAudioSender == null) {
            throw new RuntimeException(" Error: No Audio Sender");
        }
        // Makes this work receive the bundle's encoding errors; the subclass implements the
        // callback.
        encoding.setErrorListener(this);
    }
    
    /**
     * Moves src's position to the requested byte, clamped to its limit, and returns a view of at
     * most remains bytes from there. Example: limit 1000, position 900, remains 300 gives a
     * 100-byte view. A position past the limit gives an empty view. The call leaves src's position
     * changed.
     */
    private static ByteBuffer getAudioBuffer(int remains, int position,
                                             @Nullable ByteBuffer src) {
        src.position(Math.min(position, src.limit()));
        ByteBuffer out = src.slice();
        out.limit(Math.min(remains, out.limit()));
        return out;
    }
    
    @NonNull
    private List<ByteBuffer> getChunks(@NonNull ByteBuffer data, int chunkSize) {
        List<ByteBuffer> chunks = new ArrayList<>();
        int limit = data.limit();
        for (int position = 0; position < limit; position += chunkSize) {
            data.position(position);
            ByteBuffer chunk = data.slice();
            int newLimit = Math.min(chunkSize, limit - position);
            chunk.limit(newLimit);
            chunks.add(chunk);
        }
        return chunks;
    }
    
    protected abstract void processFrames() throws ExportDecodingException, ExportEncodingException;
    
    @NonNull
    private IAudioMixer getSuitableMixer(@Nullable ByteBuffer bufferVideo, float volumeVideo) {
        // Video audio is mixed only when its volume is above zero and a buffer is present.
        if (volumeVideo <= 0.0f || bufferVideo == null) {
            return mMixerAudio;
        }
        return mMixerVideoAudio;
    }
    
    /**
     * Called from encodeFrame after the encoder surface is made current, with the presentation
     * time in seconds.
     */
    protected abstract void drawFrame(@NonNull GLEffectsDrawer effects, float sec, @NonNull TimeBundle timeBundle,
                                      @NonNull GlViewPortSize viewPortSize);
    
    /**
     * Times at or beyond the table length return early: nothing is sent, the sync is untouched and
     * the frame count stays the same.
     */
    protected void encodeFrame(long currentTimeNanos, boolean isLast) {
        int timeMs = CoreTimeUtils.nano2milli(currentTimeNanos);
        if (timeMs >= mTimesDataNs.length) {
            return;
        }
        
        // here we get the time for calc corrected ts
        int ts = (int) (currentTimeNanos % CoreTimeUtils.milli2nano(1));
        // Example: 1_234_567 ns gives table index 1 and a remainder of 234_567 ns. That remainder
        // is corrected by speed[1] and added to table[1].
        long out = mTimesDataNs[timeMs] + TimeUtils.getCorrectedTime(ts, mSpeedData[timeMs]);
        
        long presentationTimeNs = mTimeOffsetNs + out;
        // Blocks until the encoder sync allows the next frame, then marks encoding as started
        // before any audio or video is submitted.
        mEncoderSync.waitForEncodingReady();
        mEncoderSync.setEncodingStarted();
        
        try {
            // Targets audio up to the mapped time, aligned to 2048-byte blocks. The last frame
            // instead targets the whole segment duration, aligned to one-millisecond blocks, so
            // the tail is sent.
            int targetPos = TimeUtils.audioTimeSec2BufferPositionBlocked(
                    CoreTimeUtils.nano2sec(isLast ? durationNs : out),
                    isLast ? RecordingParams.getOneMilliSizeBytes() : 2048);
            // Zero or negative means no new audio bytes are due for this frame.
            int remains = targetPos - mLocalAudioPosition;
            if (remains > 0 && mAudioEncodeSourceParams != null) {
                //sync blocking audio
                long nanoSec = RecordingParams.audioBufferPosition2TimeNanoSec(mLocalAudioPosition);
                ByteBuffer mix = mMixer.mix(remains, mLocalAudioPosition, mGlobalAudioPosition, mBufferVideo, mVolumeVideo, mBufferCommonAudio);
                // The position advances before sending, so the next frame starts after this range.
                mLocalAudioPosition = targetPos;
                //new BufferAudio event to sender
                int chunkSize = RecordingParams.getAudioSampleRate() / 2;
                long audioTime = mTimeOffsetNs + nanoSec;
                if (mix.limit() < chunkSize) {
                    mAudioSender.sendAudioData(mAudioEncodeSourceParams.getId(), mix, audioTime);
                } else {
                    final List<ByteBuffer> chunks = getChunks(mix, chunkSize);
                    for (ByteBuffer chunk : chunks) {
                        mAudioSender.sendAudioData(mAudioEncodeSourceParams.getId(), chunk, audioTime);
                        // Each chunk's timestamp advances by the time its byte length covers.
                        audioTime += RecordingParams.audioBufferPosition2TimeNanoSec(chunk.limit());
                    }
                }
            } else {
                //there is no audio for sending
                mEncoderSync.setAudioEncoded();
            }
        } catch (Exception error) {
            // After a failure, one zero-filled buffer of the audio-format size is sent at the
            // video presentation time.
            Log.e("ExportTask", " AUDIO ERROR = ", error);
            ByteBuffer data = ByteBuffer.allocate(RecordingParams.getAudioFormatBytes());
            mAudioSender.sendAudioData(mAudioEncodeSourceParams.getId(), data, presentationTimeNs);
        }
        
        //and video encoding
        final TimeBundle timeBundle = new TimeBundle(mIndex, timeMs);
        float sec = (float) CoreTimeUtils.nano2sec(presentationTimeNs);
        // Rendering must target the encoder's surface before drawFrame runs.
        mEncoding.makeSurfaceCurrent();
        
        //todo it will be nice to extract this line
        drawFrame(mEffects, sec, timeBundle, viewPort);
        
        // Sets the frame timestamp on the surface and submits the frame to the encoder.
        mEncoding.presentFrame(presentationTimeNs);
        frameCount++;
    }
    
    protected abstract void stop();

    /**
     * Returns a buffer of at most remains bytes, ready to read from position 0.
     */
    protected interface IAudioMixer {
        
        @NonNull
        ByteBuffer mix(int remains, int audioPosition,
                       int globalAudioPosition, @Nullable ByteBuffer local, float localVolume,
                       @Nullable ByteBuffer global);
        
    }
}
