/*
 * Supplies a HardwareClass, whose effectsClass decides supportsFaceAR.
 */
package com.fenriro.sdk.core

interface HardwareClassProvider {
    fun provideHardwareClass(): HardwareClass
}
