/*
 * Resolution levels, each pairing a short-side pixel count with a bitrate in bits per second
 * (kilobits times 1024). provideForAspect turns a level and a width-to-height aspect into an
 * even-sided Size. Zero aspects use the default aspect, and extreme aspects take one side from a
 * size computed for the default aspect. findBitrate maps a pixel count back to its bitrate.
 */
package com.fenriro.sdk.core

import android.util.Size

import kotlin.math.roundToInt

enum class VideoResolution(val size: Int, val bitrateBps: Int) {
    VGA360(360, 1_200 * 1024),
    VGA480(480, 2_000 * 1024),
    QHD540(540, 2_400 * 1024),
    HD(720, 4_000 * 1024),
    FHD(1080, 6_400 * 1024),
    UHD(2160, 20_480 * 1024);

    /**
     * Flips the aspect to 1/value when its orientation differs from the one requested.
     */
    private fun getForOrientation(sourceAspect: AspectRatio, asVertical: Boolean): AspectRatio =
        if (sourceAspect.isVerticalOrientation() == asVertical) {
            sourceAspect
        } else {
            AspectRatio(1 / sourceAspect.value)
        }

    @JvmName("provideForAspect")
    fun provideForAspect(aspect: AspectRatio): Size {
        var height = size.toDouble()
        val validatedAspect = if (aspect.value == 0.0) {
            AspectRatio.DEFAULT.value
        } else {
            aspect.value
        }

        // Lazy, so the recursive call for the default aspect runs only when an extreme aspect or a
        // zero side needs it.
        val fallbackValue: Size by lazy(LazyThreadSafetyMode.NONE) {
            getForOrientation(AspectRatio.DEFAULT, aspect.isVerticalOrientation())
                .let { provideForAspect(it) }
        }

        // Extreme aspects take the fallback size's fixed side
        val width = when {
            validatedAspect <= 0.5 -> {
                height = fallbackValue.height.toDouble()
                validatedAspect * height
            }

            // Vertical aspect: width keeps the level, e.g. HD at 0.5625 gives 720 wide by
            // 720/0.5625 = 1280 high.
            validatedAspect < 1.0 -> {
                val res = height
                height /= validatedAspect
                res
            }

            // HD at 1.778 gives 1280.16, rounded to 1280 wide by 720 high.
            validatedAspect < 2.0 -> {
                validatedAspect * height
            }

            else -> {
                height = fallbackValue.width.toDouble()
                val res = height
                height /= validatedAspect
                res
            }
        }
        val size = Size(
            scaleToEven(width.roundToInt()),
            scaleToEven(height.roundToInt())
        )

        // A side that rounds to zero, as a near-zero aspect can give, falls back to the
        // default-aspect size.
        return if (size.width == 0 || size.height == 0) {
            fallbackValue
        } else {
            size
        }
    }

    /**
     * Odd sides round up, so 719 becomes 720.
     */
    private fun scaleToEven(value: Int): Int = if (value % 2 == 1) {
        value + 1
    } else {
        value
    }

    companion object {
        @JvmStatic
        fun findBitrate(sizeP: Int): Int = values().firstOrNull { it.size == sizeP }?.bitrateBps ?: -1
    }
}
