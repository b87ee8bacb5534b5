/*
 * Launches an Intent that the caller builds and reads a LinkOnVideo back from the result extra. A
 * null input throws. A non-OK result, or a missing extra, yields null.
 */
package com.fenriro.sdk.veui.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class ProvideLinkOnVideoContract : ActivityResultContract<Intent?, LinkOnVideo?>() {

    override fun createIntent(context: Context, input: Intent?): Intent {
        return input
            ?: error("Can not create Intent to provide link on video")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): LinkOnVideo? {
        return if (resultCode == Activity.RESULT_OK) {
            // The as? cast gives null, rather than throwing, when the extra is some other
            // Parcelable.
            intent?.getParcelableExtra<Parcelable>(EXTRA_RESULT_LINK_ON_VIDEO) as? LinkOnVideo
        } else {
            null
        }
    }

    companion object {
        const val EXTRA_RESULT_LINK_ON_VIDEO = "EXTRA_RESULT_LINK_ON_VIDEO"
    }
}
