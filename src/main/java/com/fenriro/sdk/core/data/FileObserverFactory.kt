/*
 * Builds a FileObserver that passes each event and relative path to the callback. On API 29 and
 * above it uses the File constructor, and below that it uses the deprecated path constructor.
 */
package com.fenriro.sdk.core.data

import android.os.Build
import android.os.FileObserver
import java.io.File

object FileObserverFactory {

    fun createInstance(
        file: File,
        mask: Int,
        callback: (Int, String?) -> Unit
    ): FileObserver =
        if (Build.VERSION.SDK_INT >= 29) {
            @Suppress("NewApi")
            object : FileObserver(file, mask) {
                override fun onEvent(event: Int, path: String?) {
                    callback(event, path)
                }
            }
        } else {
            @Suppress("DEPRECATION")
            object : FileObserver(file.absolutePath, mask) {
                override fun onEvent(event: Int, path: String?) {
                    callback(event, path)
                }
            }
        }
}
