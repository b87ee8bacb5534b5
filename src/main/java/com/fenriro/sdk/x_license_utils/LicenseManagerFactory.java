package com.fenriro.sdk.x_license_utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LicenseManagerFactory {

    /**
     * Creates a native license manager from the given license JSON.
     *
     * @param licenseV2Json license data in JSON format
     * @return LicenseManager instance, or null if it could not be created
     */
    public static @Nullable LicenseManager createLicenseManager(@NonNull String licenseV2Json) {
        // The JSON is not checked here. Callers must handle a null result.
        return LicenseManager.CppProxy.create(licenseV2Json);
    }
}
