/*
 * Resolves app resources: a drawable name to its id, and a resource id to an android.resource URI.
 */
package com.fenriro.sdk.arcloud.ext

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import androidx.annotation.AnyRes

fun Context.getDrawableResourceByName(name: String): Int? = try {
    // ID_NULL (0) means no drawable of that name exists in this package, so null is returned.
    resources.getIdentifier(name, "drawable", packageName)
        .takeIf { it != Resources.ID_NULL }
} catch (e: Resources.NotFoundException) {
    Log.w(Context::class.simpleName, "Cannot get drawable resource id by name = $name")
    null
}


fun Context.getUriToResource(@AnyRes resId: Int): Uri {
    // Joins package, type and entry, e.g. "pkg/drawable/icon".
    val resourcePath = "${resources.getResourcePackageName(resId)}" +
            "/${resources.getResourceTypeName(resId)}/${resources.getResourceEntryName(resId)}"
    return Uri.parse("android.resource://$resourcePath")
}
