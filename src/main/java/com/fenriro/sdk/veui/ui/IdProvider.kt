package com.fenriro.sdk.veui.ui

/**
 * Hands out a new id on each call.
 */
interface IdProvider {
    fun provideId(): Long
}
