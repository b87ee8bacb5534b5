/*
 * Applies a text appearance style to a TextView, choosing the API 23 method or the deprecated
 * Context-taking one by SDK level.
 */
package com.fenriro.sdk.core.ui.ext

import android.annotation.SuppressLint
import android.os.Build
import android.widget.TextView
import androidx.annotation.StyleRes

@SuppressLint("ObsoleteSdkInt")
fun TextView.withTextAppearance(@StyleRes style: Int) {
    // setTextAppearance(Context, Int) is the only variant available before API 23.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(style)
    } else {
        @Suppress("DEPRECATION")
        setTextAppearance(context, style)
    }
}
