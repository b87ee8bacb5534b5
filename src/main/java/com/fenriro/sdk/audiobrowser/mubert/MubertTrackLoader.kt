/*
 * Loads Mubert music for the audio browser: a category tree fetched once from the channel
 * endpoint, and lists of generated tracks for each track category. Loading tracks asks the API to
 * record a configured number of tracks, polls the status endpoint every second until all accepted
 * tasks are done, then turns their URLs into remote tracks appended to the category's cached list.
 * Each network call runs on the IO dispatcher inside makeSafeApiCall, which turns thrown errors
 * into Result.Failure values. The category tree and the expiring track cache are the state shared
 * between calls.
 */
package com.fenriro.sdk.audiobrowser.mubert

import android.content.Context
import android.net.Uri
import android.util.Log
import com.fenriro.sdk.audiobrowser.R
import com.fenriro.sdk.audiobrowser.data.MubertApiConfig
import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.domain.ApiExceptionParser
import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.Mapper
import com.fenriro.sdk.audiobrowser.domain.TrackCategory
import com.fenriro.sdk.audiobrowser.domain.TrackLoader
import com.fenriro.sdk.core.collection.ExpiringLruCache
import com.fenriro.sdk.core.collection.GenericTree
import com.fenriro.sdk.core.data.SortOrder
import com.fenriro.sdk.core.data.TrackType
import com.fenriro.sdk.core.ext.search
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * The mappers turn raw API responses into domain types, and apiExceptionParser turns HTTP error
 * codes into domain failures.
 */
