package chat.hola.com.app;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

/**
 * The chat's MQTT broker for the tests and the start command: Debian's mosquitto on a free port of
 * 127.0.0.1, with the setting mqtt.url pointing at it; stop() ends it.
 */
public final class MqttBroker {
    private final Process process;
    private final File config;
    /** The output of the broker started last, which names each client as it connects and each SUBSCRIBE's client, QoS and topic. */
    private static File log;

    private MqttBroker(Process process, File config) {
        this.process = process;
        this.config = config;
    }

    public static MqttBroker start() throws IOException, InterruptedException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File config = File.createTempFile("mosquitto", ".conf");
        Files.write(config.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n"
                + "log_type error\nlog_type warning\nlog_type notice\nlog_type information\nlog_type subscribe\n")
                .getBytes(StandardCharsets.UTF_8));
        String binary = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        log = new File(config.getPath() + ".log");
        Process process = new ProcessBuilder(binary, "-c", config.getPath())
                .redirectErrorStream(true).redirectOutput(log).start();
        for (int i = 0; i < 400; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                System.setProperty("mqtt.url", "tcp://127.0.0.1:" + port);
                return new MqttBroker(process, config);
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        process.destroy();
        throw new IOException("mosquitto did not start on port " + port);
    }

    /** How many SUBSCRIBEs to topic the broker started last has logged. */
    public static long subscriptions(String topic) {
        return lines().stream().filter(line -> line.endsWith(" " + topic)).count();
    }

    /**
     * Whether the broker's last line on the client (its id, or the start of it) is its subscription
     * to topic: the client's latest connection subscribed, and the broker sends it what comes there.
     */
    public static boolean subscribed(String client, String topic) {
        String last = "";
        for (String line : lines()) {
            if (line.contains(" " + client)) last = line;
        }
        return last.matches("\\d+: " + Pattern.quote(client) + "\\S* \\d " + Pattern.quote(topic));
    }

    private static java.util.List<String> lines() {
        try {
            return Files.readAllLines(log.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
        config.delete();
        new File(config.getPath() + ".log").delete();
    }
}
