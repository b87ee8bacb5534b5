/*
 * Gson request body for login: a mobile number or email with optional country code and push token,
 * plus device type.
 */
package com.ixdevia.remote.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("mobileOrEmail") @Expose val mobileOrEmail: String,
    @SerializedName("countryCode") @Expose private val countryCode: String?,
    @SerializedName("pushKitToken") @Expose private val pushKitToken: String?,
    @SerializedName("deviceType") @Expose private val deviceType: String
)
