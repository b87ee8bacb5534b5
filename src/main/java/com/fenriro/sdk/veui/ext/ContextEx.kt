package com.fenriro.sdk.veui.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

fun Context.getResourceByName(name: String, type: String): Int? {
    return try {
        // getIdentifier returns 0 when nothing matches, mapped to null, so null covers both a
        // missing name and the exception.
        resources.getIdentifier(name, type, packageName).takeIf { it != 0 }
    } catch (e: Resources.NotFoundException) {
        Log.w("Context", "Cannot get resource id by name = $type/$name")
        null
    }
}

fun Context.getBooleanFromAttr(@AttrRes idRes: Int): Boolean {
    val typedValue = TypedValue()
    theme.resolveAttribute(idRes, typedValue, true)
    // An attribute that doesn't resolve leaves data at 0, so it reads as false.
    return typedValue.data != 0
}

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Context.getInputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context?.supportsScopedStorage: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this != null &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

fun Activity.startApplicationSettings() {
    // A "package:" URI makes the settings screen open this app's own details page.
    val uri = Uri.fromParts("package", packageName, null)
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = uri
        }
    )
}
