package com.fenriro.sdk.core.ext

object CalculationsUtils {
    /**
     * Provides calculation of position of entity using % ratio value
     *
     * @param progress percentage of progress in ratio of 100 % progress
     * @param duration total duration of all entity (media) time if given
     *
     * @return precise Float value counted using ratio of progress and total duration
     */
    fun correlatePosition(progress: Float, duration: Long): Float {
        // Float math keeps the fraction, e.g. 50f of 7 gives 3.5.
        return (progress * duration / 100)
    }

    /**
     * Provides calculation of position of entity using % ratio value
     *
     * @param progress percentage of progress in ratio of 100 % progress
     * @param duration total duration of all entity (media) time if given
     *
     * @return precise Int value counted using ratio of progress and total duration
     */
    fun correlatePosition(progress: Int, duration: Int): Int {
        // Multiplies before dividing so integer truncation happens last, e.g. 50% of 7 gives 3,
        // not 0; a product past Int.MAX_VALUE overflows.
        return (progress * duration / 100)
    }
}
