@file:JvmName("InteractionOnVideoTypeKt")

package com.fenriro.sdk.veui.domain

import android.content.Context
import android.util.TypedValue

// Resolves the theme attribute of this type to the resource it points to
fun InteractionOnVideoType.getBgResIdForInteractionType(context: Context) = TypedValue().apply {
    // With a fresh TypedValue, resourceId stays 0 if the theme lacks the attribute; true follows
    // attribute references.
    context.theme.resolveAttribute(this@getBgResIdForInteractionType.attrResId, this, true)
}.resourceId
