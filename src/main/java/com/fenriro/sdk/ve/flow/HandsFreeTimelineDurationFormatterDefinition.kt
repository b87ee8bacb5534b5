/*
 * Builds a DurationFormatter for Koin as the hands-free timeline formatter, constructed with the
 * Android context from the scope; the definition parameters are not read.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.domain.HandsFreeTimelineDurationFormatter
import com.fenriro.sdk.core.data.DurationFormatter

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HandsFreeTimelineDurationFormatterDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): DurationFormatter {
        return HandsFreeTimelineDurationFormatter(scope.androidContext())
    }
}
