package com.fenriro.sdk.core

/**
 * Provider for optimal video resolution suggested by the SDK.
 * The SDK can detect hardware capabilities and suggest
 * the optimal size to record/preview/save videos in.
 */
interface MediaResolutionProvider {
    /**
     * @return optimal resolution for video editor
     */
    fun provideOptimalEditorVideoSize(): VideoResolution

    /**
     * @return optimal resolution for slideshow
     */
    fun provideOptimalSlideShowVideoSize(): VideoResolution

    /**
     * @return optimal resolution for camera preview/recording
     */
    fun provideOptimalCameraPreviewSize(): VideoResolution

    /**
     * @return optimal resolution for video trimmer
     */
    fun provideOptimalTrimmerVideoSize(): VideoResolution

    /**
     * @return optimal resolution to export video
     */
    fun provideOptimalExportVideoSize(): VideoResolution

    /**
     * @return max resolution for fast video trimming
     */
    fun provideMaxFastTrimmerVideoSize(): VideoResolution
}
