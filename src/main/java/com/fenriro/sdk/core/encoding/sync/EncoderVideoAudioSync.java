package com.fenriro.sdk.core.encoding.sync;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Like EncoderVideoSync, but a started frame is done only when both its video and its audio are
 * encoded; the wait begins once both encoders are ready.
 */
public class EncoderVideoAudioSync implements IEncoderSync {
    private static final int ENCODERS = 2;

    private final Object mWait = new Object();
    private volatile boolean mVideoProcessing;
    private volatile boolean mAudioProcessing;
    private final AtomicInteger mEncoderReady = new AtomicInteger(0);

    @Override
    public void setVideoEncoded() {
        mVideoProcessing = false;
        notifyWaiter();
    }

    @Override
    public void setAudioEncoded() {
        mAudioProcessing = false;
        notifyWaiter();
    }

    @Override
    public void setEncoderReady() {
        mEncoderReady.incrementAndGet();
    }

    @Override
    public void setEncodingStarted() {
        if (mEncoderReady.get() < ENCODERS) return;

        mVideoProcessing = true;
        mAudioProcessing = true;
    }

    @Override
    public void waitForEncodingReady() {
        if (mEncoderReady.get() < ENCODERS) return;

        while (mVideoProcessing || mAudioProcessing) {
            synchronized (mWait) {
                try {
                    mWait.wait(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void notifyWaiter() {
        synchronized (mWait) {
            mWait.notify();
        }
    }
}
