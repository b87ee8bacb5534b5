package com.fenriro.sdk.core.media

/**
 * NORMALIZE decodes to the default sample rate and channels; REDUCE keeps a reduced sample set.
 */
enum class AudioDecodeMode {
    NORMALIZE,
    REDUCE
}
