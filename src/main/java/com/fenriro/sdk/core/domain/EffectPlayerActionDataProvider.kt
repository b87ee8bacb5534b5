/*
 * Base class for per-effect providers that turn effect moments (activation, a user action,
 * recording start and stop) into lists of effect player method calls. Every hook defaults to Empty
 * params and returns no calls, so a subclass overrides only the hooks it needs.
 */
package com.fenriro.sdk.core.domain

import com.fenriro.sdk.core.EffectPlayerActionData
import com.fenriro.sdk.core.effects.ArEffectInfo

abstract class EffectPlayerActionDataProvider {

    abstract val effectInfo: ArEffectInfo

    open fun doOnActivate(params: ArEffectActionParams = ArEffectActionParams.Empty): List<EffectPlayerActionData> = emptyList()

    open fun doAction(params: ArEffectActionParams = ArEffectActionParams.Empty): List<EffectPlayerActionData> = emptyList()

    open fun doOnStartRecording(params: ArEffectActionParams = ArEffectActionParams.Empty): List<EffectPlayerActionData> = emptyList()

    open fun doOnStopRecording(params: ArEffectActionParams = ArEffectActionParams.Empty): List<EffectPlayerActionData> = emptyList()
}
