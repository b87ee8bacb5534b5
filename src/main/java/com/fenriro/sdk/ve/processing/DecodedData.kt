/*
 * Items that DecoderThread puts on its queue for the consumer: a decoded frame in a byte buffer, a
 * frame on an external texture with its lock, a decoding failure, or the end-of-stream marker.
 */
package com.fenriro.sdk.ve.processing

import android.graphics.SurfaceTexture
import com.fenriro.sdk.ve.media.DecodeParams
import com.fenriro.sdk.ve.media.DecoderOutputSurface
import java.nio.ByteBuffer

internal sealed class DecodedData {
    class Buffer(
        val params: DecodeParams,
        val dataIndex: Int,
        val data: ByteBuffer,
        val presentationTimeUs: Long,
        val flags: Int
    ) : DecodedData()

    class Texture(
        val texName: Int,
        val surface: SurfaceTexture,
        val lock: DecoderOutputSurface.SurfaceOutputLock,
        val params: DecodeParams
    ) : DecodedData()

    data class Error(val exception: Exception) : DecodedData()

    object Finish : DecodedData()
}
