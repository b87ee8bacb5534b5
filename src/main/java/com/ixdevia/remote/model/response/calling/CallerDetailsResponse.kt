/*
 * Carries the details of a call party read from JSON; each property takes the key named in its
 * SerializedName, and message is the only field typed as nullable.
 */
package com.ixdevia.remote.model.response.calling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixdevia.remote.core.ValidItem

data class CallerDetailsResponse(
    @field:Expose @field:SerializedName("action")
    val action: Int,
    @field:Expose @field:SerializedName("userId")
    val userId: String,
    @field:Expose @field:SerializedName("userName")
    val userName: String,
    @field:Expose @field:SerializedName("userImage")
    val userImage: String,
    @field:Expose @field:SerializedName("callId")
    val callId: String,
    @field:Expose @field:SerializedName("room")
    val room: String,
    @field:Expose @field:SerializedName("message")
    val message: String?,
    @field:Expose @field:SerializedName("userBusy")
    val userBusy: Boolean,
) : ValidItem {
    /**
     * Reports every instance as valid without looking at any field.
     */
    override fun isValid(): Boolean {
        return true
    }
}
