/*
 * Builds the draft manager for Koin from the app's files directory, URI helper, draft name
 * provider, GIF maker and Android context, all taken from the scope.
 */
package com.fenriro.sdk.ve.flow

import android.app.Application

import com.fenriro.sdk.cameraui.data.CameraSessionHelper
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.UriHelper
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.flow.session.DraftManagerImpl
import com.fenriro.sdk.ve.flow.session.DraftNameProvider
import com.fenriro.sdk.ve.processing.GifMaker

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DraftManagerDefinition {
    /**
     * The camera and editor session helpers are wrapped in lazy, so the scope resolves each one
     * only when the draft manager first reads it, not when the draft manager is built.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters): DraftManager =
        DraftManagerImpl(
            scope.get<Application>().applicationContext.filesDir,
            scope.get<UriHelper>(),
            scope.get<DraftNameProvider>(),
            lazy { scope.get<CameraSessionHelper>() },
            lazy { scope.get<EditorSessionHelper>() },
            scope.get<GifMaker>(),
            context = scope.androidContext()
        )
}
