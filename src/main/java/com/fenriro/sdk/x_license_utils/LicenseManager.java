/*
 * Java interface over a native license object: the proxy holds a nonzero native handle and each
 * instance method passes it to a matching native call. Instances come from the static native
 * instance() or create(json), either of which can return null.
 */
package com.fenriro.sdk.x_license_utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Access to license data held in native code.
 */
@Keep
public interface LicenseManager {

    /**
     * Whether the license is expired
     */
    boolean isExpired();

    /**
     * Get json data of the license
     */
    @NonNull
    String getJson();

    @Keep
    final class CppProxy implements LicenseManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected, so a constructed proxy always holds a nonzero one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first of an explicit destroy or finalize frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Nullable
        public static native LicenseManager instance();

        @Nullable
        public static native LicenseManager create(@NonNull String licenseJson);

        @Override
        public boolean isExpired()
        {
            // Each query passes the stored handle, so expiry and JSON are read from native state
            // at call time rather than cached in Java.
            return native_isExpired(this.nativeRef);
        }
        private native boolean native_isExpired(long nativeRef);

        @Override
        public String getJson()
        {
            return native_getJson(this.nativeRef);
        }
        private native String native_getJson(long nativeRef);
    }
}
