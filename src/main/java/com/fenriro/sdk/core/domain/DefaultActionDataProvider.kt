package com.fenriro.sdk.core.domain

import com.fenriro.sdk.core.effects.ArEffectInfo

/**
 * Provider for effects that do not have any extra actions.
 */
class DefaultActionDataProvider(override val effectInfo: ArEffectInfo) : EffectPlayerActionDataProvider()
