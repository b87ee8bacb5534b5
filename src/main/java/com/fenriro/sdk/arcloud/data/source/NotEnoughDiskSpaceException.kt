package com.fenriro.sdk.arcloud.data.source

/**
 * Too little free storage to download and unpack an effect.
 */
class NotEnoughDiskSpaceException : Exception("Not enough disk space")
