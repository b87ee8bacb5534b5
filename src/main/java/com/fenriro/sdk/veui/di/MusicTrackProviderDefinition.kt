/*
 * Gives Koin the music track provider, a new AbstractEditorModule.SimpleMusicTrackProvider per
 * call, declared as a ContentFeatureProvider typed with TrackData and Fragment.
 */
package com.fenriro.sdk.veui.di

import androidx.fragment.app.Fragment
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MusicTrackProviderDefinition :
    (Scope, DefinitionParameters) -> ContentFeatureProvider<TrackData, Fragment> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = AbstractEditorModule.SimpleMusicTrackProvider()
}
