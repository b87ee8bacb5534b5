/*
 * Lowercases the renderer name and takes its first run of digits as the model number. It then
 * applies fixed thresholds for each GPU family. Unknown names get the middle class, and a null
 * name gets the unsupported class.
 */
package com.fenriro.sdk.core

/**
 * Maps a GL renderer name to a hardware class by GPU family and model number.
 */
internal object HardwareCapabilitiesDetector {

    /**
     * Matches the first digit run only. For example, "mali-g76 mp10" gives 76, not 10.
     */
    private val modelNumber = Regex("(\\d+)")

    fun getHardwareClass(rendererName: String?): HardwareClass {
        val name = rendererName?.lowercase() ?: return HardwareClass.PERF_C0_NOT_SUPPORTED
        val model = modelNumber.find(name)?.value?.toIntOrNull()
        return when {
            // Example: "Adreno (TM) 618" gives 618, which is at least 530 and below 640, so the
            // result is PERF_C4_HIGH. An Adreno name with no digits falls through to the last
            // branch.
            name.contains("adreno") && model != null -> when {
                model >= 640 -> HardwareClass.PERF_C5_HIGHEST
                model >= 530 -> HardwareClass.PERF_C4_HIGH
                model >= 420 -> HardwareClass.PERF_C3_MEDIUM
                model >= 305 -> HardwareClass.PERF_C2_LOW
                else -> HardwareClass.PERF_C1_LOWEST
            }
            // Example: "Mali-G72" gives 72, which is PERF_C4_HIGH. Any model below 71 is
            // PERF_C3_MEDIUM.
            name.contains("mali-g") && model != null -> when {
                model >= 76 -> HardwareClass.PERF_C5_HIGHEST
                model >= 71 -> HardwareClass.PERF_C4_HIGH
                else -> HardwareClass.PERF_C3_MEDIUM
            }
            // Mali-T and Mali-4xx are classed by family alone, whatever their number.
            name.contains("mali-t") -> HardwareClass.PERF_C2_LOW
            name.contains("mali-4") -> HardwareClass.PERF_C1_LOWEST
            else -> HardwareClass.PERF_C3_MEDIUM
        }
    }
}
