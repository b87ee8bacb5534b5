package com.fenriro.sdk.x_license_utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static entry point. The manager and strings are passed to native code unchanged.
 */
public final class LicenseEventSender {
    /**
     * Sends a license event through the native informer.
     * @param licenseManager license manager, may be null
     * @param errorName name of error
     * @param errorDescription description of error
     */
    public static void sendLicenseEvent(@Nullable LicenseManager licenseManager, @NonNull String errorName, @NonNull String errorDescription) {
        // A null manager is forwarded as is.
        Informer.CppProxy.sendEvent(licenseManager, errorName, errorDescription);
    }
}
