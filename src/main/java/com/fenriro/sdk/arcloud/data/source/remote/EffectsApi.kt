/*
 * Retrofit calls that fetch an effects list and raw effect data from full URLs given per call.
 */
package com.fenriro.sdk.arcloud.data.source.remote

import com.fenriro.sdk.arcloud.data.source.model.RemoteEffectsResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface EffectsApi {

    @GET
    suspend fun getEffects(@Url url: String): RemoteEffectsResponse

    /**
     * The body arrives unbuffered, so callers must close it.
     */
    @Streaming
    @GET
    suspend fun getEffectData(@Url url: String): ResponseBody
}
