/*
 * Object whose effects key holds a list of RemoteEffect entries.
 */
package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteEffectsResponse(
    val effects: List<RemoteEffect>
)
