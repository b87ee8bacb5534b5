package com.fenriro.sdk.veui.ext

import android.content.Context
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Returns file obtained from gif by copying its bytes to file
 */
internal fun GifDrawable.getFile(context: Context): File {
    val file = File(context.cacheDir, "${System.currentTimeMillis()}.gif")
    // clear() resets position so all capacity bytes are read; the casts target Buffer's own
    // methods.
    val byteArray = ByteArray(buffer.capacity())
    ((buffer as Buffer).clear() as ByteBuffer).get(byteArray)
    file.writeBytes(byteArray)

    return file
}
