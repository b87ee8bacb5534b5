/*
 * A timer entry counts as enabled unless its duration is zero.
 */
@file:JvmName("CameraTimerStateProviderKt")

package com.fenriro.sdk.cameraui.data

val TimerEntry.isEnabled get() = durationMs != 0L
