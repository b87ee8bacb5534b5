/*
 * Defers lookup of an ExportResultHandler until invoked, so each call asks Koin again through the
 * stored component callbacks.
 */
package com.fenriro.sdk.ve.flow

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ExportResultHandler] from the root Koin scope.
 */
class ExportResultHandlerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ExportResultHandler {
    override fun invoke(): ExportResultHandler {
        // A null qualifier or parameters definition means the unqualified binding with no injected
        // parameters.
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
