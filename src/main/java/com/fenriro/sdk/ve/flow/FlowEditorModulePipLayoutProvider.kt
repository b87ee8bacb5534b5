/*
 * Provides the editor's picture-in-picture layout options through an anonymous PipLayoutProvider.
 * Each provide call reads the top offset dimensions through the Android context and returns four
 * layouts in a fixed order.
 */
package com.fenriro.sdk.ve.flow

import android.util.Size
import com.fenriro.sdk.cameraui.data.EditorPipLayoutSettings
import com.fenriro.sdk.cameraui.data.PipLayoutProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlowEditorModulePipLayoutProvider : (Scope, DefinitionParameters) -> PipLayoutProvider {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PipLayoutProvider {

        return object : PipLayoutProvider {
            override fun provide(insetsOffset: Int, screenSize: Size): List<EditorPipLayoutSettings> {

                val context = scope.androidContext()
                val extraTopOffset = insetsOffset.toFloat()
                // Each top margin is the inset plus a dimension resource in pixels; for example,
                // an insetsOffset of 24 and a 16 px resource give 40f.
                val floatingTopMargin = extraTopOffset
                    .plus(context.resources.getDimension(R.dimen.pip_floating_top_offset))
                val reactTopMargin = extraTopOffset
                    .plus(context.resources.getDimension(R.dimen.pip_react_top_offset))

                // The order is Floating, TopBottom, React, LeftRight, and only Floating and React
                // receive the screen size and a margin.
                return listOf(
                    EditorPipLayoutSettings.Floating(context, screenSize, floatingTopMargin),
                    EditorPipLayoutSettings.TopBottom(),
                    EditorPipLayoutSettings.React(context, screenSize, reactTopMargin),
                    EditorPipLayoutSettings.LeftRight()
                )
            }
        }
    }
}
