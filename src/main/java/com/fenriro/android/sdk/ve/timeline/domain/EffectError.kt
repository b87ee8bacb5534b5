/*
 * Error cases for effects: no space, or an invalid duration.
 */
package com.fenriro.android.sdk.ve.timeline.domain

open class EffectError {
    object NoSpaceError : EffectError()
    object InvalidDurationError : EffectError()
}
