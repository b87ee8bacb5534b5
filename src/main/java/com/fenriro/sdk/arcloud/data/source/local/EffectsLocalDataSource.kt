package com.fenriro.sdk.arcloud.data.source.local

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.fenriro.sdk.arcloud.data.source.EffectNotFoundException
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.data.source.model.EffectsLoadingResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Concrete implementation of a data source as a db.
 */
class EffectsLocalDataSource internal constructor(
        private val effectDao: ArEffectDao,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Observes the list of effects.
     */
    fun observeEffects(): LiveData<EffectsLoadingResult<List<ArEffect>>> = effectDao.observeEffects()
        .map {
            // LiveData.map runs this on the main thread. Each table change yields a new Success,
            // and failures are never reported here.
            EffectsLoadingResult.Success(data = it)
        }

    /**
     * Observes a single effect by its name.
     */
    fun observeEffect(effectName: String): LiveData<EffectsLoadingResult<ArEffect>> =
        effectDao.observeEffectsByName(effectName)
            .map {
                if (it != null) {
                    EffectsLoadingResult.Success(data = it)
                } else {
                    EffectsLoadingResult.Error(EffectNotFoundException())
                }
            }

    /**
     * Gets the list of effects from the local DB. Suspended function
     */
    suspend fun getEffectsList(): EffectsLoadingResult<List<ArEffect>> =
        withContext(ioDispatcher) {
            // Read failures are logged and returned as Error instead of thrown, so callers branch
            // on the result.
            try {
                return@withContext EffectsLoadingResult.Success(effectDao.getAll())
            } catch (e: Exception) {
                Log.w("EffectsLocalDataSource", e)
                return@withContext EffectsLoadingResult.Error(e)
            }
        }

    /**
     * Gets an effect by name from the local DB. Suspended function
     */
    suspend fun getEffectsByName(name: String): EffectsLoadingResult<ArEffect> =
        withContext(ioDispatcher) {
            try {
                val effect = effectDao.getEffectByName(name)
                // A missing row becomes Error(EffectNotFoundException), so Success from this
                // method always carries a non-null effect.
                return@withContext if (effect != null) {
                    EffectsLoadingResult.Success(effect)
                } else {
                    EffectsLoadingResult.Error(EffectNotFoundException())
                }
            } catch (e: Exception) {
                Log.w("EffectsLocalDataSource", e)
                return@withContext EffectsLoadingResult.Error(e)
            }
        }

    /**
     * Inserts the effect into the local DB. Suspended function
     *
     * @param effect the effect to insert
     */
    suspend fun saveEffect(effect: ArEffect) =
        withContext(ioDispatcher) {
            // Unlike the reads, write failures are not caught and propagate to the caller. An
            // existing row with the same key is replaced.
            effectDao.insertEffect(effect)
        }

    /**
     * Inserts the effects into the local DB. Suspended function
     *
     * @param effects the effects to insert
     */
    suspend fun saveEffects(effects: List<ArEffect>) =
        withContext(ioDispatcher) {
            effectDao.insertAll(effects)
        }

    /**
     * Updates the effect in the local DB. Suspended function
     *
     * @param effect the effect to update
     */
    suspend fun updateEffect(effect: ArEffect) =
        withContext(ioDispatcher) {
            // Returns the number of rows changed, which is 0 when no stored row matches the
            // effect's key.
            effectDao.updateEffect(effect)
        }

    /**
     * Deletes an effect from the local DB. Suspended function
     *
     * @param effect the effect to delete
     */
    suspend fun deleteEffect(effect: ArEffect) =
        withContext(ioDispatcher) {
            effectDao.deleteEffect(effect)
        }

    /**
     * Deletes all effects from the local DB. Suspended function
     */
    suspend fun deleteAll() =
        withContext(ioDispatcher) {
            effectDao.deleteEffects()
        }

    /**
     * Deletes all initial effects from the local DB. Suspended function
     */
    suspend fun deleteInitialEffects() =
        withContext(ioDispatcher) {
            // Only rows whose eTag is NULL are removed, and effects carrying an eTag stay.
            effectDao.deleteInitialEffects()
        }
}
