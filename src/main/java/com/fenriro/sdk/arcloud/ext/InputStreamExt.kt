package com.fenriro.sdk.arcloud.ext

import java.io.InputStream
import java.io.OutputStream

/**
 * Reads this stream and writes the content into [out].
 * This extension is similar to [InputStream] [copyTo] with additional parameter [onCopy]
 * which gives you ability to observe copy progress.
 */
fun InputStream.copyTo(
        out: OutputStream,
        onCopy: ((totalBytesCopied: Long, bytesCopied: Int) -> Any)? = null
): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytes = read(buffer)
    // read gives -1 only at end; a zero-length read still calls onCopy.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        // Gets the running total and this chunk, e.g. 8192 then 16384 after two full chunks.
        onCopy?.invoke(bytesCopied, bytes)
        bytes = read(buffer)
    }
    return bytesCopied
}
