/*
 * Watches the device media store and forwards each change notification to a
 * MediaContentChangeListener. A single inner ContentObserver is registered on the image, video and
 * generic files collections, including descendant URIs, and calls the listener on every onChange.
 * unregisterContentObservers removes that one observer from all three registrations in a single
 * call, then notifies the listener once more.
 */
package com.fenriro.sdk.ve.data

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import com.fenriro.sdk.core.data.MediaContentChangeListener
import com.fenriro.sdk.ve.domain.MediaContentObserver

class EditorMediaContentObserver(
    private val context: Context,
    private val listener: MediaContentChangeListener
) : MediaContentObserver {

    companion object {
        private val VIDEO_URI: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        private val PICTURES_URI: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        private val MEDIA_DATA_URI: Uri = MediaStore.Files.getContentUri("external")
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so this class must
     * be created on a thread with a Looper, and onChange runs on that thread.
     */
    private val mediaDataContentObserver: MediaDataContentObserver =
        MediaDataContentObserver(Handler())

    override fun registerContentObservers() {
        context.contentResolver.registerContentObserver(
            PICTURES_URI,
            true,
            mediaDataContentObserver
        )
        context.contentResolver.registerContentObserver(
            VIDEO_URI,
            true,
            mediaDataContentObserver
        )
        context.contentResolver.registerContentObserver(
            MEDIA_DATA_URI,
            true,
            mediaDataContentObserver
        )
    }

    override fun unregisterContentObservers() {
        context.contentResolver.unregisterContentObserver(mediaDataContentObserver)
        listener.onMediaContentChanged()
    }

    inner class MediaDataContentObserver(handler: Handler) :
        ContentObserver(handler) {

        /**
         * Returning true also delivers notifications caused by this observer's own changes.
         */
        override fun deliverSelfNotifications(): Boolean {
            return true
        }

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            listener.onMediaContentChanged()
        }
    }
}
