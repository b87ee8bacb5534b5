/*
 * Keeps two camera-screen values in a private SharedPreferences file: whether the front camera
 * faces, and whether the drafts hint popup was shown.
 */
package com.fenriro.sdk.cameraui.data

import android.content.Context
import android.content.SharedPreferences
import com.fenriro.sdk.core.ext.get
import com.fenriro.sdk.core.ext.put

class CameraPreference(context: Context) {

    private val sp: SharedPreferences = context.getSharedPreferences(
        CAMERA_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE
    )

    /**
     * defValue is returned when nothing is stored; CameraFacingManager passes the
     * start-front-first config flag here.
     */
    fun isFacingFront(defValue: Boolean = false): Boolean =
        sp.get(PREFERENCE_FACING, defValue)

    fun setFacingFront(value: Boolean) {
        sp.put(PREFERENCE_FACING, value)
    }

    var draftsHintPopupShown: Boolean
        set(value) {
            sp.put(PREFERENCE_DRAFTS_HINT_POPUP_SHOWN, value)
        }
        get() = sp.get(PREFERENCE_DRAFTS_HINT_POPUP_SHOWN, false)


    companion object {
        private const val CAMERA_PREFERENCE_FILE_KEY = "CAMERA_PREFERENCE"

        private const val PREFERENCE_FACING = "PREFERENCE_FACING"
        private const val PREFERENCE_DRAFTS_HINT_POPUP_SHOWN = "PREFERENCE_DRAFTS_HINT_POPUP_SHOWN"
    }
}
