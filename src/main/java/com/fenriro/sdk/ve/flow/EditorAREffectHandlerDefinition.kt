/*
 * Assembles the editor's AR effect handler from dependencies resolved in the Koin scope. These are
 * the camera config's mask beauty setting, an effects repository taken from its provider, two
 * order providers and a color generator. A fixed color effect type id is passed in with them.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context

import com.fenriro.sdk.arcloud.data.source.ArEffectsRepositoryProvider
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.core.data.OrderProvider
import com.fenriro.sdk.veui.data.EditorAREffectHandler
import com.fenriro.sdk.veui.domain.ColorGenerator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object EditorAREffectHandlerDefinition {
    operator fun invoke(scope: Scope, params: DefinitionParameters): EditorAREffectHandler {
        val cameraConfig = scope.get<CameraConfig>()
        val context = scope.get<Context>()
        val fenriroMaskBeauty = cameraConfig.fenriroMaskBeauty
        // provide() runs on every invoke, so each handler keeps whatever repository the provider
        // returns at the moment it is built.
        val arRepository = scope.get<ArEffectsRepositoryProvider>().provide()
        // Both order providers share the OrderProvider type, so each is looked up by its own
        // qualifier name, and each name must match the one its binding was registered under.
        val colorFilterOrderProvider: OrderProvider = scope.get(named("colorFilterOrderProvider"))
        val maskOrderProvider: OrderProvider = scope.get(named("maskOrderProvider"))
        val colorGenerator: ColorGenerator = scope.get()

        // Effects with this type id are the color filters (LUTs) the handler lists.
        val colorEffectTypeId: Int = 1000
        return EditorAREffectHandler(
            context = context,
            colorEffectTypeId = colorEffectTypeId,
            maskBeauty = fenriroMaskBeauty,
            arEffectsRepository = arRepository,
            colorFilterOrderProvider = colorFilterOrderProvider,
            maskOrderProvider = maskOrderProvider,
            colorGenerator = colorGenerator
        )
    }
}
