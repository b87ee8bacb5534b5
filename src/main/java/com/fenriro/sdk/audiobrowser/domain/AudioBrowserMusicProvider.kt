/*
 * Opens the audio browser bottom sheet when a host asks for a track. requestContent only wraps the
 * caller's extras in an Intent and asks for UI. handleResult later reads the same extras back,
 * checks the license, and shows the sheet in the host fragment's child fragment manager.
 */
package com.fenriro.sdk.audiobrowser.domain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenriro.sdk.audiobrowser.R
import com.fenriro.sdk.audiobrowser.ui.AudioBrowserArgs
import com.fenriro.sdk.audiobrowser.ui.AudioBrowserBottomSheet
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.domain.ProvideTrackContract
import com.fenriro.sdk.core.ui.ActiveAudioTrackObserver
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import java.lang.ref.WeakReference

class AudioBrowserMusicProvider : ContentFeatureProvider<TrackData, Fragment> {

    override fun requestContent(context: Context, extras: Bundle): ContentFeatureProvider.Result<TrackData> {
        val intent = Intent().apply {
            putExtras(extras)
        }
        return ContentFeatureProvider.Result.RequestUi(intent)
    }

    override fun handleResult(
        hostComponent: WeakReference<Fragment>,
        intent: Intent,
        block: (TrackData) -> Unit
    ) {
        // If the license lacks audio-browser support, a toast is shown when the fragment still has
        // a context, and the call stops.
        if (!EditorLicenseManager.getLicense().supportsAudioBrowser) {
            hostComponent.get()?.context?.let { context ->
                context.showTopToast(context.getString(R.string.not_supported_audio_browser))
            }
            return
        }

        // If the intent has no extras, or obtainParams yields null, the call ends without showing
        // anything.
        val provideTrackParams = intent.extras?.let { bundle ->
            ProvideTrackContract.obtainParams(bundle)
        } ?: return

        // If the fragment has been collected, nothing is shown. Active-track observation is turned
        // on only when the host implements ActiveAudioTrackObserver.
        hostComponent.get()?.let { fragment ->
            val args = AudioBrowserArgs(
                observeActiveAudioTrack = fragment is ActiveAudioTrackObserver,
                lastTrack = provideTrackParams.lastProvidedTrackData,
                trackType = provideTrackParams.type,
                minTrackDurationMs = provideTrackParams.minDuration
            )
            val audioBrowserBottomSheet = AudioBrowserBottomSheet.newInstance(args)
            audioBrowserBottomSheet.show(fragment.childFragmentManager, "AudioBrowserBottomSheet")
        }
    }
}
