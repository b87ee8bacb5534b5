/*
 * Holds caller details parsed from JSON by Gson: the action, user identity, call and room ids, a
 * message and a busy flag. It also carries an optional nested data object. Each field maps to the
 * JSON key given in its SerializedName.
 */
package chat.hola.com.app.calling.video.call

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixdevia.remote.core.ValidItem

data class CallerDetailsResponse(
    @Expose
    @SerializedName("action")
    val action: Int,
    @Expose
    @SerializedName("userId")
    val userId: String,
    @Expose
    @SerializedName("userName")
    val userName: String,
    @Expose
    @SerializedName("userImage")
    val userImage: String,
    @Expose
    @SerializedName("callId")
    val callId: String,
    @Expose
    @SerializedName("room")
    val room: String,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("userBusy")
    val userBusy: Boolean
) : ValidItem {
    /** The call's request, room and id. */
    @field:Expose
    @field:SerializedName("data")
    val data: Data? = null

    /**
     * Uses field-targeted annotations so Gson reads them from the backing fields; roomId is typed
     * Any? so it accepts any JSON value.
     */
    data class Data(
        @field:Expose @field:SerializedName("requestId")
        val requestId: String,
        @field:Expose @field:SerializedName("roomId")
        val roomId: Any?,
        @field:Expose @field:SerializedName("_id")
        val id: String
    )

    /**
     * Always returns true, so every parsed instance passes a ValidItem check whatever its
     * contents.
     */
    override fun isValid(): Boolean {
        return true
    }
}
