/*
 * Builds a VideoStorageProvider rooted at the given directory or, when none is given, at the app's
 * internal files directory.
 */
package com.fenriro.sdk.core.data

import android.content.Context
import java.io.File

class VeSdkStorageProviderFactory(
    private val context: Context,
    private val uriHelper: UriHelper
) : StorageProviderFactory {
    override fun getStorageProvider(rootDir: File?): MediaSessionStorageProvider {
        return VideoStorageProvider(uriHelper, rootDir ?: context.filesDir)
    }
}
