/*
 * Opens the timeline music editor by replacing the given container in the host activity with a
 * MusicEditorFragment built from the video ranges and track list. The activity is held only
 * weakly.
 */
package com.fenriro.sdk.ve.flow.music

import androidx.appcompat.app.AppCompatActivity
import com.fenriro.android.sdk.ve.timeline.music.MusicEditorFragment
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.ui.ext.replaceFragment
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.veui.data.MusicEditorLauncher
import java.lang.ref.WeakReference

class TimelineMusicEditorLauncher : MusicEditorLauncher {

    override val shouldReleaseResources = true

    override fun launchMusicEditor(
        containerId: Int,
        activityRef: WeakReference<AppCompatActivity>,
        videoRanges: VideoRangeList,
        trackDataList: List<TrackData>,
    ) {
        // If the activity has already been collected, the safe call skips the launch and nothing
        // happens.
        activityRef.get()?.supportFragmentManager?.replaceFragment(
            MusicEditorFragment.newInstance(
                videoRanges,
                trackDataList
            ), "MusicEditorFragment", containerId, true
        )
    }
}
