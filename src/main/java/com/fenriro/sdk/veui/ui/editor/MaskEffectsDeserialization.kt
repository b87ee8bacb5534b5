/*
 * Restores saved typed effects once two things have happened, in either order: the AR masks data
 * has emitted, and the effects to restore have been set. Each effect that converts is registered
 * with the actions helper by its drawable's type. All of them then go to the player manager, and
 * an Event is posted to observers.
 */
package com.fenriro.sdk.veui.ui.editor

import androidx.lifecycle.MediatorLiveData
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams

class MaskEffectsDeserialization(private val model: EditorViewModel) : MediatorLiveData<Event<Unit>>() {

    private var isMasksLoaded = false
    private var effectsToRestore: List<SerializableTimedEffectParams>? = null

    init {
        // A MediatorLiveData only listens to its sources while it has an active observer, so
        // restoring depends on this object being observed.
        addSource(model.arEffectHandler.arMasksData) {
            isMasksLoaded = true
            checkForCompletion()
        }
    }

    private fun checkForCompletion() {
        effectsToRestore?.let { effectsToRestore ->
            if (isMasksLoaded) {
                getTypedEffects(effectsToRestore)
                    .apply {
                        forEach { effect ->
                            model.actionEffectsHelper?.put(effect.drawable, effect.drawable.type)
                        }
                        model.playerManager.putTypedEffects(this)
                    }
                value = Event(Unit)
            }
        }
    }

    private fun getTypedEffects(effectParams: List<SerializableTimedEffectParams>): List<TypedTimedEffect<*>> =
        effectParams.mapNotNull(model::convertToTypedEffect)

    fun setEffects(effects: List<SerializableTimedEffectParams>) {
        effectsToRestore = effects
        checkForCompletion()
    }
}
