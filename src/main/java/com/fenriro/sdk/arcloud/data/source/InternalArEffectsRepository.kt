/*
 * Implements the effects repository by passing every read and observe call to the local data
 * source. prepareInitialEffects runs on the IO dispatcher and loads mask and LUT effects at the
 * same time. It then deletes the previously stored initial effects and saves the newly loaded
 * ones.
 */
package com.fenriro.sdk.arcloud.data.source

import androidx.lifecycle.LiveData
import com.fenriro.sdk.arcloud.data.source.local.EffectsLocalDataSource
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.data.source.model.EffectsLoadingResult
import com.fenriro.sdk.arcloud.provider.AssetEffectsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class InternalArEffectsRepository(
    private val localDataSource: EffectsLocalDataSource,
    private val assetEffectsProvider: AssetEffectsProvider,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ArEffectsRepository {

    /**
     * Looks up only by the effect's name, so the result reflects what is stored locally, not the
     * other fields of the passed object.
     */
    override suspend fun getEffectData(effect: ArEffect): EffectsLoadingResult<ArEffect> {
        return localDataSource.getEffectsByName(effect.name)
    }

    override suspend fun getEffects(): EffectsLoadingResult<List<ArEffect>> {
        return localDataSource.getEffectsList()
    }

    override fun observeEffect(effectName: String): LiveData<EffectsLoadingResult<ArEffect>> {
        return localDataSource.observeEffect(effectName)
    }

    override fun observeEffects(): LiveData<EffectsLoadingResult<List<ArEffect>>> {
        return localDataSource.observeEffects()
    }

    override suspend fun prepareInitialEffects() {
        // withContext waits for both async children, so this returns only after the save. A
        // failure in either load is thrown from here and cancels the other load.
        withContext(ioDispatcher) {
            // Both loads start before the delete, so reading the assets overlaps with the database
            // delete.
            val maskEffects = async {
                assetEffectsProvider.loadMaskEffects()
            }
            val lutEffects = async {
                assetEffectsProvider.loadLutsEffects()
            }

            // Delete old values for static effects
            localDataSource.deleteInitialEffects()

            // Insert new values for static effects
            val newInitialEffects = maskEffects.await() + lutEffects.await()
            // The combined list keeps mask effects first, followed by LUT effects.
            localDataSource.saveEffects(newInitialEffects)
        }
    }
}
