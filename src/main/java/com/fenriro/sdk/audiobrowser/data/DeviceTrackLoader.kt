/*
 * Lists the device's audio tracks for the audio browser from two sources: files found by walking
 * the draft storage's audio directory, and music rows from MediaStore's external audio table.
 * loadTracks merges both into one cached list, dropping repeated URIs, and filters that cache by
 * title on every call. The sources are read again only while shouldReloadTrackList is set.
 * requestUpdates installs a content observer and a file observer that set this flag whenever the
 * callback returns true, and cancelUpdateListener removes both.
 */
package com.fenriro.sdk.audiobrowser.data

import android.annotation.SuppressLint
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.FileObserver
import android.provider.MediaStore
import android.util.Log
import androidx.core.net.toUri
import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.TrackCategory
import com.fenriro.sdk.audiobrowser.domain.TrackLoader
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.FileObserverFactory
import com.fenriro.sdk.core.data.SortOrder
import com.fenriro.sdk.core.data.TrackType
import com.fenriro.sdk.core.ext.search
import com.fenriro.sdk.core.media.DurationExtractor
import kotlin.io.nameWithoutExtension
import kotlin.io.walk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeviceTrackLoader(private val context: Context, private val draftManager: DraftManager): TrackLoader {

    /**
     * Columns are later looked up by name through getColumnIndex, so their order in this array
     * does not matter.
     */
    @SuppressLint("InlinedApi")
    private val projections = arrayOf(
        INDEX_TRACK_DISPLAY_NAME, INDEX_TRACK_DATA, INDEX_TRACK_DURATION, INDEX_TRACK_DATE
    )

    private val durationExtractor by lazy(LazyThreadSafetyMode.NONE) {
        DurationExtractor(false)
    }
    private var contentObserver: ContentObserver? = null
    private var audioDirFileObserver: FileObserver? = null

    private var mediaProviderTrackList: List<DurationTrackData> = emptyList()
    private var audioDirTrackList: List<DurationTrackData> = emptyList()
    private var recentTrackList: List<DurationTrackData> = emptyList()

    /**
     * Written from observer callbacks, which run off the caller's thread, and read by loadTracks,
     * hence volatile.
     */
    @Volatile
    internal var shouldReloadTrackList = true

    /**
     * Builds the ORDER BY clause from the date-added column and the SortOrder's string form; NONE
     * returns null, leaving the order to the provider.
     */
    private fun getSortedOrderFromFilter(sortOrder: SortOrder): String? {
        return if (sortOrder != SortOrder.NONE) {
            "$INDEX_TRACK_DATE $sortOrder"
        } else {
            null
        }
    }

    private suspend fun loadTracksFromAudioDir() = withContext(Dispatchers.IO) {
        // walk descends into subdirectories as well; each file whose name maps to AUDIO has its
        // duration read from the file, so the cost grows with the number of files.
        draftManager.getStorageProvider().getAudioDir()
            .walk()
            .filter { file -> SupportedMediaResourceType.findType(file.name) == SupportedMediaResourceType.AUDIO }
            .map { file ->
                DurationTrackData.createLocal(
                    title = file.nameWithoutExtension,
                    uri = file.toUri(),
                    durationMs = durationExtractor.extractDurationMilliSec(file)
                )
            }
            .toList()
    }

    private suspend fun loadTracksFromDevice(order: SortOrder) = withContext(Dispatchers.IO) {
        // A null cursor from the provider is treated as no tracks, not as a failure.
        val cursor = context.contentResolver.query(
            INDEX_CONTENT_URI,
            projections,
            CONTENT_SELECTION,
            null,
            getSortedOrderFromFilter(order)
        ) ?: return@withContext emptyList<DurationTrackData>()
        val trackList = cursor.use {
            // The sequence yields the same cursor after each successful moveToNext and ends at the
            // last row; toList runs inside use, so every row is read before the cursor closes.
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .mapNotNull { it.toDurationTrackData() }
                .toList()
        }
        trackList
    }

    internal fun Cursor.toDurationTrackData(): DurationTrackData {
        val filePath = "file://" + getString(getColumnIndex(INDEX_TRACK_DATA))
        val trackName = getString(getColumnIndex(INDEX_TRACK_DISPLAY_NAME))
        val uri = Uri.parse(filePath)
        val duration = getLong(getColumnIndex(INDEX_TRACK_DURATION))
        return DurationTrackData.createLocal(trackName, uri, duration)
    }

    override fun cancelUpdateListener() {
        contentObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
        // Clearing the references makes a second call a no-op.
        contentObserver = null

        audioDirFileObserver?.stopWatching()
        audioDirFileObserver = null
    }

    override val hasCategories: Boolean
        get() = false

    override suspend fun loadCategories(
        category: TrackCategory?,
        sortOder: SortOrder,
        filter: String
    ): Result<List<TrackCategory>> {
        // Always throws; hasCategories is false, so callers are expected to check it first.
        throw UnsupportedOperationException("${DeviceTrackLoader::class.java.name} has no categories")
    }

    override suspend fun loadTracks(
        category: TrackCategory?,
        type: TrackType,
        sortOder: SortOrder,
        filter: String,
        offset: Int,
        limit: Int
    ): Result<List<DurationTrackData>> {
        return try {
            if (shouldReloadTrackList) {
                // Cleared before loading, so a change notification that arrives mid-load sets it
                // again and forces another reload on the next call.
                shouldReloadTrackList = false
                audioDirTrackList = loadTracksFromAudioDir()
                // The sort order applies only when the cache is rebuilt; later calls reuse the
                // cached order.
                mediaProviderTrackList = loadTracksFromDevice(sortOder)
                // Audio-directory tracks come first, so distinctBy keeps them when a URI appears
                // in both lists.
                recentTrackList =
                    (audioDirTrackList + mediaProviderTrackList).distinctBy { track -> track.uri }
            }

            val filteredList = recentTrackList.filter { track ->
                track.title.search(filter)
            }

            Result.Data(filteredList)
        } catch (e: Throwable) {
            // Setting the flag makes the next call retry the load; cancellation is still rethrown
            // so coroutine cancellation propagates.
            shouldReloadTrackList = true
            if (e is CancellationException) throw e
            Log.w("DeviceTrackLoader", e)
            Result.Failure(TrackLoadingException.Unknown())
        }
    }

    @SuppressLint("InlinedApi")
    override fun requestUpdates(onNewDataAvailable: () -> Boolean) {
        // With a null handler, onChange runs on a binder thread rather than the main thread.
        val observer = object : ContentObserver(null) {
            override fun deliverSelfNotifications(): Boolean = true
            override fun onChange(selfChange: Boolean) {
                if (onNewDataAvailable()) {
                    shouldReloadTrackList = true
                }
            }
        }

        // notifyForDescendants is true, so changes to individual track URIs under the collection
        // also trigger the observer.
        context.contentResolver.registerContentObserver(
            INDEX_CONTENT_URI,
            true,
            observer
        )

        // Fires once a written file is closed or a file is deleted.
        val fileObserver = FileObserverFactory.createInstance(
            draftManager.getStorageProvider().getAudioDir(),
            FileObserver.CLOSE_WRITE or FileObserver.DELETE
        ) { _, _ ->
            if (onNewDataAvailable()) {
                shouldReloadTrackList = true
            }
        }.apply {
            startWatching()
        }

        contentObserver = observer
        audioDirFileObserver = fileObserver
    }

    internal companion object {
        /**
         * Keeps only rows that MediaStore flags as music.
         */
        private const val CONTENT_SELECTION = "is_music != 0"
        private const val INDEX_TRACK_DATE = MediaStore.Audio.AudioColumns.DATE_ADDED
        private const val INDEX_TRACK_DATA = MediaStore.Audio.AudioColumns.DATA
        private const val INDEX_TRACK_DISPLAY_NAME = MediaStore.Audio.AudioColumns.DISPLAY_NAME
        private const val INDEX_TRACK_DURATION = MediaStore.Audio.AudioColumns.DURATION
        private val INDEX_CONTENT_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }
}
