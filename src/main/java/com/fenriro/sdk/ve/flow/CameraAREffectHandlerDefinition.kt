/*
 * Koin definition that assembles the camera AR effect handler. It resolves the camera config,
 * camera SDK manager, context, effects repository, two named order providers, an IO dispatcher and
 * the effect player action data manager, then passes them positionally to the
 * CameraAREffectHandler constructor.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.sdk.arcloud.data.source.ArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.ArEffectsRepositoryProvider
import com.fenriro.sdk.cameraui.data.CameraAREffectHandler
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.core.data.OrderProvider
import com.fenriro.sdk.core.domain.EffectPlayerActionDataManager
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CameraAREffectHandlerDefinition :
    Function2<Scope, DefinitionParameters, CameraAREffectHandler> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CameraAREffectHandler {
        val cameraConfig = scope.get<CameraConfig>()
        val cameraSdkManager = scope.get<CameraSdkManager>()
        val context = scope.get<Context>()
        // The repository is obtained through its provider's provide call, not resolved directly
        // from the scope.
        val repository: ArEffectsRepository = scope.get<ArEffectsRepositoryProvider>().provide()
        // Both order providers share one type, so only the qualifiers colorFilterOrderProvider and
        // maskOrderProvider tell them apart, and swapping them here would swap their roles without
        // any error.
        val colorFilterOrderProvider = scope.get<OrderProvider>(named("colorFilterOrderProvider"))
        val maskOrderProvider = scope.get<OrderProvider>(named("maskOrderProvider"))
        val ioDispatcher = scope.get<CoroutineDispatcher>(named("ioDispatcher"))
        val effectPlayerActionDataManager = scope.get<EffectPlayerActionDataManager>()
        // Of the camera config, only the masks assets path and the beauty setting reach the
        // handler.
        return CameraAREffectHandler(
            context,
            cameraSdkManager,
            cameraConfig.fenriroMasksAssetsPath,
            cameraConfig.fenriroMaskBeauty,
            repository,
            ioDispatcher,
            colorFilterOrderProvider,
            maskOrderProvider,
            effectPlayerActionDataManager
        )
    }
}
