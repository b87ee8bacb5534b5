/*
 * Hooks editor start-up to analytics. invoke returns at once after launching a GlobalScope
 * coroutine on the IO dispatcher, and that coroutine waits for EditorLicenseManager to finish
 * initialising.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.analytics.AppAnalytics
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.ve.flow.analytics.FenriroAnalyticsReporter
import com.fenriro.sdk.ve.flow.analytics.FlowAnalyticsEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlowEditorModuleOnEditorInitialized : (Scope, DefinitionParameters) -> (Unit) {

    override fun invoke(scope: Scope, params: DefinitionParameters) {
        GlobalScope.launch(CoroutineDispatcherProvider.IO) {
            EditorLicenseManager.doWhenInitialized {
                // The reporter is added only when the license allows analytics collection. It is
                // added before the report below, so it receives the initialized event.
                if (it.collectAnalytics) {
                    AppAnalytics.add(
                        FenriroAnalyticsReporter(scope.get(), scope.get())
                    )
                }

                AppAnalytics.report(FlowAnalyticsEvent.VideoEditorInitialized)
            }
        }
    }
}
