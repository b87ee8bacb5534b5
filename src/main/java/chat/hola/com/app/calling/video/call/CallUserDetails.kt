/*
 * Mutable holder that pairs a participant's Janus connection with their caller details and a
 * placeholder flag.
 */
package chat.hola.com.app.calling.video.call

import chat.hola.com.app.calling.video.janus.JanusConnection

data class CallUserDetails(
    var janusConnection: JanusConnection?,
    var userDetails: com.ixdevia.remote.model.response.calling.CallerDetailsResponse?,
    var isToShowPlaceHodler: Boolean
)
