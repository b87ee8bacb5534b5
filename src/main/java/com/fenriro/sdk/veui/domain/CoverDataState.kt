package com.fenriro.sdk.veui.domain

import android.net.Uri

sealed class CoverDataState {
    /**
     * Only Success carries a value. The other states are singletons.
     */
    data class Success(val uri: Uri) : CoverDataState()
    object Progress : CoverDataState()
    object Stopped : CoverDataState()
    object Failed : CoverDataState()
}
