/*
 * Keeps the lookup-table effects of one type id and the chosen one, and publishes a checkable view
 * of them through LiveData. submitLutsEffects rebuilds the list with normalLutEffect first.
 * toggleLastLutEffect and resetLastLutEffect change the choice and republish, while prepare and
 * setLastLutEffect change it without posting. Choosing normalLutEffect counts as no effect
 * applied.
 */
package com.fenriro.sdk.core.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.effects.CheckableArEffect

open class BaseArEffectHandler(
    val context: Context,
    val lutEffectTypeId: Int,
    val colorFilterOrderProvider: OrderProvider
) {

    val luts = mutableListOf<ArEffect>()

    val checkableLutsData: MutableLiveData<List<CheckableArEffect>> = MutableLiveData()

    val lutEffectAppliedData: MutableLiveData<Boolean> = MutableLiveData()

    val normalLutEffect: ArEffect by lazy {
        ArEffect(typeId = lutEffectTypeId)
    }
    var lastLutEffect: ArEffect = normalLutEffect
        private set

    val isLutEffectApplied: Boolean
        get() = lastLutEffect != normalLutEffect

    fun prepare() {
        lastLutEffect = normalLutEffect
    }

    fun resetLastLutEffect() {
        lastLutEffect = normalLutEffect
        postCheckableLuts()
    }

    fun setLastLutEffect(checkableEffect: CheckableArEffect) {
        lastLutEffect = checkableEffect.arEffect
    }

    /**
     * An unchecked effect becomes the choice, and the checked one falls back to normalLutEffect.
     * lutEffectAppliedData is set with value rather than postValue, so this must run on the main
     * thread.
     */
    fun toggleLastLutEffect(checkableEffect: CheckableArEffect) {
        val newLastEffect = when {
            !checkableEffect.checked -> checkableEffect.arEffect
            else -> normalLutEffect
        }

        lastLutEffect = newLastEffect
        lutEffectAppliedData.value = newLastEffect != normalLutEffect

        postCheckableLuts()
    }

    /**
     * Only effects with the handler's type id are kept, so normalLutEffect is always at index 0,
     * ahead of the ordered filters.
     */
    fun submitLutsEffects(effectsList: List<ArEffect>) {
        luts.clear()
        luts.add(normalLutEffect)

        val colorFilters = effectsList.filter { it.typeId == lutEffectTypeId }
        luts.addAll(colorFilters.sortWithOrder(colorFilterOrderProvider.provide()))

        postCheckableLuts()
    }

    fun postCheckableLuts() {
        checkableLutsData.postValue(
            mapToCheckableList(
                luts,
                lastLutEffect,
                normalLutEffect
            )
        )
    }

    /**
     * Names in order come first, each matched to its first effect, and unknown names are skipped.
     * Then all effects follow sorted by name, and distinctBy keeps the first effect of each name.
     * Example: order [b] and effects c, a, b give b, a, c.
     */
    protected fun List<ArEffect>.sortWithOrder(order: List<String>): List<ArEffect> {
        if (order.isEmpty())
            return this.sortedBy { it.name }

        val result = mutableListOf<ArEffect>()
        order.forEach { name ->
            this.firstOrNull { it.name == name }?.let {
                result.add(it)
            }
        }
        result.addAll(this.sortedBy { it.name })
        return result.distinctBy { it.name }
    }

    /**
     * checked marks the effect equal to last, and uncheckable marks the one equal to
     * uncheckableEffect. isDownloading is false when downloadingEffects is null.
     */
    fun mapToCheckableList(
        list: List<ArEffect>,
        last: ArEffect?,
        uncheckableEffect: ArEffect,
        downloadingEffects: List<String>? = null
    ): List<CheckableArEffect> = list.map {
        CheckableArEffect(
            arEffect = it,
            checked = it == last,
            uncheckable = it == uncheckableEffect,
            isDownloading = downloadingEffects?.contains(it.name) == true,
        )
    }

    protected companion object {
        const val TAG = "BaseArEffectHandler"
    }

}
