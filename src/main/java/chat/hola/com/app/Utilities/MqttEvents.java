package chat.hola.com.app.Utilities;

/**
 * The chat broker's topics (and eventName values) that the app listens to.
 */
public enum MqttEvents {
    ContactSync("ContactSync"),
    Message("Message"),
    Acknowledgement("Acknowledgement"),
    MessageResponse("MessageResponse"),
    UserUpdates("UserUpdates");

    public final String value;

    MqttEvents(String value) {
        this.value = value;
    }
}
