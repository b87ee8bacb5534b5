package chat.hola.com.app;

/**
 * Posted on the EventBus once a call's request has gone through: the call's request and room, the
 * other side's picture and name, the call type ("video"), the call id, and whether it is an audio
 * call.
 */
public class FetchContactsEvent {
    private final String requestId;
    private final String roomId;
    private final String userImage;
    private final String userName;
    private final String callType;
    private final String callId;
    private final boolean isAudio;

    public FetchContactsEvent(String requestId, String roomId, String userImage, String userName, String callType,
                              String callId, boolean isAudio) {
        this.requestId = requestId;
        this.roomId = roomId;
        this.userImage = userImage;
        this.userName = userName;
        this.callType = callType;
        this.callId = callId;
        this.isAudio = isAudio;
    }

    public String getUserName() {
        return userName;
    }

    public String getCallId() {
        return callId;
    }
}
