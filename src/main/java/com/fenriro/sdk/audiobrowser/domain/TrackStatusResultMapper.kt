/*
 * Converts a track-status API response into the list of generation tasks it reports, or into a
 * failure. Data is checked before error, so a response carrying both is treated as success. An
 * error goes through the injected parser as an ApiException, and a response with neither becomes
 * an unknown loading failure.
 */
package com.fenriro.sdk.audiobrowser.domain

import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.mubert.ApiException
import com.fenriro.sdk.audiobrowser.mubert.GenerateStatus
import com.fenriro.sdk.audiobrowser.mubert.GenerateTrackTask
import com.fenriro.sdk.audiobrowser.mubert.TrackStatusResponse

internal class TrackStatusResultMapper(
    private val apiExceptionParser: ApiExceptionParser,
) :Mapper<TrackStatusResponse, List<GenerateTrackTask>> {
    override fun map(params: TrackStatusResponse): Result<List<GenerateTrackTask>> =
        if (params.data != null) {
            // Every task is mapped, so an empty task list gives an empty successful result.
            Result.Data(params.data.tasks.map {task ->
                GenerateTrackTask(task.taskId, GenerateStatus.getByCode(task.statusCode), task.url)
            })
        } else if (params.error != null) {
            Result.Failure(
                apiExceptionParser.parse(
                    ApiException(
                        params.error.code,
                        params.error.text
                    )
                )
            )
        } else {
            Result.Failure(TrackLoadingException.Unknown())
        }

}
