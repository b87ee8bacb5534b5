package com.fenriro.sdk.ve.flow.session

import com.fenriro.sdk.core.data.Draft

/**
 * An object responsible for providing names for the newly created drafts.
 */
fun interface DraftNameProvider {

    /**
     * Provides a new draft name basing on the list of [allDrafts].
     */
    fun provide(
        allDrafts: List<Draft>,
        creationTimestampMs: Long,
    ): String
}
