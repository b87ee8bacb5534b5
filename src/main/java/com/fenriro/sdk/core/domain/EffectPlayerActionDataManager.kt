package com.fenriro.sdk.core.domain

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.effects.ArEffectInfo

/**
 * Decides which effects get a dedicated provider and builds one from ArEffectInfo.
 */
interface EffectPlayerActionDataManager {

    /**
     * This method is used for check that effect is available for provider.
     */
    fun isEffectAvailable(effect: ArEffect): Boolean

    /**
     * Creates a provider for the given effect.
     */
    fun createProvider(arEffectInfo: ArEffectInfo): EffectPlayerActionDataProvider
}
