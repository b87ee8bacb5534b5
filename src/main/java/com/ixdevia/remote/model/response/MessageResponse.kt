/*
 * Gson model of a response that carries one message string.
 */
package com.ixdevia.remote.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixdevia.remote.core.ValidItem

data class MessageResponse(
    @SerializedName("message") @Expose val message: String
) : ValidItem{

    /**
     * Always true, so the message content is never checked.
     */
    override fun isValid(): Boolean = true
}
