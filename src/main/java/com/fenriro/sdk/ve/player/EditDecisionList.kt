/*
 * Holds the visual and speed effects applied by a RenderPlayer on a worker thread. Both kinds live
 * in one Effects instance with separate stacks. Every change hands that whole instance to
 * renderPlayer and, when asked, also sends it through the PlayerMessageSender. durationControl
 * converts between per-window TimeBundle positions and total milliseconds, and its conversions use
 * the ranges given to setVideoRanges. "Started" effects open at the player's current position and
 * resume playback; stopping an effect pauses playback and closes the top entry of its stack at the
 * current position.
 */
package com.fenriro.sdk.ve.player

import androidx.annotation.WorkerThread
import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.core.effects.ISpeedEffectDrawable
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.ve.domain.TimeBundle
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.effects.BaseTimedEffect
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.effects.SpeedTimedEffect
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.ve.effects.VisualTimedEffect
import com.fenriro.sdk.ve.ext.DurationHelper
import java.util.Stack
import java.util.UUID

@WorkerThread
internal class EditDecisionList(
    private val renderPlayer: RenderPlayer
) {
    /**
     * Null until setPlayerMessageSender is called; every send goes through a safe call, so nothing
     * is reported while it is null.
     */
    private var playerMessageSender: PlayerMessageSender? = null
    val durationControl = DurationHelper()
    private val effects = Effects()

    /**
     * renderPlayer always receives the effects; the flag controls only the outgoing message to the
     * sender.
     */
    private fun notifyEffectsChanged(notifyCallback: Boolean) {
        renderPlayer.setEffects(effects)
        if (notifyCallback) {
            playerMessageSender?.sendEffects(effects)
        }
    }

    private fun pauseInternal() {
        renderPlayer.pause()
    }

    private fun playInternal() {
        renderPlayer.play(false)
    }

    private fun pushSpeedEffect(e: SpeedTimedEffect) {
        effects.speedStack.push(e)
    }

    /**
     * Keeps at most one type-0 visual effect: pushing a new one first drops every older one.
     * removeLutEffect clears entries of the same type.
     */
    private fun pushVisualEffect(e: VisualTimedEffect) {
        if (e.drawable.type == 0) {
            // replacing of an existing LUT
            effects.visualStack.removeAll { it.drawable.type == 0 }
        }
        effects.visualStack.push(e)
    }

    private fun putColorOrVisualEffect(
        effect: VisualTimedEffect,
        notifyWhenDone: Boolean
    ) {
        pushVisualEffect(effect)
        notifyEffectsChanged(notifyWhenDone)
    }

    /**
     * Builds the effect without a start position and always notifies the sender.
     */
    private fun putFullRangeDrawable(effect: IVisualEffectDrawable) {
        pushVisualEffect(VisualTimedEffect(effect))
        notifyEffectsChanged(true)
    }

    /**
     * When the player has no current position, the effect is not added and playback is not
     * resumed.
     */
    private fun putSpeedDrawable(effect: ISpeedEffectDrawable) {
        renderPlayer.getCurrentPos()
            ?.let { currentPos ->
                val currentWindowPos: Int =
                    durationControl.getPositionMsFromTimeBundle(currentPos)
                pushSpeedEffect(
                    SpeedTimedEffect(
                        effectDrawable = effect,
                        startTimeBundle = currentPos,
                        startTotal = currentWindowPos
                    )
                )
                notifyEffectsChanged(true)
                playInternal()
            }
    }

    /**
     * Puts an effect to the [effects] properly and also an optional controls its notification.
     *
     * @param effect to add.
     * @param notifyWhenDone if true then send the effects to the [playerMessageSender].
     */
    private fun putSpeedEffect(
        effect: SpeedTimedEffect,
        notifyWhenDone: Boolean
    ) {
        pushSpeedEffect(effect)
        notifyEffectsChanged(notifyWhenDone)
    }

    /**
     * Puts an effect starting at the current position to the [effects] and resumes playback.
     */
    private fun putStartedDrawable(effect: IVisualEffectDrawable) {
        renderPlayer.getCurrentPos()
            ?.let { currentPos ->
                val currentWindowPos: Int =
                    durationControl.getPositionMsFromTimeBundle(currentPos)
                pushVisualEffect(
                    VisualTimedEffect(
                        effectDrawable = effect,
                        startTimeBundle = currentPos,
                        startTotal = currentWindowPos
                    )
                )
                notifyEffectsChanged(true)
                playInternal()
            }
    }

    /**
     * Rewinds, then starts playback with the flag set to true, unlike playInternal.
     */
    private fun rewindAndPlayRepeat() {
        renderPlayer.rewind()
        renderPlayer.play(true)
    }

    private fun sendLastPosition() {
        renderPlayer.getCurrentPos()
            ?.let { currentPos ->
                playerMessageSender?.sendPlayerStoppedAtPosition(
                    durationControl.getPositionMsFromTimeBundle(
                        currentPos
                    )
                )
            }
    }

    /**
     * Closes only the top entry of the stack, and only while it is still open. For example, with
     * the stack [A finished, B open] at 5000 ms, B gets its end at 5000 ms and the method returns
     * true. It returns false when there is no position, the stack is empty, or the top entry has
     * already finished. Playback is paused, effects are re-sent and the last position is reported
     * in every case.
     */
    private fun <T : TypedTimedEffect<*>> stopEffectInternal(effectStack: Stack<T>): Boolean {
        pauseInternal()
        val currentPos: TimeBundle? = renderPlayer.getCurrentPos()
        var effectIsStopped = false

        if (currentPos != null && !effectStack.isEmpty() && effectStack.lastElement().isNotFinished()) {
            val currentWindowPos = durationControl.getPositionMsFromTimeBundle(currentPos)
            effectStack.peek().setEnd(currentPos, currentWindowPos)
            effectIsStopped = true
        }

        notifyEffectsChanged(true)
        sendLastPosition()
        return effectIsStopped
    }

    fun absolutePosition2WindowPosition(totalPositionMs: Int): IntArray =
        durationControl.getWindowPositionFromTotalPosition(totalPositionMs)

    fun isCurrentPositionInTheEnd(): Boolean =
        renderPlayer.getCurrentPos()?.let {
            // True once the position is at or beyond the total duration; false when the player has
            // no current position.
            durationControl.getPositionMsFromTimeBundle(it) >= durationControl.getTotalDuration()
        } ?: false

    /**
     * Wraps the window and offset as a TimeBundle; the total-position update is sent only when
     * requested and a sender is set.
     */
    fun onPositionChange(
        windowPositionDuration: WindowPositionDuration,
        sendPositionUpdate: Boolean
    ): TimeBundle {
        val windowIndex = windowPositionDuration.window
        val windowPosition = windowPositionDuration.position
        if (sendPositionUpdate) {
            val position =
                durationControl.getTotalPositionFromWindowPosition(windowIndex, windowPosition)
            playerMessageSender?.sendPositionUpdate(position)
        }
        return TimeBundle(windowIndex, windowPosition)
    }

    /**
     * Routes by type: 0 and 2 cover the full range, 1 and 4 start at the current position, and 3
     * is a speed effect. Other types are ignored. The casts throw if the drawable does not match
     * its type.
     */
    fun putDrawable(type: Int, effect: IEffectDrawable) {
        when (type) {
            0, 2 ->
                putFullRangeDrawable(effect as IVisualEffectDrawable)

            1 ->
                putStartedDrawable(effect as IVisualEffectDrawable)

            3 ->
                putSpeedDrawable(effect as ISpeedEffectDrawable)

            4 ->
                putStartedDrawable(effect as IVisualEffectDrawable)
        }
    }

    /**
     * Types 0, 1, 2 and 4 go to the visual stack and 3 to the speed stack; any other type is
     * dropped silently.
     */
    fun putEffect(type: Int, effect: BaseTimedEffect, notifyWhenDone: Boolean) {
        when (type) {
            0, 1, 2, 4 ->
                putColorOrVisualEffect(effect as VisualTimedEffect, notifyWhenDone)

            3 ->
                putSpeedEffect(effect as SpeedTimedEffect, notifyWhenDone)

            else -> {}
        }
    }

    /**
     * Each effect is added with notification off, and a single send follows at the end, so the
     * sender gets one message per batch. renderPlayer is still updated after each effect.
     */
    fun putEffects(effects: List<TypedTimedEffect<out IEffectDrawable>>) {
        for (effect in effects) {
            val type = effect.drawable.type
            putEffect(type, effect, false)
        }
        notifyEffectsChanged(true)
    }

    /**
     * Notifies only when at least one type-0 visual effect was removed.
     */
    fun removeLutEffect() {
        val isLutRemoved =
            effects.visualStack.removeAll { it.drawable.type == 0 }
        if (isLutRemoved) {
            notifyEffectsChanged(true)
        }
    }

    /**
     * Removes every speed effect with this UUID; notifyWhenDone affects only the sender, and
     * nothing is sent if no effect matched.
     */
    fun removeTimeEffectByUuid(uuid: UUID, notifyWhenDone: Boolean) {
        val isRemoved =
            effects.speedStack.removeAll { it.provideUuid() == uuid }
        if (isRemoved) {
            notifyEffectsChanged(notifyWhenDone)
        }
    }

    fun removeVisualEffectByUuid(uuid: UUID, notifyWhenDone: Boolean) {
        val isRemoved = effects.visualStack.removeAll { it.provideUuid() == uuid }
        if (isRemoved) {
            notifyEffectsChanged(notifyWhenDone)
        }
    }

    fun requestTotalDuration() {
        playerMessageSender?.sendTotalDuration(durationControl.getTotalDuration())
    }

    /**
     * Passing null stops outgoing messages. The current effects are still re-applied to
     * renderPlayer, without a callback.
     */
    fun setPlayerMessageSender(mainMsgSender: PlayerMessageSender?) {
        playerMessageSender = mainMsgSender
        notifyEffectsChanged(false) // apply current effects to the render player
    }

    fun setVideoRanges(videoRanges: List<VideoRecordRange>?) {
        durationControl.setVideoRanges(videoRanges)
    }

    /**
     * Reports to the sender when no open speed effect could be closed.
     */
    fun stopTimeEffect() {
        if (!stopEffectInternal(effects.speedStack)) {
            playerMessageSender?.sendTimeEffectNotAdded()
        }
    }

    /**
     * Reports to the sender when no open visual effect could be closed.
     */
    fun stopVisualEffect() {
        if (!stopEffectInternal(effects.visualStack)) {
            playerMessageSender?.sendVisualEffectNotAdded()
        }
    }
}
