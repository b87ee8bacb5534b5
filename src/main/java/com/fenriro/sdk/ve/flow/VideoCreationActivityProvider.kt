/*
 * Supplies the host activity and the fragment container view id.
 */
package com.fenriro.sdk.ve.flow

import androidx.annotation.IdRes

interface VideoCreationActivityProvider {
    fun activity(): VideoCreationActivity

    @IdRes
    fun fragmentContainerViewId(): Int
}
