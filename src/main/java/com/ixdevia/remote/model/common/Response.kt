/*
 * Gson model of a shared response status: a success flag plus an optional message and error code.
 */
package com.ixdevia.remote.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response (

    @SerializedName("Success")
    @Expose
    var success: Boolean = false,

    @SerializedName("message")
    @Expose
    var message: String? = null,

    @SerializedName("errorCode")
    @Expose
    var errorCode: String? = null

)
