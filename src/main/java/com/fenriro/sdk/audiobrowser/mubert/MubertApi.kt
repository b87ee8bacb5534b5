/*
 * Retrofit calls to the music service: three JSON POSTs relative to the base URL, and a streamed
 * GET of a given URL.
 */
package com.fenriro.sdk.audiobrowser.mubert

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MubertApi {

    /**
     * A streamed body is not buffered in memory, so the caller must read and close it.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody

    @POST("GetPlayMusic")
    suspend fun loadChannels(@Body requestParams: GetPlayMusicRequestParams): GetPlayMusicResponse

    @POST("RecordTrack")
    suspend fun createTrack(@Body requestParams: RecordTrackRequestParams): RecordTrackResponse

    @POST("TrackStatus")
    suspend fun getTrackStatus(@Body requestParams: TrackStatusRequestParams): TrackStatusResponse
}
