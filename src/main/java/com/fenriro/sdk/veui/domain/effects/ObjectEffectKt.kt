/*
 * Compares sticker effects by uri and hi-res flag, ignoring uuid.
 */
@file:JvmName("ObjectEffectKt")

package com.fenriro.sdk.veui.domain.effects

fun ObjectEffect.StickerEffect.sameHiRes(effect: ObjectEffect.StickerEffect) = uri == effect.uri && isHiRes == effect.isHiRes
