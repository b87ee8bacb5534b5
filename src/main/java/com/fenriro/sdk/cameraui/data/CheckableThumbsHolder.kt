/*
 * Keeps a gallery thumbnail list, with a synthetic empty entry always first, and a single selected
 * resource, and republishes the list with per-item checked flags through LiveData after every
 * change. prepareResources loads the resources from the provider and rebuilds the list, while
 * select, toggleSelection and uncheckAll only change the selection and repost the current list.
 * Each public call holds the mutex and runs its body on the given dispatcher, so changes are
 * applied one at a time. Selection calls made before prepareResources post an empty list, because
 * galleryThumbs is still empty.
 */
package com.fenriro.sdk.cameraui.data

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.fenriro.sdk.cameraui.domain.CheckableSimpleGalleryResource
import com.fenriro.sdk.core.ext.buildResourceUri
import com.fenriro.sdk.core.media.gallery.Empty
import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource
import com.fenriro.sdk.core.media.gallery.SimpleMediaDataProvider
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Thread-safe selected thumbs provider.
 */
class CheckableThumbsHolder(
    private val context: Context,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val simpleMediaDataProvider: SimpleMediaDataProvider,
    @DrawableRes private val emptyThumbRes: Int,
    private val dispatcher: CoroutineDispatcher
) {
    // All writes to the mutable state happen under the mutex on the dispatcher.

    val checkableThumbs = MutableLiveData<List<CheckableSimpleGalleryResource>>()

    /**
     * Holds emptyThumb followed by the provider's resources; it is rebuilt only in
     * prepareResources.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val galleryThumbs = ArrayList<SimpleGalleryResource>()

    private val mutex = Mutex()

    /**
     * An item is checked if it has a null displayName while emptyThumb is selected, or if its
     * displayName equals the selected one's; Empty entries are marked uncheckable.
     */
    private fun mapToCheckableThumbs(galleryResources: List<SimpleGalleryResource>) =
        galleryResources.map {
            val displayName = lastSelectedThumb?.displayName
            CheckableSimpleGalleryResource(
                data = it,
                checked = it.displayName == null && lastSelectedThumb == emptyThumb || displayName == it.displayName,
                uncheckable = it is Empty
            )
        }

    /**
     * postValue delivers on the main thread, and if several posts arrive before delivery only the
     * latest is seen.
     */
    private fun postCheckableThumbs(galleryResources: List<SimpleGalleryResource>) =
        checkableThumbs.postValue(mapToCheckableThumbs(galleryResources))

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val emptyThumb: Empty by lazy(LazyThreadSafetyMode.NONE) {
        Empty(sourceUri = context.buildResourceUri(emptyThumbRes))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var lastSelectedThumb: SimpleGalleryResource? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val lastChecked: SimpleGalleryResource?
        get() = lastSelectedThumb

    suspend fun prepareResources() = mutex.withLock {
        withContext(dispatcher) {
            val resources = simpleMediaDataProvider.loadSimpleGalleryResources()
            // A selection missing from the freshly loaded resources falls back to emptyThumb, so a
            // stale item is never shown as checked.
            if (lastSelectedThumb == null || !resources.contains(lastSelectedThumb)) {
                lastSelectedThumb = emptyThumb
            }
            galleryThumbs.clear()
            galleryThumbs.add(emptyThumb)
            galleryThumbs.addAll(resources)
            postCheckableThumbs(galleryThumbs)
        }
    }

    suspend fun select(resource: SimpleGalleryResource) = mutex.withLock {
        withContext(dispatcher) {
            lastSelectedThumb = resource
            postCheckableThumbs(galleryThumbs)
        }
    }

    suspend fun toggleSelection(resource: SimpleGalleryResource) = mutex.withLock {
        withContext(dispatcher) {
            // Clicking the selected non-empty item A selects emptyThumb; clicking emptyThumb again
            // keeps it selected.
            lastSelectedThumb = if (lastSelectedThumb == resource && lastSelectedThumb != emptyThumb) {
                emptyThumb
            } else {
                resource
            }
            postCheckableThumbs(galleryThumbs)
        }
    }

    suspend fun uncheckAll() = mutex.withLock {
        withContext(dispatcher) {
            lastSelectedThumb = emptyThumb
            postCheckableThumbs(galleryThumbs)
        }
    }

    suspend fun thumbClicked(resource: SimpleGalleryResource) = toggleSelection(resource)
}
