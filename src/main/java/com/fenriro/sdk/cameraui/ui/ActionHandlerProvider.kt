/*
 * Resolves an ActionHandler from the Koin container that the given component callbacks reach. The
 * optional qualifier and parameters are passed on each call, and no result is cached here.
 */
package com.fenriro.sdk.cameraui.ui

import android.content.ComponentCallbacks
import com.fenriro.sdk.core.domain.ActionHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActionHandlerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ActionHandler {

    override fun invoke(): ActionHandler {
        return callbacks.getKoin().get(qualifier, function)
    }
}
