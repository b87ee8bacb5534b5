package com.fenriro.sdk.core.params

enum class PixelFormatType {
    RGB,
    RGBA,
    BGR,
    BGRA,
    ARGB
}
