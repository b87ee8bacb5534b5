/*
 * Turns each stack of browser states from upstream into its top state, or null when the stack is
 * empty. The stack is only peeked, never popped. Each collection starts a fresh upstream
 * collection, and values are passed on in order.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.AudioBrowserState
import java.util.Stack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopStateFlow(private val upstream: Flow<Stack<AudioBrowserState>>) :
    Flow<AudioBrowserState?> {

    override suspend fun collect(collector: FlowCollector<AudioBrowserState?>) {
        upstream.collect(object : FlowCollector<Stack<AudioBrowserState>> {
            override suspend fun emit(value: Stack<AudioBrowserState>) {
                // The empty check is needed because peek throws on an empty Stack.
                val topState = if (value.empty()) {
                    null
                } else {
                    value.peek()
                }
                collector.emit(topState)
            }

        })
    }
}
