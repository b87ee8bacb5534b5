/*
 * Gson model wrapping the request language sent under the JSON key "lang".
 */
package com.ixdevia.remote.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Header (

        @SerializedName("lang")
        @Expose
        var language: String

)
