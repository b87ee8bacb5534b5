/*
 * Wraps a single call id read from the JSON key callId; isValid accepts every instance without
 * checking it.
 */
package com.ixdevia.remote.model.response.calling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixdevia.remote.core.ValidItem

data class CallingResponse (
    @field:Expose @field:SerializedName("callId")
    val callId: String,
) : ValidItem {
    override fun isValid(): Boolean {
        return true
    }
}
