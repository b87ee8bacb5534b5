/*
 * Sends one analytics value under a string key per call.
 */
package com.fenriro.sdk.core

interface AnalyticsSender {
    fun send(key: String, value: String)
}
