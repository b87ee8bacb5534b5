package com.fenriro.sdk.audiobrowser.data

import android.net.Uri

/**
 * Download can return null as well as Failure; callers must handle both.
 */
interface SdkDownloadManager {
    /**
     * Downloads a file
     * @param remoteUri resource with direct access
     * @param fileName name of the file
     */
    suspend fun download(
        remoteUri: Uri,
        fileName: String,
    ): Result<Uri>?
}
