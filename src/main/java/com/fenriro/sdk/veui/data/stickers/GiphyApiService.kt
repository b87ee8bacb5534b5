/*
 * Builds the Giphy sticker API on first use of giphyStickerApi. That first use creates the
 * Retrofit instance, which builds an OkHttp client with a Moshi converter and 60-second timeouts.
 * The client carries the network-availability interceptor, then the key interceptor. The
 * constructor builds nothing, and the sticker key is read from the provider only when the client
 * is built.
 */
package com.fenriro.sdk.veui.data.stickers

import chat.hola.com.app.Networking.BackendUrl
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class GiphyApiService(
    private val networkAvailabilityInterceptor: Interceptor,
    private val stickerKeyProvider: StickerKeyProvider
) {
    /**
     * The Retrofit proxy and client are created once and then reused by every caller of this
     * instance.
     */
    val giphyStickerApi: GiphyStickerApi by lazy {
        giphyRetrofit.create(GiphyStickerApi::class.java)
    }

    private val giphyRetrofit by lazy {
        provideGiphyRetrofit()
    }
    /**
     * This is initialised while the client builder is assembled, so stickerKey is read at that
     * moment, not when the service is constructed.
     */
    private val giphyApiKeyInterceptor: GiphyApiKeyInterceptor by lazy(LazyThreadSafetyMode.NONE) {
        GiphyApiKeyInterceptor(stickerKeyProvider.stickerKey)
    }

    private fun provideGiphyOkHttpClientBuilder(): OkHttpClient.Builder {
        // OkHttp runs application interceptors in the order they are added, so the network check
        // runs before the key is attached.
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(networkAvailabilityInterceptor)
            .addInterceptor(giphyApiKeyInterceptor)
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
    }

    private fun provideGiphyRetrofit(): Retrofit {
        return Retrofit.Builder()
            .client(provideGiphyOkHttpClientBuilder().build())
            .baseUrl(GIPHY_ENDPOINT)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * Retrofit requires the trailing "/"; "trending" and "search" resolve under it. The host
         * comes from the one backend setting, so runs and tests reach the stand-in on this machine.
         */
        private val GIPHY_ENDPOINT = BackendUrl.get("giphy/v1/stickers/")
        /**
         * This is in seconds and applies to connecting, reading and writing alike.
         */
        private const val DEFAULT_TIMEOUT = 60L
    }
}
