/*
 * Reads the JSON key users into participantsList, so renaming the property leaves the wire name
 * unchanged; each entry reuses the LoginResponse shape.
 */
package com.ixdevia.remote.model.response.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixdevia.remote.core.ValidItem
import com.ixdevia.remote.model.response.login.LoginResponse

data class ParticipantsListResponse(
    @field:Expose @field:SerializedName("users")
    val participantsList: List<LoginResponse>,
) :ValidItem {
    override fun isValid(): Boolean {
        return true
    }
}
