package com.fenriro.sdk.ve.effects

import java.util.UUID

/**
 * Gives the id by which a timed effect is found and removed.
 */
interface EffectUuidProvider {

    fun provideUuid(): UUID
}
