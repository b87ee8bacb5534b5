/*
 * Koin definition function that answers every request for an analytics reporter with a new
 * SimpleAnalyticsReporter, ignoring both the scope and any definition parameters passed in.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.core.analytics.AppAnalytics
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides custom implementation of [AppAnalytics.Reporter]
 */
internal object AnalyticsReporterFactory : Function2<Scope, DefinitionParameters, AppAnalytics.Reporter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AppAnalytics.Reporter {
        return AbstractEditorModule.SimpleAnalyticsReporter()
    }
}
