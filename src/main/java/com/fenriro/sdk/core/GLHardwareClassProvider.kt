/*
 * The hardware class is computed once, in the constructor, from the renderer name
 * RendererDetectThread returns, and every later call gives that value.
 */
package com.fenriro.sdk.core

import android.util.Log

class GLHardwareClassProvider : HardwareClassProvider {

    private var hardwareClass: HardwareClass

    init {
        val renderDetectThead = RendererDetectThread()
        val rendererName = renderDetectThead.startAndGetRenderer()
        hardwareClass = HardwareCapabilitiesDetector.getHardwareClass(rendererName)
        Log.d("HardwareCapDetector", "Hardware.Class = $hardwareClass")
    }

    override fun provideHardwareClass() = hardwareClass
}
