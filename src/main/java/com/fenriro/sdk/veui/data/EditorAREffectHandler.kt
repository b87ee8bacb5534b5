/*
 * Turns the AR effects reported by the repository into the editor's list of mask effects, and
 * tracks which masks are downloading. The repository's LiveData feeds three consumers:
 * arMasksData, which rebuilds a filtered, ordered Effect list; effectErrorData, which merges
 * loading errors with download errors; and effectsObserver, which passes results to the base
 * class. downloadEffect adds a name to a locked set, fetches that mask on the IO dispatcher, then
 * removes it, and each change of the set rebuilds the mask list so its isDownloading flags stay
 * current. prepareData registers the observer and release removes it, so the two calls must be
 * paired.
 */
package com.fenriro.sdk.veui.data

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fenriro.sdk.arcloud.data.source.ArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.data.source.model.EffectsLoadingResult
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.data.BaseArEffectHandler
import com.fenriro.sdk.core.data.OrderProvider
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.EffectProvider
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.effects.ve.visual.mask.MaskDrawable
import com.fenriro.sdk.veui.domain.ColorGenerator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditorAREffectHandler(
    context: Context,
    colorEffectTypeId: Int,
    val maskBeauty: String?,
    private val arEffectsRepository: ArEffectsRepository,
    colorFilterOrderProvider: OrderProvider,
    private val maskOrderProvider: OrderProvider,
    private val colorGenerator: ColorGenerator
) : BaseArEffectHandler(context, colorEffectTypeId, colorFilterOrderProvider) {

    private val effectsData = arEffectsRepository.observeEffects()
    private val currentDownloadingEffects = MutableLiveData<Set<String>>()
    /**
     * Reads the last posted snapshot, which can lag behind downloadingNames because postValue is
     * applied later on the main thread. It is empty until the first post.
     */
    private val downloadingMasks get() = currentDownloadingEffects.value ?: emptySet()
    private val downloadingNames = mutableSetOf<String>()

    /**
     * Returns true only if the set actually changed, so adding "Cat" twice gives true and then
     * false. A copy is posted so observers never see the set while it is being changed, and
     * postValue is used because this also runs on the IO dispatcher.
     */
    private fun updateDownloading(name: String, add: Boolean): Boolean = synchronized(downloadingNames) {
        val changed = if (add) downloadingNames.add(name) else downloadingNames.remove(name)
        if (changed) currentDownloadingEffects.postValue(downloadingNames.toSet())
        changed
    }

    val arMasksData: LiveData<List<Effect>> = MediatorLiveData<List<Effect>>().apply {
        addSource(effectsData) { result ->
            if (result is EffectsLoadingResult.Success) {
                value = result.data.toEffects()
            }
        }
        // Rebuilds from the last successful result, so a change in downloads gives an empty list
        // when no success has arrived yet.
        addSource(currentDownloadingEffects) {
            value = getLocalEffectsData().toEffects()
        }
    }

    private val downloadingError = MutableLiveData<Event<Exception>>()
    val effectErrorData: LiveData<Event<Exception>> = MediatorLiveData<Event<Exception>>().apply {
        addSource(effectsData) { result ->
            if (result is EffectsLoadingResult.Error) {
                value = Event(result.exception)
            }
        }
        addSource(downloadingError) {
            value = it
        }
    }

    /**
     * Loading, error or not-yet-set results all give an empty list.
     */
    private fun getLocalEffectsData(): List<ArEffect> {
        val effectsResult = effectsData.value
        return (if (effectsResult is EffectsLoadingResult.Success) {
            effectsResult.data
        } else {
            null
        }) ?: emptyList()
    }

    private fun List<ArEffect>.toEffects(): List<Effect> {
        // Keep only mask effects, leaving out the beauty mask and the service effects
        return filter {
            it.typeId == 1001 &&
                    it.name != maskBeauty &&
                    it.name != "XYScanner" &&
                    it.name != "Background"
        }.sortWithOrder(
            maskOrderProvider.provide()
        ).map { arEffect ->
            Effect(
                title = arEffect.name,
                typeId = 1001,
                effectUri = Uri.parse(arEffect.uri),
                provider = object : EffectProvider<MaskDrawable> {
                    // Each provide call builds a new MaskDrawable from the effect's URI.
                    override fun provide(): MaskDrawable {
                        val uri = Uri.parse(arEffect.uri)
                        return MaskDrawable(uri)
                    }
                },
                previewUri = if (URLUtil.isNetworkUrl(arEffect.preview)) {
                    arEffect.preview?.let { Uri.parse(it) } ?: Uri.EMPTY
                } else {
                    arEffect.preview?.let { Uri.fromFile(File(it)) } ?: Uri.EMPTY
                },
                colorInt = colorGenerator.generateColor(arEffect.name),
                isDownloading = downloadingMasks.contains(arEffect.name)
            )
        }
    }

    /**
     * Returns as soon as the job is launched. A name that is already downloading is ignored.
     */
    suspend fun downloadEffect(
        name: String,
        coroutineScope: CoroutineScope
    ) {
        // Checks and updates the set of downloading names under one lock.
        if (updateDownloading(name, true)) {
            coroutineScope.launch(CoroutineDispatcherProvider.IO) {
                // The finally block clears the name even when the lookup throws. That exception is
                // not caught here, so it reaches the given scope and no error event is posted for
                // it.
                val result = try {
                    val arEffect = getLocalEffectsData().firstOrNull { it.name == name }
                        ?: throw IllegalArgumentException("Mask with $name name is not present in list")
                    arEffectsRepository.getEffectData(arEffect)
                } finally {
                    updateDownloading(name, false)
                }
                if (result is EffectsLoadingResult.Error) {
                    downloadingError.postValue(
                        Event(result.exception)
                    )
                }
            }
        }
    }

    private val effectsObserver = Observer<EffectsLoadingResult<List<ArEffect>>> { result ->
        if (result is EffectsLoadingResult.Success) {
            submitLutsEffects(result.data)
        } else if (result is EffectsLoadingResult.Error) {
            postCheckableLuts()
        }
    }

    suspend fun prepareData() {
        // observeForever must be called on the main thread. Main.immediate skips the re-dispatch
        // when the caller is already on it.
        withContext(Dispatchers.Main.immediate) {
            effectsData.observeForever(effectsObserver)
        }
    }

    /**
     * Like observeForever, removeObserver must run on the main thread.
     */
    fun release() {
        effectsData.removeObserver(effectsObserver)
    }
}
