/*
 * Saves a high-resolution sticker from a URL into a local file, then reports it by uuid on the
 * main dispatcher, logging loading failures only.
 */
package com.fenriro.sdk.veui.ui.editor

import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import androidx.core.net.toFile
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.veui.data.StickerLoadingException
import kotlinx.coroutines.withContext

private const val TAG = "EditorViewModel"

internal suspend fun EditorViewModel.loadHiResGifBody(
    uri: Uri,
    url: String,
    uuid: ParcelUuid
) {
    try {
        // The uri must use the file scheme, as toFile requires it.
        stickerLoader.loadStickerFile(uri.toFile(), url)
        withContext(CoroutineDispatcherProvider.main) {
            handleLoadHiResStickerResult(uuid)
        }
    } catch (e: StickerLoadingException) {
        Log.w(TAG, e)
    }
}
