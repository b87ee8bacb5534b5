/*
 * Builds asset-relative paths by appending an effect folder name or a lut file name to fixed asset
 * roots under bnb-resources.
 */
package com.fenriro.sdk.arcloud.manager

internal class ArEffectsAssetsManager {

    fun createAssetEffectsDirPath(effectName: String): String =
        "$BNB_EFFECTS_RESOURCES_PATH/$effectName"

    fun createAssetLutsFilePath(lut: String): String = "$BNB_LUTS_RESOURCES_PATH/$lut"

    companion object {
        const val BNB_EFFECTS_RESOURCES_PATH = "bnb-resources/effects"
        const val BNB_LUTS_RESOURCES_PATH = "bnb-resources/luts"
    }
}
