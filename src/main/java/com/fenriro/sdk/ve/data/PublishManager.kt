package com.fenriro.sdk.ve.data

/**
 * This interface represents possibility to publish video.
 */
interface PublishManager {

    /**
     * Publishes an exported video; must be called from a coroutine.
     */
    suspend fun publish(video: ExportedVideo)
}
