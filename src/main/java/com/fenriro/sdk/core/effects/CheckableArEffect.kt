/*
 * Wraps an ArEffect with selection state; only isDownloading is a var, so it can change in place.
 */
package com.fenriro.sdk.core.effects

import com.fenriro.sdk.arcloud.data.source.model.ArEffect

data class CheckableArEffect(
    val arEffect: ArEffect,
    val checked: Boolean = false,
    val uncheckable: Boolean = true,
    var isDownloading: Boolean = false,
)
