/*
 * Koin definition that provides the CameraSdkManager by delegating to
 * FenriroCameraSdkManager.createInstance, passing the application context and four collaborators
 * resolved from the scope.
 */
package com.fenriro.sdk.ve.flow

import android.app.Application
import com.fenriro.android.sdk.camera.FenriroCameraSdkManager
import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.sdk.core.AREffectPlayerProvider
import com.fenriro.sdk.core.IUtilityManager
import com.fenriro.sdk.core.domain.FileCacheManager
import com.fenriro.sdk.core.pip.IPictureInPictureProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FenriroSdkManagerDefinition : Function2<Scope, DefinitionParameters, CameraSdkManager> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CameraSdkManager =
        FenriroCameraSdkManager.createInstance(
            scope.get<Application>().applicationContext,
            scope.get<AREffectPlayerProvider>(),
            scope.get<IUtilityManager>(),
            scope.get<IPictureInPictureProvider>(),
            scope.get<FileCacheManager>()
        )
}
