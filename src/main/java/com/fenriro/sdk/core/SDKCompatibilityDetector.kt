/*
 * Answers whether the editor is supported on this device.
 */
package com.fenriro.sdk.core

interface SDKCompatibilityDetector {
    fun supportsEditor(): Boolean
}
