/*
 * Two reasons for a take-photo alert: NO_SPACE and NO_TIME.
 */
package com.fenriro.sdk.cameraui.domain

enum class TakePhotoAlertReason {
    NO_SPACE, NO_TIME
}
