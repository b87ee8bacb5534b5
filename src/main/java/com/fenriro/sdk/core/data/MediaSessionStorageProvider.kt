package com.fenriro.sdk.core.data

import java.io.File

/**
 * Gives a root storage directory, a session directory and its name, and directories for audio,
 * camera, movie and slideshow files.
 */
interface MediaSessionStorageProvider {
    val rootStorageDir: File
    val sessionDirName: String
    val sessionDir: File
    fun getAudioDir(): File
    fun getCameraDir(): File
    fun getMoviesDir(): File
    fun getSlideshowDir(): File
}
