package com.fenriro.sdk.ve.data

import com.fenriro.sdk.core.data.StorageProviderFactory
import java.io.File

/**
 * Implementation of [SessionParamsProvider] for VE SDK
 */
class VeSdkSessionsParamsProvider(
    private val storageProviderFactory: StorageProviderFactory
) : SessionParamsProvider {

    /**
     * Re-read from the provider on each access.
     */
    private val moviesStorage: File
        get() {
            return storageProviderFactory.getStorageProvider().getMoviesDir()
        }

    override fun getSessionParamsFile(): File {
        if (!moviesStorage.isDirectory) {
            // Creates the movies directory; throws when it cannot be created, e.g. a regular file
            // occupies its path or a parent's path.
            moviesStorage.mkdirs()
            if (!moviesStorage.isDirectory) {
                throw SessionInitializationException("Cannot initialize session. Folder is not created.")
            }
        }
        val file = File(moviesStorage, SessionParamsProvider.SESSION_PARAMS_FILE)
        // An empty file is created on first use; existing content is kept.
        if (file.exists().not()) {
            file.createNewFile()
        }
        return file
    }
}
