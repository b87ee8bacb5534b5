/*
 * Declares a suspending operation that takes source and dest files and a fractional loop count and
 * returns a nullable File.
 */
package com.fenriro.sdk.ve.domain

import java.io.File

interface RepeatedAudioMaker {

    suspend fun make(source: File, dest: File, loopCount: Double): File?
}
