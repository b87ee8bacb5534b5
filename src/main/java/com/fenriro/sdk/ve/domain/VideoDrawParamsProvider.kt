/*
 * Exposes the VideoDrawParams of a media item; MediaDataProvider extends this interface.
 */
package com.fenriro.sdk.ve.domain

import com.fenriro.sdk.ve.player.VideoDrawParams

interface VideoDrawParamsProvider {

    val drawParams: VideoDrawParams
}
