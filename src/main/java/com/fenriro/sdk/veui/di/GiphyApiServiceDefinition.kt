/*
 * Builds the Giphy API service from two scope lookups: an interceptor chosen by its string
 * qualifier, and a sticker key provider resolved by type alone.
 */
package com.fenriro.sdk.veui.di

import com.fenriro.sdk.veui.data.stickers.GiphyApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object GiphyApiServiceDefinition :
    Function2<Scope, DefinitionParameters, GiphyApiService> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GiphyApiService(
        networkAvailabilityInterceptor = scope.get(named("networkAvailabilityInterceptor")),
        stickerKeyProvider = scope.get(),
    )
}
