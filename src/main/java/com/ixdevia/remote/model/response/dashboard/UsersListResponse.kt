/*
 * Reads a list of users from the JSON key data, not usersList, each entry shaped as LoginResponse;
 * isValid accepts any instance.
 */
package com.ixdevia.remote.model.response.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixdevia.remote.core.ValidItem
import com.ixdevia.remote.model.response.login.LoginResponse

data class UsersListResponse(
    @field:Expose @field:SerializedName("data")
    val usersList: List<LoginResponse>,
) :ValidItem {
    override fun isValid(): Boolean {
        return true
    }
}
