/*
 * Converts a RemoteEffect to an ArEffect whose id is the hashCode of the name derived from its
 * url.
 */
@file:JvmName("RemoteEffectsResponseKt")

package com.fenriro.sdk.arcloud.data.source.model

import com.fenriro.sdk.arcloud.ext.nameWithoutExtension

internal fun RemoteEffect.mapToArEffect(): ArEffect {
    val name = url.nameWithoutExtension
    return ArEffect(
        id = name.hashCode(),
        name = name,
        uri = url,
        preview = preview,
        eTag = eTag
    )
}
