package com.fenriro.sdk.core

/**
 * Stand-in for the GPU query (a thread that makes an EGL context and reads GL_RENDERER): no GPU
 * can be had on this host, so it reports the renderer name set in the system property
 * "fenriro.gl.renderer", or a generic name that the detector treats as an unknown GPU.
 */
internal class RendererDetectThread {

    fun startAndGetRenderer(): String =
        System.getProperty(RENDERER_PROPERTY) ?: DEFAULT_RENDERER

    companion object {
        const val RENDERER_PROPERTY = "fenriro.gl.renderer"
        private const val DEFAULT_RENDERER = "Generic GL renderer"
    }
}
