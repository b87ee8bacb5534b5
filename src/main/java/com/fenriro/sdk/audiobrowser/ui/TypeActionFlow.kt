package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.AudioBrowserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Copies every emitted browser state into the view model's state holder, suspending until the flow
 * ends or the caller is cancelled.
 */
internal suspend fun collectTypeActionState(
    state: Flow<AudioBrowserState>,
    model: AudioBrowserViewModel
) {
    state.collect {
        model._currentStateData.value = it
    }
}
