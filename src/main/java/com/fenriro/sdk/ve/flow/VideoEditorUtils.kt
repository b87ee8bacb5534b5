package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.SDKCompatibilityDetector
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object VideoEditorUtils : KoinComponent {

    /**
     * Resolved eagerly by isSupportsVideoEditor during object init, so Koin must provide this
     * before VideoEditorUtils is first touched.
     */
    private val sdkCompatibilityDetector: SDKCompatibilityDetector by inject()

    @JvmStatic
    val isAvailable: Boolean
        get() = EditorLicenseManager.isInitialized()

    /**
     * Check if video editor is supported on this device
     */
    @JvmStatic
    val isSupportsVideoEditor: Boolean = sdkCompatibilityDetector.supportsEditor()

    /**
     * @return Editor access is expired or not, [null] if Editor SDK is not initialized
     */
    fun isExpired(): Boolean? {
        // Guards the license manager so it is never queried before initialization.
        return if (isAvailable) {
            EditorLicenseManager.isTokenExpired()
        } else {
            null
        }
    }
}
