/*
 * Registers token storage with Koin: a string resource and token preferences feed a provider built
 * eagerly at startup. A factory reads that provider's token on each injection. Singletons expose
 * values from the editor license, and an HTTP interceptor answers requests locally once the token
 * has expired.
 */
package com.fenriro.sdk.token.storage.di

import com.fenriro.sdk.token.storage.R
import com.fenriro.sdk.token.storage.data.TokenPreference
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.token.storage.provider.FirebaseTokenProvider
import com.fenriro.sdk.token.storage.provider.RemoteTokenProvider
import com.fenriro.sdk.token.storage.provider.RemoteTokenApi
import com.fenriro.sdk.token.storage.provider.TokenProvider
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

class TokenStorageKoinModule {

    /**
     * Koin module for token storage implementation
     */
    val module: Module = module {

        single(named("firebaseVeSdkTargetUrl")) { "" }

        single(named("fenriroLocalToken")) {
            androidContext().getString(R.string.fenriro_token)
        }

        // Eager creation resolves TokenPreference and the local token when Koin starts. The
        // snapshot uses getOrNull, so the provider is still built when no snapshot is bound.
        single<TokenProvider>(named("fenriroTokenProvider"), createdAtStart = true) {
            FirebaseTokenProvider(
                targetUrl = get(named("firebaseVeSdkTargetUrl")),
                localToken = get(named("fenriroLocalToken")),
                tokenPreference = get(),
                targetSnapshot = getOrNull(named("firebaseVeSdkSnapshot"))
            )
        }

        // Lazy, so its qualified URL, Retrofit class and mapper are looked up only on first
        // injection.
        single<TokenProvider>(named("remoteTokenProvider"), createdAtStart = false) {
            RemoteTokenProvider<RemoteTokenApi>(
                remoteUrl = get(named("remoteTokenUrl")),
                tokenRetrofitClass = get(named("remoteTokenRetrofitClass")),
                tokenMapper = get(named("remoteTokenMapper"))
            )
        }

        factory { TokenPreference(get()) }

        // This is a factory, so the token is read again on every injection instead of caching the
        // first token.
        factory(named("fenriroToken")) {
            get<TokenProvider>(named("fenriroTokenProvider")).token
        }

        // Singletons cache the license value read on first resolution. Later license changes are
        // not reflected, unlike the token factory below.
        single(named("arEffectsCloudUrl"), override = true) {
            EditorLicenseManager.license.arCloudUrl ?: ""
        }

        single(named("licenseSupportsFaceAR")) {
            EditorLicenseManager.license.supportsFaceAR
        }

        single(named("maxFacesSupported")) {
            EditorLicenseManager.license.maxFaces
        }

        // Short-circuits requests with a 400 response once the token has expired
        single<Interceptor>(named("tokenInterceptor"), override = true) {
            // Expiry is checked on every request, not once, so the interceptor starts blocking as
            // soon as the license reports expiry.
            Interceptor { chain ->
                if (EditorLicenseManager.isTokenExpired()) {
                    // A synthetic 400 response is built without any network call, with the
                    // original request attached.
                    Response.Builder()
                        .code(400)
                        .protocol(Protocol.HTTP_2)
                        .message("Token is expired")
                        .request(chain.request())
                        .body("".toResponseBody())
                        .build()
                } else {
                    // A valid token lets the request pass through unchanged.
                    chain.proceed(chain.request())
                }
            }
        }
    }
}
