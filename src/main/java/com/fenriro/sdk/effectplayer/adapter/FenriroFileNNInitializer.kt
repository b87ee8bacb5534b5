/*
 * Points FileUtilsNN at the app context and at the resource manager's NN directory, setting the
 * context first and the base path second.
 */
package com.fenriro.sdk.effectplayer.adapter

import android.content.Context
import com.fenriro.sdk.core.IFileNNInitializer
import com.fenriro.utils.FileUtilsNN

class FenriroFileNNInitializer : IFileNNInitializer {
    override fun init(context: Context) {
        FenriroClassFactory.createEffectResourceManager(context).also {
            FileUtilsNN.setContext(context)
            FileUtilsNN.setResourcesBasePath(it.getNnDirPath())
        }
    }

}
