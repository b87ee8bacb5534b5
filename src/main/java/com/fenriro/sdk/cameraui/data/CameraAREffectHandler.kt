/*
 * Manages camera AR effects, meaning colour LUTs, selectable masks and one beauty mask, on top of
 * CameraSdkManager and exposes their state through LiveData. prepareData registers an observer on
 * the repository and starts a fetch. Each successful result is split into LUTs, handled by the
 * base class, and a rebuilt mask list that is posted as checkable items. lastMaskEffect is the
 * shared selection: it decides which item is checked, where text is drawn and what isMaskApplied
 * reports. downloadingData marks masks still downloading, and release must remove the observer
 * that prepareData added with observeForever.
 */
package com.fenriro.sdk.cameraui.data

import android.content.Context
import android.util.Log
import androidx.annotation.ColorInt
import androidx.annotation.WorkerThread
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fenriro.android.sdk.camera.CameraSdkManager
import com.fenriro.sdk.arcloud.data.source.ArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.data.source.model.EffectsLoadingResult
import com.fenriro.sdk.arcloud.ext.isUriEmpty
import com.fenriro.sdk.core.EffectPlayerActionData
import com.fenriro.sdk.core.OnEffectActivatedListener
import com.fenriro.sdk.core.data.BaseArEffectHandler
import com.fenriro.sdk.core.data.OrderProvider
import com.fenriro.sdk.core.domain.ArEffectActionParams
import com.fenriro.sdk.core.domain.DefaultActionDataProvider
import com.fenriro.sdk.core.domain.EffectPlayerActionDataManager
import com.fenriro.sdk.core.domain.EffectPlayerActionDataProvider
import com.fenriro.sdk.core.effects.ArEffectInfo
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraAREffectHandler(
    context: Context,
    internal val sdkManager: CameraSdkManager,
    val maskEffectsAssetsPath: String?,
    val maskBeauty: String?,
    private val arEffectsRepository: ArEffectsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    colorFilterOrderProvider: OrderProvider,
    private val maskOrderProvider: OrderProvider,
    private val effectPlayerActionDataManager: EffectPlayerActionDataManager
) : BaseArEffectHandler(context, 1000, colorFilterOrderProvider) {

    /**
     * Rebuilt on every successful load; the first element is always the empty entry, followed by
     * the filtered and ordered masks.
     */
    private val arMasks = mutableListOf<ArEffect>()
    /**
     * Names of masks being downloaded. It prevents a second download of the same name and lets
     * mapToCheckableList mark those entries.
     */
    private val downloadingData = mutableListOf<String>()
    /**
     * Stays null when no loaded effect's name equals maskBeauty, and applyBeautyEffect then does
     * nothing.
     */
    private var beautyMaskEffect: ArEffect? = null

    /**
     * Wrapped in Event so consumers can handle each change once; peekContent reads the value
     * without consuming it.
     */
    val beautificationEffectAppliedData = MutableLiveData<Event<Boolean>>()
    val checkableArMasksData = MutableLiveData<List<CheckableArEffect>>()
    val maskEffectAppliedData = MutableLiveData<Boolean>()
    val effectErrorData = MutableLiveData<Event<Exception>>()
    val maskSupportTextData = MutableLiveData(Event(false))
    val effectActionProvider = MutableLiveData<EffectPlayerActionDataProvider>()

    // Empty mask entry (type 1001) that stands for "no mask applied"
    private val normalMaskEffect by lazy {
        ArEffect(
            typeId = 1001
        )
    }

    /**
     * Starts as the empty entry and is compared to it with != to tell whether a mask is selected.
     */
    private var lastMaskEffect: ArEffect = normalMaskEffect

    /**
     * Created on first use without synchronization and then reused for every applyEffect call.
     */
    private val effectActivatedListener: OnEffectActivatedListener by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        object : OnEffectActivatedListener {
            @WorkerThread
            override fun onEffectActivated(path: String) {
                // Called on a worker thread, so postValue is used to hand the provider to the main
                // thread.
                effectActionProvider.postValue(buildActionProvider(path))
            }
        }
    }

    private val effectsObserver = Observer<EffectsLoadingResult<List<ArEffect>>> {
        if (it is EffectsLoadingResult.Success) {
            submitLutsEffects(it.data)
            submitMasksEffects(it.data)
        } else if (it is EffectsLoadingResult.Error) {
            effectErrorData.postValue(Event(it.exception))
            // On error the current mask list is re-posted, so observers still receive a list even
            // when loading fails.
            postCheckableMasks()
        }
    }

    /**
     * When the mask supports text, any previous text is cleared by applying an empty string with
     * colour 0.
     */
    private fun handleTextOnMask(effect: ArEffect) {
        val uri = effect.uri.toUri()

        if (sdkManager.supportsTextOnMask(uri)) {
            maskSupportTextData.postValue(Event(true))
            resetMaskText()
        } else {
            maskSupportTextData.postValue(Event(false))
        }
    }

    private fun disableBeautification() {
        // Writes only when beauty is currently on, to avoid a redundant event; setValue requires
        // the main thread.
        if (beautificationEffectAppliedData.value?.peekContent() == true)
            beautificationEffectAppliedData.value = Event(false)
    }

    private fun getEffectsData() = arEffectsRepository.observeEffects()

    private fun submitMasksEffects(effectsList: List<ArEffect>) {
        // The beauty mask is found by exact name match and is kept out of the selectable list
        // below.
        beautyMaskEffect = effectsList.firstOrNull { it.name == maskBeauty }

        arMasks.clear()
        arMasks.add(normalMaskEffect)
        // Keeps only type 1001 effects, drops the beauty mask and an unlicensed "Background" mask,
        // then orders the rest with the provider's order.
        arMasks.addAll(
            effectsList
                .filter { it.typeId == 1001 && it.name != maskBeauty }
                .filter { isNotProhibitedBackgroundMask(it) }
                .sortWithOrder(maskOrderProvider.provide())
        )

        postCheckableMasks()
    }

    private fun isNotProhibitedBackgroundMask(effect: ArEffect) =
        effect.name != "Background" || EditorLicenseManager.getLicense().supportsBgSeparation

    /**
     * Reads the loaded effect's info from the player and turns it into an action provider.
     */
    internal fun buildActionProvider(path: String): EffectPlayerActionDataProvider {
        val arEffectInfo = sdkManager.effectPlayer.getArEffectInfo(path)
        return effectPlayerActionDataManager.createProvider(arEffectInfo)
    }

    private fun postCheckableMasks() {
        val maskChecked = lastMaskEffect
        checkableArMasksData.postValue(
            mapToCheckableList(
                arMasks,
                maskChecked,
                normalMaskEffect,
                downloadingData
            )
        )
    }

    private fun resetMaskText() {
        applyTextToEffect("", 0)
    }

    fun applyBeautyEffect() {
        // Beauty works only when both the beauty name and the assets path are set.
        if (maskBeauty.isNullOrBlank() || maskEffectsAssetsPath.isNullOrBlank()) {
            return
        }
        beautyMaskEffect?.let {
            sdkManager.applyEffect(it.uri, effectActivatedListener)
        }
    }

    /**
     * A null or empty URI removes the LUT through applyLUT(null).
     */
    fun applyLutEffect(colorEffectUri: String?) {
        if (colorEffectUri.isNullOrEmpty()) {
            cancelLutEffect()
        } else {
            sdkManager.applyLUT(colorEffectUri)
        }
    }

    fun applyMaskEffect(effect: ArEffect) {
        // Selection is stored before the checks, so it stays set even when the mask ends up
        // cancelled.
        lastMaskEffect = effect

        // The empty entry has no URI, so choosing it unloads the current mask.
        if (effect.isUriEmpty()) {
            cancelMask()
        } else if(effectPlayerActionDataManager.isEffectAvailable(effect)) {
            sdkManager.applyEffect(effect.uri, effectActivatedListener)
            handleTextOnMask(effect)
        } else {
            cancelMask()
            Log.w("BaseArEffectHandler", "Feature ${effect.name} is not allowed in your plan. Please contact Acme sales manager")
        }
        // Reports whether the stored selection is anything other than the empty entry.
        maskEffectAppliedData.postValue(lastMaskEffect != normalMaskEffect)
    }

    fun applyTextToEffect(text: String, @ColorInt color: Int) {
        val uri = lastMaskEffect.uri.toUri()
        sdkManager.applyTextOnMask(uri, text, color)
    }

    fun cancelBeautyEffect() {
        // Unloads only when no user-chosen mask is active, so a selected mask survives turning
        // beauty off.
        if (lastMaskEffect == beautyMaskEffect || lastMaskEffect == normalMaskEffect) {
            cancelMask()
        }
    }

    fun cancelLutEffect() {
        sdkManager.applyLUT(null)
    }

    fun cancelMask() {
        // Resets action handling to a default provider with empty effect info before unloading.
        effectActionProvider.postValue(DefaultActionDataProvider(effectInfo = ArEffectInfo()))
        sdkManager.effectPlayer.unloadEffectAsync()
        maskEffectAppliedData.postValue(false)
        maskSupportTextData.postValue(Event(false))
    }

    /**
     * For example, tapping mask "A" twice while it downloads adds "A" once, posts the list with
     * "A" marked and starts one fetch; a second tap finds "A" in the list and returns.
     */
    fun downloadEffect(checkableArEffect: CheckableArEffect, coroutineScope: CoroutineScope) {
        if (!downloadingData.contains(checkableArEffect.arEffect.name)) {
            downloadingData.add(checkableArEffect.arEffect.name)
            postCheckableMasks()
            coroutineScope.launch {
                val effectData = arEffectsRepository.getEffectData(checkableArEffect.arEffect)
                downloadingData.remove(checkableArEffect.arEffect.name)
                if (effectData is EffectsLoadingResult.Success) {
                    // The downloaded mask is applied only if the user still has that name
                    // selected; otherwise it is just cached by the repository.
                    if (lastMaskEffect.name == checkableArEffect.arEffect.name) {
                        disableBeautification()
                        applyMaskEffect(effectData.data)
                    }
                } else if (effectData is EffectsLoadingResult.Error) {
                    effectErrorData.postValue(Event(effectData.exception))
                    postCheckableMasks()
                }
            }
        }
    }

    val canApplyAReffects: Boolean get() = sdkManager.canApplyAREffects()

    val isMaskApplied: Boolean get() {
        return lastMaskEffect != normalMaskEffect
    }

    /**
     * Runs the actions one after another, in list order, on ioDispatcher.
     */
    suspend fun invokeEffectPlayerMethod(actionDataList: List<EffectPlayerActionData>) =
        withContext(ioDispatcher) {
            actionDataList.forEach { data ->
                sdkManager.effectPlayer.invokeAction(data.methodName, data.params)
            }
        }

    fun prepareData(coroutineScope: CoroutineScope) {
        // Order matters: the observer is registered before the fetch is launched, so the fetch
        // result reaches it.
        prepare()
        getEffectsData().observeForever(effectsObserver)
        coroutineScope.launch {
            arEffectsRepository.getEffects()
        }
    }

    fun release() {
        // Needed because observeForever keeps the observer registered without a lifecycle.
        getEffectsData().removeObserver(effectsObserver)
    }

    /**
     * Runs the provider's actions for the given params on the effect that is now loaded.
     */
    suspend fun setOnEffectReadyAction(
        provider: EffectPlayerActionDataProvider,
        params: ArEffectActionParams
    ) {
        invokeEffectPlayerMethod(provider.doAction(params))
    }

    fun setBeautyEffect(enabled: Boolean) {
        // Enabling or disabling beauty clears any mask selection; the setValue calls need the main
        // thread.
        lastMaskEffect = normalMaskEffect
        beautificationEffectAppliedData.value = Event(enabled)
        maskEffectAppliedData.value = false
        postCheckableMasks()
    }

    fun setLastMaskEffect(checkableEffect: CheckableArEffect) {
        lastMaskEffect = checkableEffect.arEffect
    }

    fun toggleBeautyEffect() {
        // With no prior value, the toggle enables beauty.
        setBeautyEffect(beautificationEffectAppliedData.value?.peekContent()?.not() ?: true)
    }

    fun toggleLastMaskEffect(checkableEffect: CheckableArEffect) {
        // An unchecked item becomes the selection and turns beauty off; tapping the checked item
        // returns to the empty entry. Only the selection changes here, no effect is applied.
        if (!checkableEffect.checked) {
            lastMaskEffect = checkableEffect.arEffect
            disableBeautification()
        } else {
            lastMaskEffect = normalMaskEffect
        }
        postCheckableMasks()
    }

}
