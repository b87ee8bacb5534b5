package com.fenriro.sdk.core.ext

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Helper function to build a content Uri to access resource from Resources by resource id.
 *
 * @return a content Uri. If failed to find resource by its id, returns [Uri.EMPTY]
 */
fun Context.buildResourceUri(resourceId: Int): Uri {
    // Package, type and entry lookups throw NotFoundException for an unknown id; the caller then
    // gets Uri.EMPTY instead.
    return try {
        Uri.Builder() // build android.resource:/// URI
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resourceId))
            .appendPath(resources.getResourceTypeName(resourceId))
            .appendPath(resources.getResourceEntryName(resourceId))
            .build()
    } catch (e: Resources.NotFoundException) {
        // ignore
        Log.w("buildResourceUri", e)
        Uri.EMPTY
    }
}

/**
 * Extension function for getting drawable during the app lifecycle.
 *
 * Return drawable if was found or null if not
 */
fun Context.getDrawableOrNull(@DrawableRes resId: Int): Drawable? = try {
    // A missing resource id gives null instead of an exception.
    ContextCompat.getDrawable(this, resId)
} catch (e: Resources.NotFoundException) {
    // ignore
    Log.w("ContextEx", e)
    null
}

/**
 * Extension function to obtains resource ID from theme that associated by that attribute.
 */
@SuppressLint("ResourceType")
fun Context.getResIdFromThemeAttribute(@AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrResId, typedValue, true)
    // Stays 0 when the theme lacks the attribute or it resolves to a plain value rather than a
    // resource.
    return typedValue.resourceId
}
