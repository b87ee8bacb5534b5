/*
 * Holds a phone number split into country code and number, read from the keys countryCode and
 * phone; isValid accepts every instance.
 */
package com.ixdevia.remote.model.response.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixdevia.remote.core.ValidItem

data class PhoneData(
    @field:Expose @field:SerializedName("countryCode")
    val countryCode: String,
    @field:Expose @field:SerializedName("phone")
    val phone: String,
) : ValidItem {
    override fun isValid(): Boolean {
        return true
    }
}
