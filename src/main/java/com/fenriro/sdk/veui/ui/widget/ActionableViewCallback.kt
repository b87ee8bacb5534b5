/*
 * Receives the start, stop and download requests that ActionableEffectView touches produce.
 */
package com.fenriro.sdk.veui.ui.widget

import com.fenriro.sdk.core.effects.Effect

interface ActionableViewCallback {
    fun onStartEffect(effect: Effect)
    fun onStopEffect(effect: Effect)
    fun onDownloadEffect(effect: Effect)
}
