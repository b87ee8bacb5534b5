/*
 * Suspends while the checkable thumbnails holder prepares its resources.
 */
package com.fenriro.sdk.cameraui.ui

internal suspend fun CameraViewModel.prepareResourcesForBackground() {
    checkableThumbsHolder.prepareResources()
}
