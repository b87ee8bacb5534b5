package com.fenriro.sdk.veui.data

import com.fenriro.sdk.veui.ui.interaction.InterestResult

/**
 * Finds the interests matching a query; called off the main thread.
 */
interface InterestLoader {
    fun loadInterests(query: String): InterestResult
}
