/*
 * Koin definition that supplies a WatermarkProvider whose bitmap getter returns nothing.
 */
package com.fenriro.sdk.ve.di

import android.graphics.Bitmap
import com.fenriro.sdk.ve.effects.WatermarkProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WatermarkProviderDefinition : Function2<Scope, DefinitionParameters, WatermarkProvider> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WatermarkProvider {
        // Each invoke creates a new anonymous instance rather than reusing a shared one.
        return object : WatermarkProvider {
            override fun getWatermarkBitmap(): Bitmap? {
                // Every call returns null, so callers must accept a null bitmap.
                return null
            }

        }
    }
}
