/*
 * Selects the tapped video in the model; if that returns false, the fragment's done action runs.
 */
package com.fenriro.sdk.veui.ui.trimmer

internal class VideoThumbSelectListener(private val fragment: VideoTrimmerFragment) : Function1<Int, Unit> {
    override fun invoke(selectedMediaIndex: Int) {
        if (!fragment.trimmerViewModel.thumbSelectVideo(selectedMediaIndex)) {
            fragment.performDoneAction()
        }
    }
}
