package chat.hola.com.app.calling.myapplication.utility;

/**
 * The state a call screen is opened in; passed to CallingActivity as the "callStatus" extra.
 */
public enum CallStatus {
    NEW_CALL
}
