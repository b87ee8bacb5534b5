/*
 * Gson request body for posting a call: its type, room, recipient list and session id.
 */
package com.ixdevia.remote.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PostCallRequest(
    @SerializedName("type") @Expose val type: String,
    @SerializedName("room") @Expose private val room: String,
    @SerializedName("to") @Expose private val to: ArrayList<String>,
    @SerializedName("sessionId") @Expose val sessionId: String
)
