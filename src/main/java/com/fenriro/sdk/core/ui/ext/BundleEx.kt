/*
 * Reads a required Parcelable and throws IllegalArgumentException when the key is missing or holds
 * null.
 */
package com.fenriro.sdk.core.ui.ext

import android.os.Bundle
import android.os.Parcelable

internal inline fun <reified T : Parcelable> Bundle.parcelableOrException(key: String): T {
    return getParcelable(key)
        ?: throw IllegalArgumentException("'parcelable' data must be set!")
}
