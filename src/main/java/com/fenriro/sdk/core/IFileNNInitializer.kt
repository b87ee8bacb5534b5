package com.fenriro.sdk.core

import android.content.Context

/**
 * Obtained through IEffectPlayer.getFileNNInitializer, which can return null.
 */
interface IFileNNInitializer {
    /**
     * Initiates the components necessary for loading the neural networks from files.
     */
    fun init(context: Context)
}
