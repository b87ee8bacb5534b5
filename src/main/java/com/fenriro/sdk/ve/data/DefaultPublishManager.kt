/*
 * PublishManager whose publish returns at once without touching the given video.
 */
package com.fenriro.sdk.ve.data

class DefaultPublishManager : PublishManager {
    override suspend fun publish(video: ExportedVideo) {

    }
}
