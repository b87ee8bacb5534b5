/*
 * Holds the editor's sticker list and pages it in from StickerLoader, exposing StickerStatus items
 * where a trailing InProgress marks a pending request. loadStickers starts a request, and offset 0
 * restarts from an empty list. loadMoreStickers uses the last pagination to decide whether the
 * next page is due. handleResult or handleFailure apply the outcome and clear isStickersLoading.
 */
package com.fenriro.sdk.veui.ui.sticker

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.veui.data.StickerLoader
import com.fenriro.sdk.veui.data.StickerLoadingException
import com.fenriro.sdk.veui.domain.Sticker
import com.fenriro.sdk.veui.domain.StickerBundle
import com.fenriro.sdk.veui.domain.StickerPaginationResult
import com.fenriro.sdk.veui.ui.EditorBaseViewModel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EditorStickersViewModel(
    private val stickerLoader: StickerLoader,
    private val taskDelayMs: Long
) : EditorBaseViewModel() {

    val exceptionData = MutableLiveData<StickerLoadingException>()

    private var stickersPagination: StickerPaginationResult? = null

    private var isStickersLoading = false

    val stickersData = MutableLiveData<List<StickerStatus>>()

    init {
        loadStickers()
    }

    @VisibleForTesting
    internal fun handleFailure(exception: StickerLoadingException) {
        // remove the InProgress item in any case
        val stickers = stickersData.value.orEmpty() - StickerStatus.InProgress

        // setValue is used because this runs on the main thread.
        stickersData.value = stickers

        val anyStickerLoaded = stickers.isNotEmpty()

        // When stickers are already shown, the specific error is replaced by LoadMore. An empty
        // list reports the original exception.
        exceptionData.postValue(if (anyStickerLoaded) StickerLoadingException.LoadMore else exception)
        isStickersLoading = false
    }

    @VisibleForTesting
    internal fun handleResult(data: StickerBundle) {
        // An empty page is treated as NotFound, which handleFailure turns into LoadMore if earlier
        // pages exist.
        if (data.stickers.isEmpty()) {
            handleFailure(StickerLoadingException.NotFound)
            return
        }

        stickersPagination = data.pagination

        // remove the InProgress item in any case
        val result = (stickersData.value.orEmpty() - StickerStatus.InProgress) + data.stickers.toSuccessResult()

        stickersData.value = result
        isStickersLoading = false
    }

    private fun List<Sticker>.toSuccessResult(): List<StickerStatus.Success> {
        return ArrayList<StickerStatus.Success>(this.size).apply {
            for (item in this@toSuccessResult) {
                add(StickerStatus.Success(item))
            }
        }
    }

    fun loadMoreStickers(query: String = "", lastVisiblePosition: Int) {
        // Next offset is the end of the last page. Example: offset 20, count 20 and total 100 give
        // 40. A last visible position of 31 plus threshold 10 is 41 > 40, so page 40 loads, while
        // 25 gives 35 and nothing loads. Before any result both values are 0, so nothing loads.
        val offset = stickersPagination?.let { it.offset + it.count } ?: 0
        val totalCount = stickersPagination?.totalCount ?: 0

        if (lastVisiblePosition + RECYCLER_VIEW_VISIBLE_THRESHOLD > offset && offset < totalCount) {
            loadStickers(query, offset)
        }
    }

    fun loadStickers(query: String = "", offset: Int = 0) {
        // A fresh query at offset 0 always proceeds and cancels any running request. A further
        // page is dropped while another is loading.
        if (offset == 0) {
            // Cancel previous request if a new one is made
            viewModelScope.coroutineContext.cancelChildren()
        } else if (isStickersLoading) {
            return
        }

        isStickersLoading = true

        val list = if (offset == 0) emptyList() else stickersData.value.orEmpty()
        // The contains check keeps at most one InProgress item, which the minus in the handlers
        // removes.
        if (!list.contains(StickerStatus.InProgress)) {
            stickersData.value = list + StickerStatus.InProgress
        }

        viewModelScope.launch {
            try {
                val data = withContext(CoroutineDispatcherProvider.IO) {
                    stickerLoader.loadStickers(query, offset)
                }
                handleResult(data)
            } catch (e: StickerLoadingException) {
                delay(taskDelayMs)
                handleFailure(e)
            }
        }
    }

    companion object {
        private const val RECYCLER_VIEW_VISIBLE_THRESHOLD = 10
    }
}
