/*
 * Converts an input into a Result carrying either an output or a failure.
 */
package com.fenriro.sdk.audiobrowser.domain

import com.fenriro.sdk.audiobrowser.data.Result

interface Mapper<InputParams, Output : Any> {

    fun map(params: InputParams): Result<Output>
}
