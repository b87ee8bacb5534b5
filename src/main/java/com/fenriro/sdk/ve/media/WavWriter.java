/*
 * Writes PCM audio with 16 bits per sample as a WAV file with a 44-byte RIFF header. One path
 * places a list of PCM chunks into a buffer at the offset that matches a start timestamp, then
 * writes the whole buffer; the other paths write a given ByteBuffer or byte array directly. Every
 * public entry point ends in the private byte-array writeWav, which writes the header
 * little-endian and reports success as a boolean instead of throwing IOException.
 */
package com.fenriro.sdk.ve.media;

import android.util.Log;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.ve.ext.TimeUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class WavWriter {
    private static final String TAG = "WavWriter";

    /**
     * Little-endian, low byte first: 0x12345678 becomes 78 56 34 12.
     */
    private static byte[] intToByteArray(int i) {
        return new byte[]{(byte) (i & 0xFF), (byte) (i >> 8 & 0xFF),
                (byte) (i >> 16 & 0xFF), (byte) (i >> 24 & 0xFF)};
    }

    private static byte[] shortToByteArray(short s) {
        return new byte[]{(byte) (s & 0xFF), (byte) (s >>> 8 & 0xFF)};
    }

    /**
     * Chunks are copied in list order from the timestamp's offset. The chunk that overflows is cut
     * to the bytes that fit, and later chunks add nothing. Everything from index 0 up to the
     * buffer's limit is written, including bytes before the offset.
     */
    public static boolean makeWav(@NonNull File file, @NonNull List<byte[]> pcmList,
                                  int channels, int sampleRate, long timestampNs, long durationNs) {
        ByteBuffer buffer = TimeUtils.allocateAudioBuffer(durationNs, channels, sampleRate);

        int offset = TimeUtils.audioTimeSec2BufferPosition(CoreTimeUtils.nano2sec(timestampNs), channels, sampleRate);
        ((Buffer) buffer).position(offset);

        for (int i = 0; i < pcmList.size(); i++) {
            byte[] pcmData = pcmList.get(i);
            if (buffer.remaining() >= pcmData.length) {
                buffer.put(pcmData);
            } else {
                int itemLength = Math.min(buffer.remaining(), pcmData.length);
                for (int j = 0; j < itemLength; j++) {
                    buffer.put(pcmData[j]);
                }
            }
        }

        return writeWav(file, channels, sampleRate, buffer);
    }

    public static boolean makeWav(@NonNull File file, @NonNull byte[] pcmData, int channels, int sampleRate) {
        return writeWav(file, channels, sampleRate, pcmData);
    }

    /**
     * Copies from index 0 up to the limit whatever the current position is, then rewinds again so
     * the caller's buffer is left at position 0.
     */
    public static boolean writeWav(@NonNull File file, int channels, int sampleRate, @NonNull ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        ((Buffer) buffer).rewind();
        return writeWav(file, channels, sampleRate, bytes);
    }

    /**
     * bitsPerSample is bits per frame (channels × 16), so stereo gives 4-byte frames and, at
     * 44,100 Hz, a bytesRate of 176,400. dataLength drops a trailing partial frame, so 1,003
     * stereo bytes become 1,000. When channels is 0, blockAlign is 0 and the division throws
     * ArithmeticException, which is not caught here.
     */
    private static boolean writeWav(@NonNull File file, int channels, int sampleRate, @NonNull byte[] bytes) {
        final short channelNum = (short) channels;
        final int bitsPerSample = channels * 16;
        DataOutputStream dataOutputStream = null;
        try {
            short audioFormat = 1; // PCM
            short sampleSize = (short) (bitsPerSample / 8);
            short blockAlign = sampleSize;
            int bytesRate = sampleSize * sampleRate;
            int dataLength = bytes.length / blockAlign * blockAlign;

            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            dataOutputStream = new DataOutputStream(bufferedOutputStream);
            //Header
            dataOutputStream.writeBytes("RIFF");
            // Counts everything after this field: 4 bytes for WAVE, 24 for the fmt chunk, 8 for
            // the data header, plus the samples.
            dataOutputStream.write(intToByteArray(36 + dataLength), 0, 4);
            dataOutputStream.writeBytes("WAVE");
            //Format
            dataOutputStream.writeBytes("fmt ");
            dataOutputStream.write(intToByteArray(16), 0, 4);
            dataOutputStream.write(shortToByteArray(audioFormat), 0, 2);
            dataOutputStream.write(shortToByteArray(channelNum), 0, 2);
            dataOutputStream.write(intToByteArray(sampleRate), 0, 4);
            dataOutputStream.write(intToByteArray(bytesRate), 0, 4);
            dataOutputStream.write(shortToByteArray(blockAlign), 0, 2);
            // Bits per sample is always written as 16, whatever the channel count.
            dataOutputStream.write(shortToByteArray((short) 16), 0, 2);
            //Data
            dataOutputStream.writeBytes("data");
            dataOutputStream.write(intToByteArray(dataLength), 0, 4);
            // Only the whole frames counted in dataLength are written.
            dataOutputStream.write(bytes, 0, dataLength);

            dataOutputStream.flush();
            dataOutputStream.close();
            return true;
        } catch (IOException e) {
            Log.e(TAG, " ERROR = " + e.getMessage());
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }
}
