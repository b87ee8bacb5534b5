/*
 * Holds the applied visual and speed effects as two stacks and offers queries and edits keyed by
 * the drawable's draw type. The class is Parcelable, so both stacks are parceled together.
 */
package com.fenriro.sdk.ve.effects

import android.os.Parcelable

import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.core.effects.IVisualMaskEffectDrawable

import java.util.Stack

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Effects(
    val visualStack: Stack<VisualTimedEffect> = Stack(),
    val speedStack: Stack<SpeedTimedEffect> = Stack()
) : Parcelable {

    fun containsMasks(): Boolean = visualStack.any { it.drawable is IVisualMaskEffectDrawable }

    fun copyVisualEffectsByType(@IEffectDrawable.DrawType drawType: Int): List<VisualTimedEffect> {
        return visualStack
            .filter { it.drawable.type == drawType }
            .map { it.createCopy() }
    }

    /**
     * Works on copies of both stacks, so this instance is left unchanged. The effect objects
     * themselves are shared between the copies and are not cloned.
     */
    fun removeByType(@IEffectDrawable.DrawType drawType: Int): Effects {
        val visualListCopy = Stack<VisualTimedEffect>().also { it.addAll(visualStack) }
        val speedListCopy = Stack<SpeedTimedEffect>().also { it.addAll(speedStack) }
        return Effects(visualListCopy, speedListCopy).apply {
            visualStack.removeAll { it.drawable.type == drawType }
            speedStack.removeAll { it.drawable.type == drawType }
        }
    }

    /**
     * Unlike removeByType, this edits the visual stack in place, and the new effects are pushed on
     * top of the stack.
     */
    fun replaceVisualEffectsByType(@IEffectDrawable.DrawType drawType: Int, effects: List<VisualTimedEffect>) {
        visualStack.removeAll { it.drawable.type == drawType }
        visualStack.addAll(effects)
    }

    fun toList(): List<TypedTimedEffect<out IEffectDrawable>> = (visualStack + speedStack).toList()
}
