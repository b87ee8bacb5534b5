/*
 * Java side of a native informer: the nested proxy owns a native handle, and its static native
 * sendEvent hands an optional license manager, an event name and a description to native code.
 */
package com.fenriro.sdk.x_license_utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends license events through native code.
 */
@Keep
public interface Informer {

    @Keep
    final class CppProxy implements Informer
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet makes destroy idempotent, so an explicit call followed by finalize frees
            // the native object only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native void sendEvent(@Nullable LicenseManager licenseManager, @NonNull String eventName, @NonNull String eventDescription);
    }
}
