package com.fenriro.sdk.audiobrowser.ui

/**
 * Footer states; the load-more adapter shows one row or none for each.
 */
internal sealed class PlaceholderState {
    object Idle : PlaceholderState()
    object Loading : PlaceholderState()
    object LoadMore : PlaceholderState()
}
