/*
 * Supplies the MusicEditorLauncher as a new TimelineMusicEditorLauncher on each invocation; it
 * resolves nothing from the Koin scope, so it has no dependencies to satisfy.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.ve.flow.music.TimelineMusicEditorLauncher
import com.fenriro.sdk.veui.data.MusicEditorLauncher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MusicEditorLauncherFactory : Function2<Scope, DefinitionParameters, MusicEditorLauncher> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MusicEditorLauncher {
        return TimelineMusicEditorLauncher()
    }
}
