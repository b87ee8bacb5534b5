/*
 * Supplies a TimelineViewProvider as a new MusicTimelineViewProviderImpl on each invocation,
 * taking no dependencies from the Koin scope.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.android.sdk.ve.timeline.music.data.MusicTimelineViewProviderImpl
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MusicEffectTimelineViewProviderFactory : Function2<Scope, DefinitionParameters, TimelineViewProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimelineViewProvider {
        return MusicTimelineViewProviderImpl()
    }
}
