package com.fenriro.sdk.ve.media

import java.util.concurrent.Semaphore

/**
 * Lets the decoder render one frame into the output surface at a time: lock waits until the frame
 * before has been drawn by the consumer and unlocked.
 */
class DecoderSurfaceLockImpl : DecoderOutputSurface.SurfaceOutputLock {

    private val permit = Semaphore(1)

    @Throws(InterruptedException::class)
    override fun lock() {
        permit.acquire()
    }

    /**
     * Unlocking twice frees one frame only.
     */
    @Synchronized
    override fun unlock() {
        if (permit.availablePermits() == 0) permit.release()
    }
}
