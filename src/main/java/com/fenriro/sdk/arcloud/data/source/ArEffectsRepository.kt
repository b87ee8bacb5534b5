/*
 * Declares the AR effect operations: one-shot suspend loads of a single effect or of the whole
 * list, LiveData streams to observe them, and a suspend step that stores asset effects.
 */
package com.fenriro.sdk.arcloud.data.source

import androidx.lifecycle.LiveData
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.data.source.model.EffectsLoadingResult

interface ArEffectsRepository {

    suspend fun getEffectData(effect: ArEffect): EffectsLoadingResult<ArEffect>

    suspend fun getEffects(): EffectsLoadingResult<List<ArEffect>>

    fun observeEffect(effectName: String): LiveData<EffectsLoadingResult<ArEffect>>

    fun observeEffects(): LiveData<EffectsLoadingResult<List<ArEffect>>>

    /**
     * Saves asset effects (offline effects packaged with the app) to the database
     */
    suspend fun prepareInitialEffects()
}
