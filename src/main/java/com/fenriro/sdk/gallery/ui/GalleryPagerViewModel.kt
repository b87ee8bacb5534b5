/*
 * Loads the albums under a parent album title for every MediaType and exposes them, with the
 * current selection, as LiveData. prepareMediaData runs the loader in viewModelScope, sorts albums
 * by item count, largest first, and posts both the list and a selected album. An album already
 * chosen, whether from an earlier load or from setAlbumSelected, is kept rather than replaced by
 * the largest one.
 */
package com.fenriro.sdk.gallery.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.isCurrentDraftInEdit
import com.fenriro.sdk.core.domain.DraftConfig
import com.fenriro.sdk.core.media.MediaType
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.gallery.data.Album
import com.fenriro.sdk.gallery.domain.GalleryMediaLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class GalleryPagerViewModel(
    private val galleryMediaLoader: GalleryMediaLoader,
    val draftsContentProvider: ContentFeatureProvider<Draft, FragmentActivity>,
    val draftConfig: DraftConfig,
    private val draftManager: DraftManager
) : ViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null list before any load finishes.
     */
    private val _albumsList = MutableLiveData<List<Album>>(emptyList())
    private val _selectedAlbum = MutableLiveData<Album>()

    val selectedAlbum: LiveData<Album> = _selectedAlbum
    val albumsList: LiveData<List<Album>>
        get() = _albumsList

    fun isCurrentDraftInEdit(): Boolean = draftManager.isCurrentDraftInEdit()

    fun prepareMediaData(parentAlbumTitle: String) {
        launchCoroutine {
            val allAlbums = galleryMediaLoader.loadAlbums(
                parentAlbumTitle,
                MediaType.values().toList()
            ).sortedByDescending(Album::itemsCount)

            _albumsList.postValue(allAlbums)
            // Keeps an existing selection across reloads. Otherwise it picks the first album,
            // which is the one with the most items after the sort.
            _selectedAlbum.postValue(_selectedAlbum.value ?: allAlbums.first())
        }
    }

    fun setAlbumSelected(selectedAlbum: Album) {
        // Uses setValue, so unlike the posts in prepareMediaData it must be called on the main
        // thread.
        this._selectedAlbum.value = selectedAlbum
    }

    /**
     * The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared. The
     * default empty context leaves that scope's own dispatcher in effect.
     */
    private inline fun launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        crossinline body: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context) { body() }
}
