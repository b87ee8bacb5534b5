/*
 * A ViewProvider whose animation can be started, cancelled, paused and observed.
 */
package com.fenriro.sdk.core.data

import com.fenriro.sdk.core.ui.AnimatorCallback

interface AnimationProvider : ViewProvider {
    fun animate()
    fun cancel()
    fun pause()
    fun setCallback(listener: AnimatorCallback?)
}
