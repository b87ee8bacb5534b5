/*
 * Told, with no details given, that media content changed.
 */
package com.fenriro.sdk.core.data

interface MediaContentChangeListener {
    fun onMediaContentChanged()
}
