/*
 * Reports the outcome of a cover step: continue with a cover URI, or cancel.
 */
package com.fenriro.sdk.veui.data

import android.net.Uri

interface CoverActionCallback {

    fun onCoverNext(coverUri: Uri)

    fun onCoverCancel()

}
