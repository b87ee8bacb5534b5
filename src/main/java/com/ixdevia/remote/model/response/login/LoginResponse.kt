/*
 * Holds a user record read from JSON: id, email, names, profile picture, three topic strings, auth
 * token and status, with the phone nested as a PhoneData object. The two dashboard list responses
 * reuse this same type for each of their entries.
 */
package com.ixdevia.remote.model.response.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixdevia.remote.core.ValidItem

data class LoginResponse(
    @field:Expose @field:SerializedName("id")
    val id: String,
    @field:Expose @field:SerializedName("email")
    val email: String,
    @field:Expose @field:SerializedName("firstName")
    val firstName: String,
    @field:Expose @field:SerializedName("lastName")
    val lastName: String,
    @field:Expose @field:SerializedName("phone")
    val phone: PhoneData,
    @field:Expose @field:SerializedName("profilePic")
    val profilePic: String,
    @field:Expose @field:SerializedName("fcmTopic")
    val fcmTopic: String,
    @field:Expose @field:SerializedName("mqttTopic")
    val mqttTopic: String,
    @field:Expose @field:SerializedName("authToken")
    val authToken: String,
    @field:Expose @field:SerializedName("willTopic")
    val willTopic: String,
    @field:Expose @field:SerializedName("status")
    val status: String,
): ValidItem {
    /**
     * Returns true without checking the nested PhoneData or any string field.
     */
    override fun isValid(): Boolean {
        return true
    }
}
