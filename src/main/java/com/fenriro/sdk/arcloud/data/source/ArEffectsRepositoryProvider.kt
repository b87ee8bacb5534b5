package com.fenriro.sdk.arcloud.data.source

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Provides the effects repository and starts preparing its initial effects in the background
 */
class ArEffectsRepositoryProvider(
    private val arEffectsRepository: ArEffectsRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    @OptIn(DelicateCoroutinesApi::class)
    fun provide(): ArEffectsRepository {
        // Fire-and-forget: the repository is returned before initial effects are saved, and each
        // provide call starts another run.
        GlobalScope.launch(ioDispatcher) {
            arEffectsRepository.prepareInitialEffects()
        }
        return arEffectsRepository
    }
}
