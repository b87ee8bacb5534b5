/*
 * Exposes a native event-sending call to Java through CppProxy. The proxy wraps a nonzero native
 * handle and releases it once, either explicitly or from finalize. sendEvent is static, so it
 * needs no proxy instance and takes an optional LicenseManager together with an event name and its
 * data.
 */
package com.fenriro.sdk.license_utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public interface Informer {

    @Keep
    final static class CppProxy implements Informer {

        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public static native void sendEvent(@Nullable com.fenriro.sdk.license_utils.LicenseManager licenseManager,
                @NonNull String eventName,
                @NonNull String eventData);

        public void _djinni_private_destroy() {
            // getAndSet(true) lets only the first caller see false, so nativeDestroy runs at most
            // once even when called from several threads or again from finalize.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
