/*
 * Fetches a token over HTTP through a caller-supplied Retrofit interface and converts the response
 * to a string with a RemoteTokenMapper. Construction starts the fetch on the IO dispatcher, and
 * the first access to tokenApi builds the Retrofit instance with its OkHttp client. On success,
 * setTokenValue stores the string and starts EditorLicenseManager initialization on the main
 * dispatcher. Until then, or after any failure, token stays empty.
 */
package com.fenriro.sdk.token.storage.provider

import android.util.Log
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RemoteTokenProvider<T : RemoteTokenApi>(
    private val remoteUrl: String,
    private val tokenRetrofitClass: Class<T>,
    private val tokenMapper: RemoteTokenMapper,
    private val interceptor: Interceptor? = null,
) : TokenProvider {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    override var token = EMPTY_TOKEN
        private set

    /**
     * The first access happens in the init coroutine and builds tokenRetrofit, so the order of the
     * two declarations does not matter.
     */
    private val tokenApi: T by lazy {
        tokenRetrofit.create(tokenRetrofitClass)
    }
    private val tokenRetrofit: Retrofit by lazy {
        provideTokenRetrofit()
    }

    private fun provideTokenOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient().newBuilder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).apply {
                // The optional interceptor is added after the 10-second connect, read and write
                // timeouts.
                interceptor?.let {
                    addInterceptor(it)
                }
            }
    }

    private fun provideTokenRetrofit(): Retrofit =
        Retrofit.Builder()
            .client(provideTokenOkHttpClientBuilder().build())
            .baseUrl(remoteUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

    init {
        // The IO coroutine is not tied to scope, so nothing here can cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val handle = tokenApi.getToken()
                val mappedHandle = tokenMapper.map(handle)
                setTokenValue(mappedHandle)
            } catch (e: Exception) {
                // Any failure in the request or the mapping is only logged; there is no retry and
                // token keeps its empty value.
                Log.e(TAG, "Error while downloading token: ${e.message}")
            }
        }
    }

    private fun setTokenValue(value: String) {
        token = value
        // This call comes from the IO coroutine, so the launch posts license setup to the main
        // thread.
        scope.launch {
            EditorLicenseManager.initialize(value)
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 10L
        private const val EMPTY_TOKEN = ""

        private const val TAG = "RemoteTokenProvider"
    }
}
