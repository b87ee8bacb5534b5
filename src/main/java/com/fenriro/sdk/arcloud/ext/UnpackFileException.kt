package com.fenriro.sdk.arcloud.ext

/**
 * An effect archive held no directory to unpack.
 */
class UnpackFileException : Exception("Effect archive has no directory")
