package com.fenriro.sdk.core

/**
 * Java analog for callback func
 */
fun interface OnEffectActivatedListener {
    /**
     * The path identifies which effect became active after a draw that followed loadEffectAsync.
     */
    fun onEffectActivated(path: String)
}
