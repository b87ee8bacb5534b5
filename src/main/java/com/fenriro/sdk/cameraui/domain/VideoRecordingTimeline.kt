/*
 * Keeps recorded video clips in a stack so the newest clip can be undone first, and measures the
 * total recorded time against a minimum. Clips are pushed with add and popped with removeLast.
 * Duration queries sum over a list copy of the stack.
 */
package com.fenriro.sdk.cameraui.domain

import com.fenriro.sdk.core.media.VideoDetails
import java.util.Stack

data class VideoRecordingTimeline(
    private val stack: Stack<VideoDetails> = Stack(),
    private val minDurationMs: Long
) {

    init {
        // A zero minimum is allowed, and it makes isPrepared true even with no clips.
        require(minDurationMs >= 0L) { "Invalid 'minDuration' = $minDurationMs, cannot be negative!" }
    }

    fun add(video: VideoDetails) {
        stack.push(video)
    }

    fun clear() {
        stack.clear()
    }

    fun contains(video: VideoDetails): Boolean {
        return stack.contains(video)
    }

    fun isEmpty(): Boolean {
        return stack.isEmpty()
    }

    fun isPrepared(): Boolean {
        // Sums the raw clip durations, ignoring speed; for example, clips of 1500 and 2000 ms meet
        // a 3000 ms minimum.
        return stack.toList().sumOf { it.durationMs.toInt() } >= minDurationMs
    }

    fun last(): VideoDetails {
        // lastElement throws on an empty stack, so check isEmpty first.
        return stack.lastElement()
    }

    fun list(): List<VideoDetails> {
        return stack.toList()
    }

    fun recordedDurationMs(): Long {
        return list().sumOf { it.durationMs.toInt() }.toLong()
    }

    fun recordedDurationNormalSpeed(): Long {
        // Scales each clip by its speed, so 2000 ms at speed 2.0 counts as 4000, and truncates the
        // total to Long.
        return list().sumOf { it.durationMs.toDouble() * it.speed }.toLong()
    }

    fun removeLast(): VideoDetails? {
        // The guard returns null on an empty stack instead of letting pop throw.
        return if (isEmpty()) {
            null
        } else {
            stack.pop()
        }
    }

    fun remove(video: VideoDetails): Boolean {
        return stack.remove(video)
    }
}
