/*
 * Represents a license that reports whether it has expired and gives its contents as JSON.
 * CppProxy implements both methods by passing its stored native handle to matching native calls.
 * The static create and instance methods return a LicenseManager or null, and each proxy releases
 * its handle once, either explicitly or from finalize.
 */
package com.fenriro.sdk.license_utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public interface LicenseManager {

    boolean isExpired();

    @NonNull
    String getJson();

    @Keep
    final static class CppProxy implements LicenseManager {

        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so every constructed proxy holds a
            // nonzero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Builds a manager from a license token; callers must handle a null result.
         */
        @Nullable
        public static native com.fenriro.sdk.license_utils.LicenseManager create(@NonNull String token);

        @Nullable
        public static native com.fenriro.sdk.license_utils.LicenseManager instance();

        private native boolean native_isExpired(long _nativeRef);

        private native String native_getJson(long _nativeRef);

        public void _djinni_private_destroy() {
            // Only the first call flips the flag from false, so an explicit destroy followed by
            // finalize does not free the handle twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        public void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean isExpired() {
            return native_isExpired(nativeRef);
        }

        @NonNull
        @Override
        public String getJson() {
            return native_getJson(nativeRef);
        }
    }
}
