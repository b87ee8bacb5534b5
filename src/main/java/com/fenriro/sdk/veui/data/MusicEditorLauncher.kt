package com.fenriro.sdk.veui.data

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.ve.domain.VideoRangeList
import java.lang.ref.WeakReference

/**
 * The host activity is passed weakly so the launcher does not keep it alive. The reference may
 * already be cleared when launchMusicEditor runs.
 */
interface MusicEditorLauncher {

    /**
     * Distinguishes if resources should be released when music editor starts
     */
    val shouldReleaseResources: Boolean

    /**
     * Launches music editor on specified container
     *
     * @param containerId a container to show music editor
     * @param activityRef a weak host activity reference
     * @param videoRanges list of video time ranges
     * @param trackDataList music track related information
     */
    fun launchMusicEditor(
        @IdRes containerId: Int,
        activityRef: WeakReference<AppCompatActivity>,
        videoRanges: VideoRangeList,
        trackDataList: List<TrackData>,
    )
}
