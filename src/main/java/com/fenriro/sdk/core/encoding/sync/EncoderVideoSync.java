/*
 * Lets a video producer block while a frame is still being encoded. setEncodingStarted raises a
 * busy flag, setVideoEncoded clears it and wakes waiters, and waitForEncodingReady polls until the
 * flag clears. Neither the flag nor the wait takes effect until setEncoderReady has been called at
 * least once.
 */
package com.fenriro.sdk.core.encoding.sync;

import java.util.concurrent.atomic.AtomicInteger;

public class EncoderVideoSync implements IEncoderSync {
    private final Object mWait = new Object();
    private volatile boolean mVideoProcessing;
    private AtomicInteger mEncoderReady = new AtomicInteger(0);

    @Override
    public void setVideoEncoded() {
        mVideoProcessing = false;

        synchronized (mWait) {
            mWait.notify();
        }
    }

    @Override
    public void setEncoderReady() {
        mEncoderReady.incrementAndGet();
    }

    @Override
    public void setEncodingStarted() {
        // While no setEncoderReady call has been made, the count is 0, so encoding is never marked
        // as started.
        if (mEncoderReady.get() < 1) return;

        mVideoProcessing = true;
    }

    @Override
    public void setAudioEncoded() {
    }

    /**
     * Waits while a video frame is being encoded.
     */
    @Override
    public void waitForEncodingReady() {
        if (mEncoderReady.get() < 1) return;

        // The flag is checked outside the lock, so a notify can land before the wait begins; the
        // 50 ms timeout caps how long such a missed wake-up stalls the loop.
        while (mVideoProcessing) {
            synchronized (mWait) {
                try {
                    mWait.wait(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag and stops waiting, leaving the busy flag
                    // unchanged.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
