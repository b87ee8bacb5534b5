package chat.hola.com.app.Activities;

import backend.BackendServer;

import chat.hola.com.app.MqttBroker;

/**
 * The broker and the backend stand-in that the chat's tests run against (ChatMessageScreenTest,
 * SecretChatMessageScreenTest and the group chat's tests): started before a test class, stopped
 * after it.
 */
public final class ChatServers {
    private static MqttBroker broker;
    private static BackendServer backend;

    private ChatServers() {
    }

    public static void start() throws Exception {
        broker = MqttBroker.start();
        backend = BackendServer.start(0);
    }

    public static void stop() throws Exception {
        backend.stop();
        broker.stop();
    }
}
