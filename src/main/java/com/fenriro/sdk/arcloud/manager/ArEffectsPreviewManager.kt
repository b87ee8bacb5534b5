/*
 * Appends the fixed preview image file name to a given directory path.
 */
package com.fenriro.sdk.arcloud.manager

internal class ArEffectsPreviewManager {

    fun createPreviewPath(parentDir: String) = "$parentDir/$PREVIEW_FILE_NAME"

    companion object {
        const val PREVIEW_FILE_NAME = "preview.png"
    }
}
