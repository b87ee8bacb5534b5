/*
 * Builds one Retrofit client for the music service on first use and exposes it as MubertApi. The
 * first access to mubertApi triggers mubertRetrofit, which builds the OkHttp client with the given
 * interceptor and 10-second timeouts. It then adds the base URL and a Moshi converter.
 */
package com.fenriro.sdk.audiobrowser.mubert

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import chat.hola.com.app.Networking.BackendUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class MubertApiService(private val networkAvailabilityInterceptor: Interceptor) {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so a concurrent first access may run the
     * initializer more than once.
     */
    private val mubertRetrofit by lazy(LazyThreadSafetyMode.NONE) { provideMubertRetrofit() }

    val mubertApi by lazy(LazyThreadSafetyMode.NONE) { mubertRetrofit.create(MubertApi::class.java) }

    private fun provideMubertOkHttpClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient().newBuilder().addInterceptor(networkAvailabilityInterceptor)

        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        return builder
    }

    private fun provideMubertRetrofit(): Retrofit {
        val client = provideMubertOkHttpClientBuilder().build()
        return Retrofit.Builder().client(client)
            .baseUrl(MUBERT_ENDPOINT)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * Retrofit requires the resulting base URL to end in a slash, and the relative paths in
         * MubertApi resolve beneath it.
         */
        private val MUBERT_ENDPOINT = BackendUrl.get("mubert/v2/")

        private const val DEFAULT_TIMEOUT = 10L
    }
}
