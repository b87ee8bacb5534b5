/*
 * Lays out media storage under a root directory. A session folder holds movies, camera and
 * slideshow subfolders, and an audio folder sits directly under the root. Paths are derived once
 * in the constructor by appending segments to file URIs from UriHelper. The session folder is
 * created immediately, and each subfolder is created on its getter's first call.
 */
package com.fenriro.sdk.core.data

import androidx.core.net.toFile
import java.io.File

class VideoStorageProvider(
    uriHelper: UriHelper,
    override val rootStorageDir: File
) : MediaSessionStorageProvider {
    companion object {
        private const val PATH_MOVIES: String = "movies"
        private const val PATH_AUDIO: String = "audio"
        private const val PATH_CAMERA = "camera"
        private const val PATH_SLIDESHOW = "slideshow"
    }

    private val rootSessionDir: File

    override val sessionDirName = "session"

    override val sessionDir: File

    private val lastRecordedSessionDir: File

    private val audioSessionDir: File

    private val cameraSessionDir: File

    private val slideshowSessionDir: File

    override fun getAudioDir(): File {
        if (!audioSessionDir.exists()) {
            audioSessionDir.mkdirs()
        }
        return audioSessionDir
    }

    override fun getCameraDir(): File {
        if (!cameraSessionDir.exists()) cameraSessionDir.mkdirs()

        return cameraSessionDir
    }

    /**
     * This block works only because sessionDirName is declared above it and is therefore already
     * initialized here. Moving that property below this block would leave it unset when appendPath
     * runs.
     */
    init {
        val sessionUri = uriHelper.toUri(rootStorageDir)
            .buildUpon()
            .appendPath(sessionDirName)
        // toFile requires a file-scheme URI, so a UriHelper override that returns another scheme
        // makes construction throw.
        rootSessionDir = sessionUri.build().toFile()
        if (!rootSessionDir.exists()) {
            rootSessionDir.mkdirs()
        }

        val moviesUri = uriHelper.toUri(rootSessionDir)
            .buildUpon()
            .appendPath(PATH_MOVIES)

        lastRecordedSessionDir = moviesUri.build().toFile()

        // Built from rootStorageDir, not rootSessionDir. With root /data/files this gives
        // /data/files/audio, outside the session folder.
        val audioDir = uriHelper.toUri(rootStorageDir)
            .buildUpon()
            .appendPath(PATH_AUDIO)
        audioSessionDir = audioDir.build().toFile()

        val cameraSessionUri = uriHelper.toUri(rootSessionDir)
            .buildUpon()
            .appendPath(PATH_CAMERA)
        cameraSessionDir = cameraSessionUri.build().toFile()

        val slideDir = uriHelper.toUri(rootSessionDir)
            .buildUpon()
            .appendPath(PATH_SLIDESHOW)
        slideshowSessionDir = slideDir.build().toFile()

        sessionDir = rootSessionDir
    }

    override fun getMoviesDir(): File {
        if (!lastRecordedSessionDir.exists()) {
            lastRecordedSessionDir.mkdirs()
        }
        return lastRecordedSessionDir
    }

    override fun getSlideshowDir(): File {
        if (!slideshowSessionDir.exists()) {
            slideshowSessionDir.mkdirs()
        }

        return slideshowSessionDir
    }
}
