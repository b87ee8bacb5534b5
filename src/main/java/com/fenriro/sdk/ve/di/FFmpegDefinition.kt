/*
 * Koin definition that creates FFmpeg from the Android context that the Koin application was
 * started with.
 */
package com.fenriro.sdk.ve.di

import com.fenriro.sdk.ve.domain.FFmpeg
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FFmpegDefinition : Function2<Scope, DefinitionParameters, FFmpeg> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FFmpeg {
        return FFmpeg(
            context = scope.androidContext()
        )
    }

}
