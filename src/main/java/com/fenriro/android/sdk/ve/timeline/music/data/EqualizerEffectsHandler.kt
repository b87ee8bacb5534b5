/*
 * Builds the list of equalizer choices shown to the user and publishes it through LiveData,
 * marking which entry is selected or being applied. At construction it wraps each equalizer
 * provider from EditorEffects in an Effect and puts a provider-less normal entry in front. Both
 * public methods match the given equalizer to an entry by its filterGraph and then rebuild the
 * whole list. onStartApplyingEffect marks the match as Loading with nothing checked, while
 * postEffects marks it checked with every status Normal.
 */
package com.fenriro.android.sdk.ve.timeline.music.data

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenriro.android.sdk.ve.timeline.music.domain.EqualizerEffectData
import com.fenriro.android.sdk.ve.timeline.music.domain.EqualizerEffectStatus
import com.fenriro.sdk.core.data.BitmapLoader
import com.fenriro.sdk.core.effects.CheckableEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.IEqualizerEffect
import com.fenriro.sdk.core.ext.buildResourceUri
import com.fenriro.sdk.ve.effects.EditorEffects

internal class EqualizerEffectsHandler(
    editorEffects: EditorEffects,
    context: Context,
    bitmapLoader: BitmapLoader,
    @DrawableRes val bgNormalEffectRes: Int
) {

    /**
     * Has no provider, so in findEffect its filterGraph reads as null. It therefore matches a null
     * selection or one whose filterGraph is null, and it is also returned when nothing matches.
     */
    private val normalEffect = Effect(
        title = "",
        typeId = 2004,
        previewUri = context.buildResourceUri(bgNormalEffectRes)
    )
    private val allEffects: List<Effect>
    private val _equalizerEffectData = MutableLiveData<List<EqualizerEffectData>>()
    val equalizerEffectData: LiveData<List<EqualizerEffectData>>
        get() = _equalizerEffectData

    init {
        val equalizerEffectProviders = editorEffects.equalizer
        val effects = equalizerEffectProviders.map {
            Effect(
                title = context.getString(it.nameRes),
                typeId = 2004,
                previewUri = context.buildResourceUri(it.iconRes),
                provider = it,
                colorRes = it.colorRes
            )
        }
        // The normal entry is added only when at least one provider exists; with no providers the
        // list stays empty and both public methods publish an empty list.
        allEffects = if (effects.isNotEmpty()) {
            listOf(normalEffect) + effects
        } else {
            effects
        }
    }

    private fun findEffect(selectedEffect: IEqualizerEffect?): Effect {
        // find returns the first match, and the normal entry sits at index 0, so a null selection
        // resolves to it before any provider whose filterGraph is also null; provide() is called
        // on each provider in turn until one matches.
        return allEffects.find { (it.provider?.provide() as? IEqualizerEffect)?.filterGraph == selectedEffect?.filterGraph } ?: normalEffect
    }

    private fun mapToCheckableList(
        list: List<Effect>,
        checked: Effect?,
        loading: Effect?,
    ): List<EqualizerEffectData> {
        return list.map { effect ->
            EqualizerEffectData(
                CheckableEffect(
                    effect = effect,
                    checked = checked?.let {
                        // Checked is decided by identity, while status below uses equals;
                        // findEffect returns an element of allEffects or normalEffect itself, so
                        // both tests hold for the found entry.
                        effect === it
                    } ?: false,
                    uncheckable = true
                ),
                status = loading?.let {
                    if (effect == it) EqualizerEffectStatus.Loading else EqualizerEffectStatus.Normal
                } ?: EqualizerEffectStatus.Normal
            )
        }
    }

    fun onStartApplyingEffect(selectedEffect: IEqualizerEffect?) {
        val effect = findEffect(selectedEffect)
        // Passing no checked entry clears any earlier check while the match shows as Loading;
        // setting value on MutableLiveData must happen on the main thread.
        _equalizerEffectData.value = mapToCheckableList(allEffects, null, effect)
    }

    fun postEffects(selectedEffect: IEqualizerEffect?) {
        val effect = findEffect(selectedEffect)
        _equalizerEffectData.value = mapToCheckableList(allEffects, effect, null)
    }
}
