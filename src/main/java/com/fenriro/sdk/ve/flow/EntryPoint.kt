/*
 * Lists four entry points: camera, trimmer, gallery and drafts.
 */
package com.fenriro.sdk.ve.flow

enum class EntryPoint {
    CAMERA,
    TRIMMER,
    GALLERY,
    DRAFTS
}
