/*
 * Reads the hardware class once at construction, and all six methods return its optimalResolution,
 * so every use case gets the same size. For example PERF_C3_MEDIUM gives HD for editor, slideshow,
 * camera preview, trimmer, export and fast trimming alike.
 */
package com.fenriro.sdk.core

class GLMediaResolutionProvider(val hardwareClassProvider: HardwareClassProvider) : MediaResolutionProvider {
    private val hardwareClass = hardwareClassProvider.provideHardwareClass()

    override fun provideOptimalEditorVideoSize(): VideoResolution {
        return hardwareClass.optimalResolution
    }

    override fun provideOptimalSlideShowVideoSize(): VideoResolution {
        return hardwareClass.optimalResolution
    }

    override fun provideOptimalCameraPreviewSize(): VideoResolution {
        return hardwareClass.optimalResolution
    }

    override fun provideOptimalTrimmerVideoSize(): VideoResolution {
        return hardwareClass.optimalResolution
    }

    override fun provideOptimalExportVideoSize(): VideoResolution {
        return hardwareClass.optimalResolution
    }

    override fun provideMaxFastTrimmerVideoSize(): VideoResolution {
        return hardwareClass.optimalResolution
    }
}
