/*
 * Loads gallery media on galleryDispatcher, merges it with the list loaded before, and publishes
 * the selected album's subset through galleryResources as Empty or Content. After a load or a
 * visible-range request, validateResources checks items without a validationResult in parallel
 * coroutines. Each result is written back into both allGalleryResources and the published list on
 * the main thread. allGalleryResources is the master list that album filtering reads, while
 * validation reads and rewrites the published value. recentAlbum changes only after a load
 * finishes, so the next filter can tell whether the album changed.
 */
package com.fenriro.sdk.gallery.ui

import android.os.ParcelUuid
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.core.CoroutineDispatcherProvider.IO
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.domain.OpenGalleryMode.ADD_TO_TRIMMER
import com.fenriro.sdk.core.domain.OpenGalleryMode.FEATURE_BACKGROUND
import com.fenriro.sdk.core.domain.OpenGalleryMode.NORMAL
import com.fenriro.sdk.core.ext.replaceWith
import com.fenriro.sdk.core.media.gallery.SimpleMediaDataProvider
import com.fenriro.sdk.gallery.data.Album
import com.fenriro.sdk.gallery.data.GalleryResource
import com.fenriro.sdk.gallery.data.ImageGalleryResource
import com.fenriro.sdk.gallery.data.VideoGalleryResource
import com.fenriro.sdk.gallery.domain.GalleryMediaLoader
import com.fenriro.sdk.gallery.ext.toImageResources
import com.fenriro.sdk.gallery.ext.toVideoResources
import com.fenriro.sdk.gallery.ui.GalleryMediaType.IMAGE
import com.fenriro.sdk.gallery.ui.GalleryMediaType.VIDEO
import com.fenriro.sdk.gallery.ui.GalleryViewModel.GalleryResult.Content
import com.fenriro.sdk.gallery.ui.GalleryViewModel.GalleryResult.Empty
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GalleryViewModel(
    private val galleryMediaLoader: GalleryMediaLoader,
    private val simpleMediaDataProvider: SimpleMediaDataProvider,
    private val galleryDispatcher: CoroutineDispatcher,
    private val imageValidator: MediaDataGalleryValidator,
    private val videoValidator: MediaDataGalleryValidator
) : ViewModel() {

    /**
     * Content.isAlbumChanged is true only when filterResourcesByAlbum runs with an album unequal
     * to recentAlbum; validation updates always publish false.
     */
    sealed class GalleryResult {
        object Empty : GalleryResult()

        data class Content(
            val isAlbumChanged: Boolean,
            val picturesList: List<GalleryResource>
        ) : GalleryResult()
    }

    /**
     * Holds the latest validation job; each new request cancels it, so only the newest pass keeps
     * running.
     */
    private var validateResourcesJob: Job? = null

    private val _galleryResources = MutableLiveData<GalleryResult>()
    val galleryResources: LiveData<GalleryResult> = _galleryResources

    private var recentAlbum: Album? = null
    var allGalleryResources: MutableList<GalleryResource> = mutableListOf()

    var removedGalleryResources: List<GalleryResource> = emptyList()

    /**
     * saveSelection replaces the stored ids rather than appending, so restoreSelection returns
     * exactly the last saved list.
     */
    private val selection = mutableListOf<ParcelUuid>()

    fun saveSelection(list: List<ParcelUuid>) {
        this.selection.clear()
        this.selection.addAll(list)
    }

    fun restoreSelection(): List<ParcelUuid> {
        return selection
    }

    /**
     * Parent keeps every resource; Child keeps resources whose album equals the child's title. No
     * match publishes Empty, never an empty Content.
     */
    fun filterResourcesByAlbum(selectedAlbum: Album) {
        val filteredPictures = mutableListOf<GalleryResource>()
        when (selectedAlbum) {
            is Album.Parent -> filteredPictures.addAll(allGalleryResources)

            is Album.Child -> {
                val list = allGalleryResources.filter { it.album == selectedAlbum.title }
                filteredPictures.addAll(list)
            }
        }

        if (filteredPictures.isEmpty()) {
            _galleryResources.value = Empty
        } else {
            // recentAlbum still holds the previous selection here, because loadMediaFromGallery
            // updates it only after this call.
            _galleryResources.value = Content(
                isAlbumChanged = recentAlbum != selectedAlbum,
                picturesList = filteredPictures
            )
        }
    }

    fun loadMediaFromGallery(
        mode: OpenGalleryMode,
        galleryMediaType: GalleryMediaType,
        selectedAlbum: Album,
    ) {
        launchCoroutine {
            val gallery = withContext(galleryDispatcher) {
                when (galleryMediaType) {
                    VIDEO -> loadVideos(mode)
                    IMAGE -> loadImages(mode)
                    else -> galleryMediaLoader.loadGalleryMediaData(galleryMediaType.getMediaTypes())
                }
            }

            // Resources whose sourceUri is absent from the new load; computed before
            // allGalleryResources is replaced, or nothing would be found.
            removedGalleryResources = allGalleryResources.filter { oldResource ->
               gallery.none { newItem -> newItem.sourceUri == oldResource.sourceUri }
            }

            // Reusing the old object for a known sourceUri keeps any validationResult already
            // found, so those items are not validated again.
            val updated = gallery.map { newItem ->
                val oldItem =
                    allGalleryResources.firstOrNull { it.sourceUri == newItem.sourceUri }
                oldItem ?: newItem
            }

            allGalleryResources.replaceWith(updated)

            filterResourcesByAlbum(selectedAlbum)

            // Runs after filtering because validation reads its items from the published value,
            // not from allGalleryResources.
            validateResources(null)

            recentAlbum = selectedAlbum
        }
    }


    private inline fun launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        crossinline block: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch(context) { block() }

    /**
     * With a range, only those indices of the published list are checked, and the range must lie
     * inside it; with null, the whole list is checked. Items that already hold a validationResult
     * are skipped.
     */
    fun validateResources(range: IntRange?) {
        validateResourcesJob?.cancel()
        validateResourcesJob = launchCoroutine(IO) {
            val list = if (range == null) {
                getCurrentResources()
            } else {
                getCurrentResources().slice(range)
            }.filter { it.validationResult == null }

            if (list.isNotEmpty()) {
                // Example: 10 unvalidated items on 4 processors gives parallelism 4 and chunk size
                // 10 / 4 = 2, so 5 blocks each run in their own child coroutine. Since parallelism
                // never exceeds list.size, the chunk size is at least 1.
                val parallelism = minOf(Runtime.getRuntime().availableProcessors(), list.size)
                val blocks: List<List<GalleryResource>> = list.chunked(list.size / parallelism)
                for (block in blocks) {
                    launch { validate(block) }
                }
            }
        }

        // call validateResources(null) recursively for invisible ids
        if (range != null) {
            // Captured so the handler can tell whether a newer request replaced this job.
            // Completion waits for all child blocks. A null cause means the job was not cancelled,
            // and then the rest of the list is validated unless another request has taken over.
            val job = validateResourcesJob
            job?.invokeOnCompletion { cause ->
                if (cause == null) {
                    launchCoroutine {
                        if (validateResourcesJob === job) validateResources(null)
                    }
                }
            }
        }
    }

    /**
     * Items in a block are validated one after another, and each result is published at once, so
     * the grid updates progressively.
     */
    private suspend fun validate(list: List<GalleryResource>) {
        for (resource in list) {
            val newResource = when (resource) {
                is ImageGalleryResource -> resource.copy(
                    validationResult = imageValidator.getValidationResult(
                        resource.sourceUri
                    )
                )
                is VideoGalleryResource -> resource.copy(
                    validationResult = videoValidator.getValidationResult(
                        resource.sourceUri
                    )
                )
                else -> error("unknown gallery resource type")
            }
            // Also stored in the full list, so re-filtering by album keeps the result.
            // LiveData.value may only be set on the main thread.
            withContext(Main) {
                updateInGlobalList(newResource)
                updateAfterValidation(newResource)
            }
        }
    }

    /**
     * NORMAL and ADD_TO_TRIMMER read from the gallery loader; FEATURE_BACKGROUND converts the
     * simple provider's resources.
     */
    private fun loadImages(openGalleryMode: OpenGalleryMode): List<ImageGalleryResource> =
        when (openGalleryMode) {
            NORMAL, ADD_TO_TRIMMER -> galleryMediaLoader.loadGalleryImages()
            FEATURE_BACKGROUND -> simpleMediaDataProvider.loadSimpleGalleryResources()
                .toImageResources()
        }


    private fun loadVideos(openGalleryMode: OpenGalleryMode): List<VideoGalleryResource> {
        return when (openGalleryMode) {
            NORMAL, ADD_TO_TRIMMER -> galleryMediaLoader.loadGalleryVideos()
            FEATURE_BACKGROUND -> simpleMediaDataProvider.loadSimpleGalleryResources()
                .toVideoResources()
        }
    }

    /**
     * Anything other than Content, including no value yet, yields an empty list, so validation
     * then has nothing to do.
     */
    private fun getCurrentResources(): List<GalleryResource> {
        return when (val result = _galleryResources.value) {
            is Content -> result.picturesList
            else -> emptyList()
        }
    }

    /**
     * Swaps the item with the same sourceUri in the published list and leaves every other item as
     * it was.
     */
    private fun updateAfterValidation(newResource: GalleryResource) {
        _galleryResources.value = Content(
            isAlbumChanged = false,
            picturesList = getCurrentResources().map {
                if (it.sourceUri == newResource.sourceUri) {
                    newResource
                } else {
                    it
                }
            }
        )
    }

    /**
     * An item no longer in the master list is ignored; no entry is added.
     */
    private fun updateInGlobalList(newItem: GalleryResource) {
        val index = allGalleryResources.indexOfFirst { it.sourceUri == newItem.sourceUri }
        if (index >= 0) {
            allGalleryResources[index] = newItem
        }
    }
}
