/*
 * Passes analytics events to every registered reporter. report launches a coroutine on the IO
 * dispatcher, so reporters run off the caller's thread, in registration order. add appends a
 * reporter under a mutex.
 */
package com.fenriro.sdk.core.analytics

import com.fenriro.sdk.core.CoroutineDispatcherProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Object implements App Analytics Reporter system.
 */
object AppAnalytics {

    interface Reporter {
        /**
         * Report the AppAnalyticsEvent
         */
        fun report(event: AppAnalyticsEvent)
    }

    /**
     * Serializes add calls so concurrent appends are not lost.
     */
    private val reportersMutex = Mutex()

    @Volatile
    private var reporters = emptyArray<Reporter>()

    private val scope = CoroutineScope(CoroutineDispatcherProvider.IO)

    private val ROOT_REPORTER = object : Reporter {
        override fun report(event: AppAnalyticsEvent) {
            reporters.forEach { reporter ->
                reporter.report(event)
            }
        }
    }

    suspend fun add(reporter: Reporter) {
        reportersMutex.withLock {
            // Adding the broadcast reporter would make it call itself; duplicates of other
            // reporters are allowed and each copy gets the event.
            require(reporter !== ROOT_REPORTER) {
                "Cannot add reporter into itself."
            }
            reporters += reporter
        }
    }

    fun report(event: AppAnalyticsEvent) {
        // Each event runs in its own coroutine, so separate events may reach reporters in any
        // order.
        scope.launch {
            ROOT_REPORTER.report(event)
        }
    }
}
