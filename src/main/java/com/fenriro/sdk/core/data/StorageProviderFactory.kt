/*
 * Creates a media session storage provider, optionally rooted at a given directory.
 */
package com.fenriro.sdk.core.data

import java.io.File

interface StorageProviderFactory {
    fun getStorageProvider(rootDir: File? = null): MediaSessionStorageProvider
}
