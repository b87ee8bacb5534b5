/*
 * Resolves a DurationFormatter from Koin through the given component callbacks. The optional
 * qualifier and parameters are passed on each call, and the result is not cached here.
 */
package com.fenriro.sdk.cameraui.ui

import android.content.ComponentCallbacks
import com.fenriro.sdk.core.data.DurationFormatter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DurationFormatterSecondLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> DurationFormatter {

    override fun invoke(): DurationFormatter {
        return callbacks.getKoin().get(qualifier, function)
    }
}
