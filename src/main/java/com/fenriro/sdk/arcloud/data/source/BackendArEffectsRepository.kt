/*
 * Keeps a local store of AR effects in step with a remote catalogue and serves all reads from that
 * store. getEffects pulls the remote list, merges it with cached entries by name and eTag, deletes
 * files of entries the remote no longer lists, saves the merged list and returns a fresh local
 * read. The observe methods only expose local LiveData, so observers see changes once a save
 * lands. getEffectData resolves a new uri remotely and stores it with a preview path.
 * prepareInitialEffects replaces the initial effects with bundled mask and LUT effects.
 */
package com.fenriro.sdk.arcloud.data.source

import android.util.Log
import androidx.lifecycle.LiveData
import com.fenriro.sdk.arcloud.data.source.local.EffectsLocalDataSource
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.data.source.model.EffectsLoadingResult
import com.fenriro.sdk.arcloud.data.source.remote.EffectsRemoteDataSource
import com.fenriro.sdk.arcloud.manager.ArEffectsPreviewManager
import com.fenriro.sdk.arcloud.provider.AssetEffectsProvider
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class BackendArEffectsRepository(
    private val remoteDataSource: EffectsRemoteDataSource,
    private val localDataSource: EffectsLocalDataSource,
    private val assetEffectsProvider: AssetEffectsProvider,
    private val effectsPreviewManager: ArEffectsPreviewManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ArEffectsRepository {

    /**
     * Runs file work on the IO dispatcher; the local record is dropped only when the path is
     * already missing or the recursive delete succeeds, so a failed delete keeps the record.
     */
    private suspend fun removeEffectDir(arEffect: ArEffect) {
        withContext(ioDispatcher) {
            File(arEffect.uri).let { f ->
                if (f.exists()) {
                    if (f.deleteRecursively()) {
                        localDataSource.deleteEffect(arEffect)
                    }
                } else {
                    localDataSource.deleteEffect(arEffect)
                }
            }
        }
    }

    override suspend fun getEffects(): EffectsLoadingResult<List<ArEffect>> {
        try {
            val remoteEffects = remoteDataSource.getEffectsList()
            if (remoteEffects is EffectsLoadingResult.Success) {
                val localEffects = localDataSource.getEffectsList()

                val sourceEffects = if (localEffects is EffectsLoadingResult.Success) {
                    // merge remote effects with the local ones
                    val newEffects = remoteEffects.data.toMutableList()
                    for (item in localEffects.data) {
                        // A null eTag marks a local-only custom effect, which is kept alongside
                        // the remote list.
                        if (item.eTag == null) {
                            // add new custom local effect
                            newEffects.add(item)
                        } else {
                            // Entries are matched by name. Example: remote [A(e1), B(e2)] and
                            // local [A(e1), C(e3)] give [local A, remote B], and C's files are
                            // removed.
                            val position = newEffects.indexOfFirst { it.name == item.name }
                            // When the eTags differ, the remote entry stays in place of the cached
                            // one.
                            if (position == -1) {
                                // remove not existing anymore effect
                                removeEffectDir(item)
                            } else if (newEffects[position].eTag == item.eTag) {
                                // etag is equal, means cache is valid
                                newEffects[position] = item
                            }
                        }
                    }
                    newEffects
                } else {
                    // A local read failure is returned as is, and nothing is saved.
                    return localEffects
                }

                // save local effects data
                localDataSource.saveEffects(sourceEffects)
            } else {
                // Any non-success remote result is passed straight back without touching the local
                // store.
                return remoteEffects
            }
        } catch (e: Exception) {
            // Exceptions from the remote call, file removal or saving all end here as an Error
            // result.
            Log.w("BackendEffectsRepo", e)
            return EffectsLoadingResult.Error(e)
        }
        // Re-reading after the save means the caller gets exactly what was stored.
        return localDataSource.getEffectsList()
    }

    override fun observeEffect(effectName: String): LiveData<EffectsLoadingResult<ArEffect>> {
        return localDataSource.observeEffect(effectName)
    }

    override fun observeEffects(): LiveData<EffectsLoadingResult<List<ArEffect>>> {
        return localDataSource.observeEffects()
    }

    override suspend fun getEffectData(effect: ArEffect): EffectsLoadingResult<ArEffect> {
        // The remote source gets the current uri and returns the uri to store.
        val remoteResult = remoteDataSource.getEffectData(effect.uri)
        if (remoteResult is EffectsLoadingResult.Success) {
            val uri = remoteResult.data
            // update local data to save the new effect url
            return effect.copy(uri = uri, preview = effectsPreviewManager.createPreviewPath(uri)).also {
                localDataSource.saveEffect(it)
            }.let { EffectsLoadingResult.Success(it) }
        }

        return remoteResult as EffectsLoadingResult.Error
    }

    override suspend fun prepareInitialEffects() {
        withContext(ioDispatcher) {
            // Both asset loads start concurrently, while the old initial effects are deleted.
            val loadMaskData = async {
                assetEffectsProvider.loadMaskEffects()
            }
            val loadLutsData = async {
                assetEffectsProvider.loadLutsEffects()
            }
            localDataSource.deleteInitialEffects()
            // The save waits for both loads and stores mask effects before LUT effects.
            localDataSource.saveEffects(effects = loadMaskData.await() + loadLutsData.await())
        }
    }
}
