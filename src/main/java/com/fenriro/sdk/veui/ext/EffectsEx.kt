/*
 * Looks up timed effects and their drawables by UUID, and copies an effect stack into a stack of
 * its drawables in the same order.
 */
package com.fenriro.sdk.veui.ext

import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import java.util.Stack
import java.util.UUID

fun Stack<out TypedTimedEffect<*>>.findEffectByUuid(uuid: UUID): TypedTimedEffect<*>? {
    // The search starts at the bottom of the stack, so when UUIDs repeat, the earliest pushed
    // match is returned.
    return firstOrNull {
        it.provideUuid() == uuid
    }
}

fun Stack<TypedTimedEffect<*>>.drawablesStack(): Stack<IEffectDrawable> {
    return Stack<IEffectDrawable>().apply {
        this@drawablesStack.forEach {
            push(it.drawable)
        }
    }
}

internal fun List<IEffectDrawable>.containsUuid(uuid: UUID): Boolean {
    for (effect in this) {
        if (effect.uuid == uuid) return true
    }
    return false
}
