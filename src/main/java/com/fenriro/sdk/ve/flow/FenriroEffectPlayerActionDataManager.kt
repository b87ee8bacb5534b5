/*
 * Picks the action data provider for an effect player by the last path segment of the effect, and
 * decides from the effect's name and the editor license whether an effect may be used. Matches are
 * exact and case-sensitive; any other path gets the default provider, and any other name counts as
 * available.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.domain.BackgroundSeparationActionDataProvider
import com.fenriro.sdk.core.domain.DefaultActionDataProvider
import com.fenriro.sdk.core.domain.EffectPlayerActionDataManager
import com.fenriro.sdk.core.domain.EffectPlayerActionDataProvider
import com.fenriro.sdk.core.domain.FileCacheManager
import com.fenriro.sdk.core.domain.ScannerActionDataProvider
import com.fenriro.sdk.core.effects.ArEffectInfo
import com.fenriro.sdk.token.storage.license.EditorLicenseManager

class FenriroEffectPlayerActionDataManager(
    private val context: Context,
    private val storageEffectsDir: String,
    private val cacheManager: FileCacheManager
) : EffectPlayerActionDataManager {

    override fun createProvider(arEffectInfo: ArEffectInfo): EffectPlayerActionDataProvider =
        when {
            // A path without any slash is compared whole, so both "XYScanner" and "fx/XYScanner"
            // match.
            arEffectInfo.path.substringAfterLast("/") == "XYScanner" -> {
                // The scanner effect is passed on with its fourth flag switched on
                ScannerActionDataProvider(arEffectInfo.copy(withAutoStop = true))
            }
            arEffectInfo.path.substringAfterLast("/") == "Background" -> {
                // Only this branch uses the constructor's context, effects directory and cache
                // manager.
                BackgroundSeparationActionDataProvider(context, arEffectInfo, storageEffectsDir, cacheManager)
            }
            else -> DefaultActionDataProvider(arEffectInfo)
        }

    override fun isEffectAvailable(effect: ArEffect): Boolean {
        return when(effect.name) {
            "Background" -> EditorLicenseManager.license.supportsBgSeparation
            else -> true
        }
    }
}
