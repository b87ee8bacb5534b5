/*
 * Extension helpers on Context and Activity that read theme attributes, styles and resources,
 * check runtime permissions and show toasts, plus fixed permission sets for gallery, trimmer,
 * drafts and camera. Several style helpers first resolve an attribute to a style resource id
 * through getResIdFromAttr, then read a value out of that style. The two showTopToast overloads
 * route through makeTopToast and share currentTopToast, so each new top toast cancels the one
 * before it.
 */
package com.fenriro.sdk.core.ui.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenriro.sdk.core.ui.R
import java.lang.ref.WeakReference

/**
 * Weak so that a toast already gone can be collected; showTopToast reads it to cancel the previous
 * toast before showing the next one.
 */
private var currentTopToast: WeakReference<Toast>? = null

inline fun Context.color(@ColorRes color: Int): Int =
    ContextCompat.getColor(this, color)

inline fun Context.dimen(@DimenRes resId: Int): Float =
    resources.getDimension(resId)

inline fun Context.dimenPx(@DimenRes resId: Int): Int =
    resources.getDimensionPixelSize(resId)

fun Context.drawable(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)

/**
 * Returns null and logs when the font resource is not found; other exceptions are not caught.
 */
fun Context.fontOrNull(@FontRes font: Int): Typeface? {
    return try {
        ResourcesCompat.getFont(this, font)
    } catch (e: Resources.NotFoundException) {
        Log.w("Context", "Cannot get font resource", e)
        null
    }
}

/**
 * Two-step lookup: styleResAttr is resolved in the current theme to a style id, then dimenAttr is
 * read from that style, falling back to defValue.
 */
fun Context.getDimensionFromOuterStyle(@AttrRes styleResAttr: Int, @AttrRes dimenAttr: Int, defValue: Int): Int =
    getDimensionFromStyle(getResIdFromAttr(styleResAttr), dimenAttr, defValue)

fun Context.getDimensionFromStyle(
    style: Int,
    attr: Int,
    defValue: Int
): Int {
    val value = TypedValue()
    val wrapper = ContextThemeWrapper(this, style)
    wrapper.theme.resolveAttribute(attr, value, true)

    // Reads the single attribute at index 0 directly from the style and converts it to whole
    // pixels; the array is recycled because TypedArray instances are pooled.
    val typedArray = obtainStyledAttributes(style, intArrayOf(attr))
    val dimension = typedArray.getDimensionPixelSize(0, defValue)
    typedArray.recycle()

    return dimension
}

fun Context.getDrawableResourceByName(name: String): Int? =
    try {
        val result = resources.getIdentifier(name, "drawable", this.packageName)
        // getIdentifier returns 0 when no drawable has that name in this package, so 0 becomes
        // null for callers.
        if (result == 0) null else result
    } catch (e: Resources.NotFoundException) {
        Log.w("Context", "Cannot get drawable resource id by name = $name")
        null
    }

/**
 * Reads from the current theme; defValue is returned when the theme does not define the attribute.
 */
fun Context.getFloatFromAttr(attribute: Int, defValue: Float): Float {
    val typedArray = obtainStyledAttributes(intArrayOf(attribute))
    val value = typedArray.getFloat(0, defValue)
    typedArray.recycle()
    return value
}

fun Context.getIntFromAttr(attribute: Int, defValue: Int): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attribute))
    val value = typedArray.getInt(0, defValue)
    typedArray.recycle()
    return value
}

/**
 * Wraps this context with the style named by styleResAttr, so getIntFromAttr resolves intAttr
 * against that style rather than the base theme.
 */
fun Context.getIntFromOuterStyle(@AttrRes styleResAttr: Int, @AttrRes intAttr: Int, defValue: Int): Int =
    ContextThemeWrapper(this, getResIdFromAttr(styleResAttr)).getIntFromAttr(intAttr, defValue)

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Gives 0 when the attribute is missing or holds a plain value instead of a resource reference.
 */
fun Context.getResIdFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

@Deprecated(message = "Android API changes - https://developer.android.com/reference/android/widget/Toast#setView(android.view.View)")
private fun Context.makeTopToast(text: String, topOffsetPx: Int): Toast {
    // The toast is bound to the application context, while the text view takes its look from the
    // style that the toastStyle attribute names in this context's theme.
    val toast = Toast(applicationContext)
    val wrapper = ContextThemeWrapper(this, getResIdFromAttr(R.attr.toastStyle))
    val view = TextView(wrapper).also {
        it.id = R.id.topToastTextView
        it.text = text
    }
    toast.view = view

    // The offset is added to the base margin, for example a 16px margin with topOffsetPx 24 places
    // the text 40px below the top.
    val topMargin = resources.getDimensionPixelSize(R.dimen.top_toast_margin) + topOffsetPx
    toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, topMargin)

    toast.duration = LENGTH_SHORT

    return toast
}

fun Context.permissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * True only if every permission is granted; an empty array gives true because no false is ever
 * produced.
 */
fun Context.permissionsGranted(permissions: Array<String>): Boolean = !permissions.map {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}.contains(false)

/**
 * True if any permission needs a rationale; an empty array gives false.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun Activity.shouldShowRequestPermissionsRationale(permissions: Array<String>): Boolean =
    permissions
        .map { permission -> shouldShowRequestPermissionRationale(permission) }
        .contains(true)

fun Context.showTopToast(@StringRes textResId: Int, topOffsetPx: Int = 0) {
    showTopToast(getString(textResId), topOffsetPx)
}

fun Context.showTopToast(text: String, topOffsetPx: Int = 0) {
    makeTopToast(text, topOffsetPx).also {
        // Only one top toast is visible at a time
        currentTopToast?.get()?.cancel()
        currentTopToast = WeakReference(it)
        it.show()
    }
}

fun Context.showTopToastError(text: String) {
    // The toast's view can be null on newer Android versions, and then the toast shows without the
    // red background and white text.
    Toast.makeText(this, text, LENGTH_LONG).also {
        it.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
        it.view?.findViewById<TextView>(android.R.id.message)?.setTextColor(Color.WHITE)
    }.show()
}

/**
 * Evaluated once when the file's values are first initialised; on API 29 and above
 * ACCESS_MEDIA_LOCATION is added, so API 28 yields only READ_EXTERNAL_STORAGE.
 */
val permissionsForGallery: Array<String> = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
).let {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        it.plus(Manifest.permission.ACCESS_MEDIA_LOCATION)
    } else {
        it
    }
}

val permissionsForTrimmer: Array<String> = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
).let {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        it.plus(Manifest.permission.ACCESS_MEDIA_LOCATION)
    } else {
        it
    }
}

val permissionsForDrafts: Array<String> = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
).let {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        it.plus(Manifest.permission.ACCESS_MEDIA_LOCATION)
    } else {
        it
    }
}

val permissionsForCamera: Array<String> = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO,
)
