/*
 * Resolves a CameraExposureAnimationProvider from Koin through the given component callbacks,
 * using the optional qualifier and parameters.
 */
package com.fenriro.sdk.cameraui.ui

import android.content.ComponentCallbacks
import com.fenriro.sdk.cameraui.data.CameraExposureAnimationProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CameraExposureAnimationLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> CameraExposureAnimationProvider {

    override fun invoke(): CameraExposureAnimationProvider {
        // The lookup runs again on every invoke, because this class keeps no reference to the
        // result.
        return callbacks.getKoin().get(qualifier, function)
    }
}
