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
        if (!moviesStorage.exists()) {
            // Throws when rootStorageDir holds a regular file whose name is contained in
            // SESSION_PARAMS_FILE; otherwise creates the movies directory.
            val moviesFolderExists =
                storageProviderFactory.getStorageProvider().rootStorageDir.listFiles()?.any { file ->
                    !file.isDirectory && SessionParamsProvider.SESSION_PARAMS_FILE.contains(file.name)
                } ?: false

            if (moviesFolderExists) {
                throw SessionInitializationException("Cannot initialize session. Folder is not created.")
            } else {
                moviesStorage.mkdirs()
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
