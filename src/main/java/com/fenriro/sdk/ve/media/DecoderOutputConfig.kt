package com.fenriro.sdk.ve.media

/**
 * Where a [VideoDecoder] puts decoded frames: a [DecoderOutputSurface] or a [DecoderOutputBuffer].
 */
sealed class DecoderOutputConfig
