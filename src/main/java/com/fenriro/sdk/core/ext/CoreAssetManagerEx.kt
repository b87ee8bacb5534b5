/*
 * Reads, copies and inspects files packed in the APK assets through AssetManager. Each helper
 * opens its own streams and closes them before returning.
 */
package com.fenriro.sdk.core.ext

import android.content.res.AssetManager
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.io.copyTo
import kotlin.io.use

/**
 * Allow to read file from apk as [ByteBuffer]
 *
 * @param sourcePath - relative path from assets
 */
internal fun AssetManager.assetsFileToByteBuffer(sourcePath: String): ByteBuffer = open(sourcePath).use { inputs ->
    val rez = ByteArrayOutputStream().apply {
        // Copies in 10240-byte chunks, so the whole asset sits in heap memory before the direct
        // buffer is allocated.
        inputs.copyTo(this, 10240)
    }.toByteArray()
    // rewind sets the position back to 0 after put, so readers see the content from its start; the
    // cast binds rewind to the Buffer method.
    ByteBuffer.allocateDirect(rez.size).apply { (put(rez) as Buffer).rewind() }
}

/**
 * Overwrites dest. An IOException from open or copy still propagates after finally closes
 * whichever streams were opened.
 */
@Throws(IOException::class)
fun AssetManager.copyFile(sourcePath: String, dest: File) {
    var inputs: InputStream? = null
    var outputs: OutputStream? = null
    try {
        inputs = open(sourcePath)
        outputs = FileOutputStream(dest)
        inputs.copyTo(outputs)
    } finally {
        inputs?.close()
        outputs?.flush()
        outputs?.close()
    }
}

/**
 * Only a path that lists at least one entry counts; empty directories, plain files and any thrown
 * error all give false.
 */
fun AssetManager.isDirectory(path: String): Boolean {
    return try {
        val list = list(path)
        list != null && list.isEmpty().not()
    } catch (e: Throwable) {
        // do nothing
        Log.w("CoreAssetManagerEx", e)
        false
    }
}
