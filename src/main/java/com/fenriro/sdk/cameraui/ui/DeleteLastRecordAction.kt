/*
 * Action that asks the given camera fragment to delete its last record.
 */
package com.fenriro.sdk.cameraui.ui

internal class DeleteLastRecordAction(
    private val fragment: CameraFragment
) : () -> Unit {

    override fun invoke() {
        fragment.deleteLastRecord()
    }
}
