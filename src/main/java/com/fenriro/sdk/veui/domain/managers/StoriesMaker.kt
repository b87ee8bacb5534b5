/*
 * Turns one bitmap into a short slideshow video in the session's camera storage and reports it to
 * a callback as a VideoRecordRange. Each call to createVideo or cancelCreateVideo cancels the job
 * held in parentJob, waits for it, and then stores its own job there, so only one of them runs at
 * a time. Encoding runs on Dispatchers.Default, while the job itself and the callback run on the
 * main dispatcher.
 */
package com.fenriro.sdk.veui.domain.managers

import android.graphics.Bitmap
import android.util.Log
import androidx.core.net.toUri
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.MediaResolutionProvider
import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.domain.ImageToVideoMaker
import com.fenriro.sdk.core.media.VideoDetails
import com.fenriro.sdk.core.ui.Speed
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.processing.SlideShowManager
import com.fenriro.sdk.ve.processing.SlideShowTask
import com.fenriro.sdk.veui.data.EditorConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoriesMaker(
    private val sessionHelper: EditorSessionHelper,
    private val editorConfig: EditorConfig,
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider
) : ImageToVideoMaker {

    /**
     * The most recently launched job; the next call cancels and joins it before it does its own
     * work.
     */
    private var parentJob: Job? = null
    private var scope = CoroutineScope(Dispatchers.Main)

    private suspend fun makeVideoFileFromPicture(picture: Bitmap, file: File): Unit =
        withContext(Dispatchers.Default) {
            // The optimal slideshow size is resolved first and then narrowed to the default aspect
            // ratio.
            val videoSize = mediaSizeResolver.resolve(mediaResolutionProvider.provideOptimalSlideShowVideoSize())
                .provideForAspect(AspectRatio.DEFAULT)
            val params =
                SlideShowManager.Params.Builder(videoSize)
                    .destFile(file)
                    .animationEnabled(editorConfig.slideShowFromPhotoAnimationEnabled)
                    .setPicture(picture, editorConfig.slideShowSourceVideoDurationMs)
                    .build()
            SlideShowTask.makeVideo(params)
        }

    override fun cancelCreateVideo() {
        // Cancels first, then clears session storage once the running job has finished, so it does
        // not keep writing into cleared storage.
        val job = parentJob
        job?.cancel()
        // UNDISPATCHED runs the coroutine in the caller up to its first suspension. Storing it in
        // parentJob makes a later createVideo wait until clearing has finished.
        parentJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // NonCancellable lets clearAll still run if a newer call cancels this job while it is
            // joining.
            withContext(NonCancellable) {
                job?.join()
                sessionHelper.clearAll()
            }
        }
    }

    override fun createVideo(picture: Bitmap, videoDataResult: (video: VideoDetails) -> Unit) {
        val previousJob = parentJob
        previousJob?.cancel()
        parentJob = scope.launch {
            previousJob?.join()
            // Any failure while creating the file or encoding leaves the file null, and the
            // callback is not called.
            val videoFile = try {
                // apply returns the File itself once the encoding inside it has finished writing
                // to it.
                File(sessionHelper.cameraStorage, sessionHelper.generateTimestampFileName())
                    .apply { makeVideoFileFromPicture(picture, this) }
            } catch (e: Exception) {
                Log.e(TAG, "createVideo", e)
                null
            }
            val videoRecordRange = videoFile?.let {
                VideoRecordRange(
                    durationMs = editorConfig.slideShowSourceVideoDurationMs,
                    speed = DEFAULT_VIDEO_RECORD_SPEED,
                    sourceUri = it.toUri()
                )
            }
            // The callback runs on the main dispatcher, because the scope uses it.
            videoRecordRange?.let(videoDataResult)
        }
    }

    companion object {
        private const val TAG = "StoriesMaker"
        private val DEFAULT_VIDEO_RECORD_SPEED = Speed.X1.value
    }
}
