/*
 * Reports success only for a Success whose data is non-null.
 */
@file:JvmName("EffectsLoadingResultKt")

package com.fenriro.sdk.arcloud.data.source.model

val EffectsLoadingResult<*>.succeeded
    get() = this is EffectsLoadingResult.Success && data != null
