package com.fenriro.sdk.veui.domain

import androidx.annotation.IntDef
import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.veui.ext.containsUuid
import com.fenriro.sdk.veui.ext.drawablesStack
import java.util.Stack

class ActionEffectsHelper(
    val currentEffects: Stack<TypedTimedEffect<*>>,
    val recentDrawTypeId: Int,
) {

    private val currentDrawables = currentEffects.drawablesStack()
    /**
     * This is a separate copy, so push and pop never change currentDrawables, which holds the
     * starting state.
     */
    private val newDrawables = Stack<IEffectDrawable>().apply { addAll(currentDrawables) }

    /**
     * Drawables added since construction come first as ACTION_REMOVE. Originals no longer present
     * follow as ACTION_RESTORE, with matching done by uuid.
     */
    fun cancel(): Stack<ActionEffect> {
        return Stack<ActionEffect>().apply {
            if (currentDrawables.isEmpty()) {
                addAll(newDrawables.map { ActionEffect(it, ACTION_REMOVE) })
            } else {
                val toAdd = newDrawables.filter { !currentDrawables.containsUuid(it.uuid) }
                    .map { ActionEffect(it, ACTION_REMOVE) }
                val toRemove = currentDrawables.filter { !newDrawables.containsUuid(it.uuid) }
                    .map { ActionEffect(it, ACTION_RESTORE) }
                addAll(toAdd)
                addAll(toRemove)
            }
        }
    }

    fun containsAppliedEffects(): Boolean = newDrawables.isNotEmpty()

    fun containsAppliedEffectsOfType(effectType: Int): Boolean {
        return newDrawables.any { it.type == effectType }
    }

    /**
     * Stack equality compares elements in order, so popping and re-pushing the same drawable
     * counts as no change.
     */
    fun containsChanges() = newDrawables != currentDrawables

    fun done(): Stack<IEffectDrawable> = newDrawables

    /**
     * Drawables of any other type are silently ignored.
     */
    fun put(e: IEffectDrawable, type: Int) {
        if (type == recentDrawTypeId) {
            newDrawables.push(e)
        }
    }

    /**
     * This can also pop drawables that existed at construction, and cancel then restores them.
     */
    fun undo(): IEffectDrawable? {
        return if (newDrawables.isEmpty()) {
            null
        } else {
            newDrawables.pop()
        }
    }

    @IntDef(
        ACTION_REMOVE,
        ACTION_RESTORE,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ActionTypes

    companion object {
        const val ACTION_REMOVE = 10
        const val ACTION_RESTORE = 11
    }

    data class ActionEffect(
        val effect: IEffectDrawable,
        @ActionTypes val type: Int,
    )
}
