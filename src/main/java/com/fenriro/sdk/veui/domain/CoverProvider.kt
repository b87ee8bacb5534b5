package com.fenriro.sdk.veui.domain

/**
 * Which cover screen the flow shows before export; NONE exports straight away.
 */
enum class CoverProvider {
    SIMPLE,
    EXTENDED,
    NONE
}
