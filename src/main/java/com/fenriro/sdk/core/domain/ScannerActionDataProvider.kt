/*
 * Answers an action, an activation and a recording start the same way: it sends the effect player
 * one scan call whose parameters are an empty JSON object, and it ignores the params passed in.
 */
package com.fenriro.sdk.core.domain

import com.fenriro.sdk.core.EffectPlayerActionData
import com.fenriro.sdk.core.effects.ArEffectInfo
import org.json.JSONObject

class ScannerActionDataProvider(
    override val effectInfo: ArEffectInfo
) : EffectPlayerActionDataProvider() {

    /**
     * Built on first use without locking, then returned as the same list by every hook.
     */
    private val scanAction by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            EffectPlayerActionData(
                methodName = METHOD_SCAN,
                params = JSONObject().toString()
            )
        )
    }

    override fun doAction(params: ArEffectActionParams): List<EffectPlayerActionData> = scanAction

    override fun doOnActivate(params: ArEffectActionParams): List<EffectPlayerActionData> = scanAction

    override fun doOnStartRecording(params: ArEffectActionParams): List<EffectPlayerActionData> = scanAction

    companion object {
        private const val METHOD_SCAN = "runScan"
        const val EFFECT_NAME = "XYScanner"
    }
}
