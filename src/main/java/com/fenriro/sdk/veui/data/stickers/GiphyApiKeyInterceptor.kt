package com.fenriro.sdk.veui.data.stickers

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Giphy api key to every request as the api_key query parameter.
 */
class GiphyApiKeyInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
            .addQueryParameter("api_key", apiKey)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
