/*
 * Edits a list of colored timeline segments in response to touch events and keeps snapshots for
 * undo. onTouchDown splits any segment that contains the touch point and appends a new zero-length
 * segment. onTouchMove stretches that segment to the right and trims or removes the segments it
 * overlaps. onTouchUp pushes the list object itself, not a copy, onto the history stack that undo
 * and restore read.
 */
package com.fenriro.sdk.veui.domain

import androidx.annotation.ColorInt
import com.fenriro.sdk.ve.domain.TimeLineEntryPosition
import java.util.Stack

class TimelineEffectsViewHelper {

    var effectsHistoryStack = Stack<ArrayList<TimeLineEntryPosition>>()
    /**
     * This is the segment being drawn. onTouchDown sets it and onTouchMove extends it in place, so
     * every move must follow a down.
     */
    private var newTimeEffect = TimeLineEntryPosition(0f, 1f, -1)

    private fun calculateIsNeedToDivideEffect(
            newEffectStartPoint: Float,
            effectsList: ArrayList<TimeLineEntryPosition>
    ) {
        effectsList.forEach { effect ->
            if (effect.startPosition < newEffectStartPoint && effect.endPosition > newEffectStartPoint) {
                effectsList.add(TimeLineEntryPosition(effect.startPosition, newEffectStartPoint, effect.colorInt))
                effectsList.add(TimeLineEntryPosition(newEffectStartPoint, effect.endPosition, effect.colorInt))
                // Returning right after the list changes stops forEach before its iterator sees
                // the change. Only the first containing segment is split, so 0.2–0.6 touched at
                // 0.4 becomes 0.2–0.4 and 0.4–0.6.
                effectsList.remove(effect)
                return
            }
        }
    }

    private fun calculateNewTimeEffects(
            newTimeEffect: TimeLineEntryPosition,
            effectsList: ArrayList<TimeLineEntryPosition>
    ): ArrayList<TimeLineEntryPosition> {
        effectsList.forEach { effect ->
            if (newTimeEffect.endPosition > effect.startPosition && newTimeEffect.startPosition <= effect.startPosition) {
                if (effect != newTimeEffect) {
                    effect.startPosition = newTimeEffect.endPosition
                }
            }
            if (newTimeEffect.startPosition <= effect.startPosition && newTimeEffect.endPosition >= effect.endPosition) {
                if (effect != newTimeEffect) {
                    // At most one fully covered segment is removed per move, and returning here
                    // avoids iterating the modified list.
                    effectsList.remove(effect)
                    return effectsList
                }
            }
        }
        return effectsList
    }

    fun onTouchDown(
            percentagePosition: Float,
            @ColorInt newColor: Int,
            effectsList: ArrayList<TimeLineEntryPosition>
    ): ArrayList<TimeLineEntryPosition> {
        newTimeEffect = TimeLineEntryPosition(percentagePosition, percentagePosition, newColor)
        calculateIsNeedToDivideEffect(percentagePosition, effectsList)
        effectsList.add(newTimeEffect)
        return effectsList
    }

    fun onTouchMove(
            percentagePosition: Float,
            effectsList: ArrayList<TimeLineEntryPosition>
    ): ArrayList<TimeLineEntryPosition> {
        // Only rightward drags extend the segment. Moving left leaves the list unchanged.
        if (percentagePosition > newTimeEffect.endPosition) {
            newTimeEffect.endPosition = percentagePosition
            return calculateNewTimeEffects(newTimeEffect, effectsList)
        }
        return effectsList
    }

    fun onTouchUp(effectsList: ArrayList<TimeLineEntryPosition>) {
        effectsHistoryStack.push(effectsList)
    }

    fun undoLastTimeEffect(): ArrayList<TimeLineEntryPosition> {
        if (effectsHistoryStack.isNotEmpty()) {
            effectsHistoryStack.pop()
        }
        return restoreTimeEffects()
    }

    fun restoreTimeEffects(): ArrayList<TimeLineEntryPosition> {
        return if (effectsHistoryStack.isNotEmpty()) {
            effectsHistoryStack.peek()
        } else {
            arrayListOf()
        }
    }
}
