/*
 * Koin definition that assembles an InternalCameraSessionHelper from seven dependencies resolved
 * in the scope plus the Android context, and hands it out typed as the CameraSessionHelper
 * interface.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.cameraui.data.CameraSessionHelper
import com.fenriro.sdk.cameraui.data.InternalCameraSessionHelper
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.SessionSerializer
import com.fenriro.sdk.core.media.MediaFileNameHelper
import com.fenriro.sdk.ve.data.EditorSessionHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraSessionHelperDefinition : ((Scope, DefinitionParameters) -> CameraSessionHelper) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraSessionHelper {
        // Arguments are positional, so their order must match the constructor; a get fails with a
        // Koin resolution error if its type is not bound in the scope, and androidContext() needs
        // Koin to have been started with an Android context.
        return InternalCameraSessionHelper(
            scope.get<DraftManager>(),
            scope.get<MediaFileNameHelper>(),
            scope.get<EditorSessionHelper>(),
            scope.get<AudioTrackHolder>(),
            scope.get<MediaSizeResolver>(),
            scope.get<MediaResolutionProvider>(),
            scope.get<SessionSerializer>(),
            scope.androidContext()
        )
    }
}
