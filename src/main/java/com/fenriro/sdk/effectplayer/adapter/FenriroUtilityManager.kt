/*
 * Ties resource preparation to the native library: initialize first runs the resource manager's
 * init, then passes the absolute resources directory and faceArToken to a_2.a, and release calls
 * a_2.b.
 */
package com.fenriro.sdk.effectplayer.adapter

import android.content.Context
import com.fenriro.sdk.core.IUtilityManager
import com.fenriro.sdk.recognizer.a_2
import com.fenriro.sdk.utils.ContextProvider

class FenriroUtilityManager(
    private val context: Context,
    private val effectPlayerResourceManager: EffectPlayerResourceManager,
    private val faceArToken: String,
) : IUtilityManager {

    init {
        // Set at construction, so the context is in place before initialize is called.
        ContextProvider.setContext(context)
    }

    override fun initialize() {
        effectPlayerResourceManager.init()
        val resourcesDirPath = effectPlayerResourceManager.getEffectResourcesDir().absolutePath
        a_2.a(arrayListOf(resourcesDirPath), faceArToken)
    }

    override fun release() {
        a_2.b()
    }

    companion object {
        private const val TAG = "FenriroUtilityManager"

        init {
            // Runs once when the class is first initialized, before any a_2 call made from this
            // class.
            System.loadLibrary("fenriro")
        }
    }
}
