/*
 * Converts a record-track API response into a single generation task or a failure result. Data is
 * checked first, so a response carrying both data and error counts as success. An error is wrapped
 * as an ApiException and passed through the injected parser, and a response with neither becomes
 * an unknown loading failure.
 */
package com.fenriro.sdk.audiobrowser.domain

import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.mubert.ApiException
import com.fenriro.sdk.audiobrowser.mubert.GenerateStatus
import com.fenriro.sdk.audiobrowser.mubert.GenerateTrackTask
import com.fenriro.sdk.audiobrowser.mubert.RecordTrackResponse

internal class RecordTrackMapper(
    private val apiExceptionParser: ApiExceptionParser,
):Mapper<RecordTrackResponse,GenerateTrackTask> {
    override fun map(params: RecordTrackResponse): Result<GenerateTrackTask> =
        if (params.data != null) {
            // Only the first task is kept, and first() throws if the tasks list is empty.
            val task = params.data.tasks.first()
            Result.Data(
                GenerateTrackTask(task.taskId,
                GenerateStatus.getByCode(task.statusCode), task.url)
            )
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
