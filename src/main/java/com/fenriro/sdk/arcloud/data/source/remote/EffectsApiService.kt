/*
 * Builds the Retrofit client behind EffectsApi. It uses an OkHttp client with the logging,
 * network-availability and expired-token interceptors, run in that order, timeouts in seconds, and
 * a Moshi JSON converter. Only effectsApi is public, and its lazy initializer is the sole caller
 * of the retrofit and okHttpClient getters.
 */
package com.fenriro.sdk.arcloud.data.source.remote

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.LazyThreadSafetyMode

class EffectsApiService(
    private val networkAvailabilityInterceptor: Interceptor,
    private val expiredTokenInterceptor: Interceptor,
    private val isLoggingEnabled: Boolean = false,
    private val connectTimeout: Long = DEFAULT_TIMEOUT,
    private val readTimeout: Long = DEFAULT_TIMEOUT,
    private val writeTimeout: Long = DEFAULT_TIMEOUT,
) {

    /**
     * This lazy is unsynchronized, and it is reached only from inside the synchronized effectsApi
     * initializer.
     */
    private val loggingInterceptor by lazy(LazyThreadSafetyMode.NONE) {
        HttpLoggingInterceptor().apply {
            // BODY logs headers and full bodies of requests and responses.
            level = when (isLoggingEnabled) {
                true -> HttpLoggingInterceptor.Level.BODY
                false -> HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    /**
     * Because this is a getter, each read builds a new client builder.
     */
    private val okHttpClient: OkHttpClient.Builder
        get() = OkHttpClient()
            .newBuilder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(networkAvailabilityInterceptor)
            .addInterceptor(expiredTokenInterceptor)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)

    private val retrofit: Retrofit
        get() = Retrofit.Builder()
            .client(okHttpClient.build())
            .baseUrl("http://localhost/") // base url is not used, requests pass full urls
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

    val effectsApi: EffectsApi by lazy {
        retrofit.create(EffectsApi::class.java)
    }

    companion object {
        /**
         * The default for all three timeouts, in seconds.
         */
        private const val DEFAULT_TIMEOUT = 30L
    }
}
