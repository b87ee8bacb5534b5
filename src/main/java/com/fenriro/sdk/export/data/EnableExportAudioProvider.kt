package com.fenriro.sdk.export.data

/**
 * Tells whether the exported video keeps its sound track.
 */
interface EnableExportAudioProvider {

    val isEnabled: Boolean
}
