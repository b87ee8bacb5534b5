package com.fenriro.sdk.core.encoding.sync;

/**
 * Keeps the frame producer from running ahead of the encoders: the producer waits in
 * waitForEncodingReady() until the started frame (and, where there is one, its audio) is encoded.
 */
public interface IEncoderSync {
    void setVideoEncoded();

    void setAudioEncoded();

    void setEncoderReady();

    void setEncodingStarted();

    void waitForEncodingReady();
}
