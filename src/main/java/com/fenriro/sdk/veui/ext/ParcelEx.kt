/*
 * Reads a parcelable of the caller's expected type and throws instead of returning null.
 */
package com.fenriro.sdk.veui.ext

import android.os.Parcel
import android.os.Parcelable

internal inline fun <reified T : Parcelable> Parcel.readParcelableOrException(classLoader: ClassLoader?): T {
    return readParcelable(classLoader)
        ?: throw IllegalArgumentException("Parcelable for given class loader is not exist")
}