internal class MubertTrackLoader(
    private val context: Context,
    private val mubertApiService: MubertApiService,
    private val mubertApiConfig: MubertApiConfig,
    private val getPlayMusicMapper: Mapper<GetPlayMusicResponse, GenericTree<TrackCategory>>,
    private val recordTrackMapper: Mapper<RecordTrackResponse, GenerateTrackTask>,
    private val trackStatusMapper: Mapper<TrackStatusResponse, List<GenerateTrackTask>>,
    private val apiExceptionParser: ApiExceptionParser,
) : TrackLoader {

    // track lists are cached by category and limited to 10
    // each cached list expires after 10 minutes
    private var trackListCache: ExpiringLruCache<TrackCategory, List<DurationTrackData>> =
        ExpiringLruCache(MAX_CACHED_GROUPS, TRACK_EXPIRATION_TIME_MS)

    /**
     * Read from the string resources on first use, then reused as the key for every request.
     */
    private val mubertKey by lazy(LazyThreadSafetyMode.NONE) {
        context.getString(R.string.mubert_api_key)
    }

    /**
     * Filled by the first successful loadCategories call and never refreshed afterwards for the
     * life of this loader.
     */
    private lateinit var categoriesTree: GenericTree<TrackCategory>
    override val hasCategories: Boolean
        get() = true

    override suspend fun loadCategories(
        category: TrackCategory?,
        sortOder: SortOrder,
        filter: String,
    ): Result<List<TrackCategory>> =
        withContext(Dispatchers.IO) {
            // A failed load leaves the tree uninitialized, so the next call tries again instead of
            // keeping the failure.
            if (!::categoriesTree.isInitialized) {
                when (val load = loadCategoriesInternal()) {
                    is Result.Failure -> return@withContext load
                    is Result.Data -> categoriesTree = load.data
                }
            }

            // without a category the children of all top level nodes are listed
            categoriesTree.run {
                if (category == null) {
                    // This lists the second tree level: with root children A (children A1, A2) and
                    // B (child B1), the result is A1, A2, B1.
                    root.children.flatMap { it.children }
                } else {
                    // A category that is not in the tree gives null here, which becomes an empty
                    // list below rather than a failure.
                    find(category)?.children
                }
            }?.map { it.data }.orEmpty().filter { it.title.search(filter) }
                .let { Result.Data(it) }
        }

    override suspend fun loadTracks(
        category: TrackCategory?,
        type: TrackType,
        sortOder: SortOrder,
        filter: String,
        offset: Int,
        limit: Int
    ): Result<List<DurationTrackData>> =
        withContext(Dispatchers.IO) {
            // Tracks only exist under a concrete track category, so a null category fails at once.
            if (category == null) {
                return@withContext Result.Failure(TrackLoadingException.Unknown())
            }

            // a positive offset generates a new portion of tracks appended to the cached ones
            if (offset > 0 || trackListCache.get(category).isNullOrEmpty()) {
                // On failure the cache keeps its previous list; on success the returned list,
                // which already holds the old tracks plus the new ones, replaces it.
                when (val tracks = loadTracksInternal(category)) {
                    is Result.Failure -> return@withContext tracks
                    is Result.Data -> trackListCache[category] = tracks.data
                }
            }

            // The cache keeps the unfiltered list, so each filter is applied to a fresh copy on
            // every call.
            return@withContext trackListCache[category].orEmpty().filter { it.title.search(filter) }
                .let { Result.Data(it) }
        }

    /**
     * Builds a request from the API key alone and maps the channel response into the category
     * tree.
     */
    private suspend fun loadCategoriesInternal(): Result<GenericTree<TrackCategory>> = makeSafeApiCall {
        val baseParams = BaseParams(mubertKey)
        val requestParams = GetPlayMusicRequestParams(params = baseParams)
        val response = mubertApiService.mubertApi.loadChannels(requestParams)
        getPlayMusicMapper.map(response)
    }

    private suspend fun loadTracksInternal(category: TrackCategory?): Result<List<DurationTrackData>> =
        makeSafeApiCall {
            if (category == null) {
                return@makeSafeApiCall Result.Failure(TrackLoadingException.Unknown())
            }
            // An exception from any record request ends the whole load through makeSafeApiCall;
            // per-task Failure values come only from recordTrackMapper.
            val generateTasks = generateTracks(category)

            // each mubert generation tracks request is separate task and can failed independently
            // stop loading tracks if all generation tasks failed
            if (generateTasks.all { it is Result.Failure }) {
                // When every task failed, the first task's exception is reported as the reason.
                return@makeSafeApiCall Result.Failure((generateTasks.first() as Result.Failure).exception)
            }

            // filter only successful generation tasks
            val taskToCheck = generateTasks
                .filterIsInstance<Result.Data<*>>()
                .map { (it.data as GenerateTrackTask).id }

            // poll the status of the created tasks until all of them are done
            var checkedTasks = emptyList<GenerateTrackTask>()
            // Generation takes time, so the first status check waits one interval too.
            delay(CHECK_STATUS_DELAY)
            while (true) {
                // The status endpoint may return tasks other than these, so only ids created by
                // this call are kept.
                when (val checkResponse = checkTracksStatus()) {
                    is Result.Data -> checkedTasks =
                        checkResponse.data.filter { it.id in taskToCheck }

                    is Result.Failure -> return@makeSafeApiCall Result.Failure(checkResponse.exception)
                }
                // None of the created tasks appear in the status response.
                if (checkedTasks.isEmpty()) {
                    return@makeSafeApiCall Result.Failure(TrackLoadingException.EmptyCategory())
                }
                // The loop ends only when all tasks are done, when a status call fails, or when no
                // matching tasks remain.
                if (generatingTracksComplete(checkedTasks)) break
                delay(CHECK_STATUS_DELAY)
            }

            // new tracks are appended to a copy of the cached track list
            val loadedTracks: MutableList<DurationTrackData> =
                trackListCache[category]?.toMutableList() ?: mutableListOf()
            // mapIndexed builds the whole list before addAll runs, so size is still the old count:
            // with 3 cached tracks, two new ones are titled Track 4 and Track 5.
            loadedTracks.addAll(
                checkedTasks.mapIndexed { index, task ->
                    DurationTrackData.createRemote(
                        "Track ${loadedTracks.size + index + 1}",
                        Uri.parse(task.url),
                        TimeUnit.SECONDS.toMillis(mubertApiConfig.generatedTrackDurationSec.toLong())
                    )
                }
            )
            // The caller stores this list as the new cache entry for the category.
            return@makeSafeApiCall loadedTracks.let { Result.Data(it) }
        }

    /**
     * HttpException keeps its status code and message for the parser; any other exception,
     * including those from require or mapping, becomes an Unknown failure.
     */
    private suspend fun <T : Any> makeSafeApiCall(block: suspend () -> Result<T>): Result<T> =
        withContext(Dispatchers.IO) {
            try {
                return@withContext block()
            } catch (e: HttpException) {
                Log.e(LOG_TAG, "Mubert api error", e)
                val exception = apiExceptionParser.parse(ApiException(e.code(), e.message()))
                return@withContext Result.Failure(exception)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Mubert api error", e)
                return@withContext Result.Failure(TrackLoadingException.Unknown())
            }
        }

    /**
     * Checks status for generating tracks request
     */
    private suspend fun checkTracksStatus(): Result<List<GenerateTrackTask>> {
        val baseParams = BaseParams(mubertKey)
        val requestParams = TrackStatusRequestParams(params = baseParams)

        return withContext(Dispatchers.IO) {
            // Not wrapped here: any exception propagates to the makeSafeApiCall around
            // loadTracksInternal.
            val response = mubertApiService.mubertApi.getTrackStatus(requestParams)
            return@withContext trackStatusMapper.map(response)
        }
    }

    private suspend fun generateTracks(category: TrackCategory?): List<Result<GenerateTrackTask>> =
        withContext(Dispatchers.IO) {
            // A violation throws IllegalArgumentException, which the caller's makeSafeApiCall
            // reports as an Unknown failure.
            require(category != null && category.type == TrackCategory.Type.TRACKS) // only tracks of groups supported
            val categtoryCategory = category.getParentByType(TrackCategory.Type.CATEGORY)
            val groupCategory = category.getParentByType(TrackCategory.Type.GROUPS)

            val recordParams = RecordTrackParams(
                mubertApiKey = mubertKey,
                playlist = "${categtoryCategory?.id}.${groupCategory?.id}.${category.id}", // category, group and track ids joined by dots
                duration = mubertApiConfig.generatedTrackDurationSec.toString(),
                format = mubertApiConfig.generatedTrackFormat,
                intencity = mubertApiConfig.generatedTrackIntencity,
                bitrate = mubertApiConfig.generateTrackBitrate.toString()
            )
            // The same request parameters are sent for every generated track.
            val requestParams = RecordTrackRequestParams(params = recordParams)

            // one record request per generated track
            List(mubertApiConfig.generatedTracksAmount) {
                recordTrackAsync(requestParams)
            }.map {
                // Results are awaited in creation order, so each list position matches one record
                // request.
                recordTrackMapper.map(it.await())
            }
        }

    /**
     * coroutineScope returns only after its async child finishes, so each request completes before
     * the next one starts and await() receives an already finished result.
     */
    private suspend fun recordTrackAsync(params: RecordTrackRequestParams): Deferred<RecordTrackResponse> =
        coroutineScope {
            async(Dispatchers.IO) {
                mubertApiService.mubertApi.createTrack(params)
            }
        }

    /**
     * Returns true for an empty list, which is why the caller checks for emptiness before this.
     */
    private fun generatingTracksComplete(checkedTracks: List<GenerateTrackTask>): Boolean =
        checkedTracks.all { it.status == GenerateStatus.DONE }

    companion object {
        private const val LOG_TAG = "MubertTrackLoader"

        // delay between checks of the generated tracks status
        private const val CHECK_STATUS_DELAY = 1000L

        /**
         * Counts categories, not tracks: at most 10 category lists are kept at once.
         */
        private const val MAX_CACHED_GROUPS = 10
        /**
         * Entries older than this are treated as missing, which makes loadTracks generate a fresh
         * list.
         */
        private val TRACK_EXPIRATION_TIME_MS =
            TimeUnit.MINUTES.toMillis(10L)
    }
}
