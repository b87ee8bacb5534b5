/*
 * Converts a file to a file URI, or to Uri.EMPTY when the file is null.
 */
package com.fenriro.sdk.core.data

import android.net.Uri
import java.io.File

open class UriHelper {
    open fun toUri(f: File?): Uri = f?.let { Uri.fromFile(f) } ?: Uri.EMPTY
}
