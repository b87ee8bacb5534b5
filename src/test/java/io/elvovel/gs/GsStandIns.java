package io.elvovel.gs;

import static org.junit.Assert.assertNotNull;

import gsserver.GsServer;

import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.ElvovelError;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * The group-stream stand-ins for the tests: the service of stubs/gsserver (gs.url) and, for the
 * realtime events, Debian's mosquitto on a free 127.0.0.1 port (mqtt.url); and an SDK configured
 * with the app's account, as the app configures it.
 */
public final class GsStandIns {
    private static Process mosquitto;
    private static File log;

    private GsStandIns() {
    }

    public static Elvovel elvovel(String licenseKey) {
        return new Elvovel(new IMConfiguration(GsServer.ACCOUNT_ID, GsServer.PROJECT_ID,
                GsServer.KEYSET_ID, licenseKey, false, false));
    }

    public static Elvovel elvovel() {
        return elvovel(GsServer.LICENSE_KEY);
    }

    /** Starts mosquitto on a free port and points mqtt.url at it. */
    public static void startBroker() throws IOException, InterruptedException {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        // Its log names each client as it connects and each subscription (see subscribed).
        Files.write(conf.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\n"
                + "log_type notice\nlog_type subscribe\n").getBytes(StandardCharsets.UTF_8));
        String exe = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        log = new File(conf.getPath() + ".log");
        log.deleteOnExit();
        mosquitto = new ProcessBuilder(exe, "-c", conf.getPath()).redirectErrorStream(true)
                .redirectOutput(log).start();
        for (int i = 0; i < 400; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                System.setProperty("mqtt.url", "tcp://127.0.0.1:" + port);
                return;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        throw new IOException("mosquitto didn't start");
    }

    public static void stopBroker() throws InterruptedException {
        if (mosquitto != null) {
            mosquitto.destroy();
            mosquitto.waitFor(5, TimeUnit.SECONDS);
            mosquitto = null;
        }
    }

    /**
     * Whether the broker's last line on the client (its id, or the start of it) is its subscription
     * to topic: the client's latest connection subscribed, and the broker sends it what comes there.
     */
    public static boolean subscribed(String client, String topic) {
        String last = "";
        try {
            for (String line : Files.readAllLines(log.toPath())) {
                if (line.contains(" " + client)) last = line;
            }
        } catch (IOException e) {
            return false;
        }
        return last.matches("\\d+: " + Pattern.quote(client) + "\\S* \\d " + Pattern.quote(topic));
    }

    /** What a call handed its handler. */
    public static final class Outcome<T> {
        public T result;
        public ElvovelError error;
    }

    /** Makes the call and waits for its handler (at most 20 s). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> Outcome<T> call(Consumer<CompletionHandler> call) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        CountDownLatch done = new CountDownLatch(1);
        call.accept((result, error) -> {
            outcome.result = (T) result;
            outcome.error = error;
            done.countDown();
        });
        if (!done.await(20, TimeUnit.SECONDS)) {
            throw new AssertionError("no answer");
        }
        return outcome;
    }

    /** Makes the call, which must succeed, and gives its result. */
    @SuppressWarnings("rawtypes")
    public static <T> T ok(Consumer<CompletionHandler> call) throws InterruptedException {
        Outcome<T> outcome = call(call);
        if (outcome.error != null) {
            throw new AssertionError("call failed: " + outcome.error);
        }
        assertNotNull(outcome.result);
        return outcome.result;
    }

    /** The same, for a result read at once. */
    public static <T> T ok(Class<T> type, Consumer<CompletionHandler> call) throws InterruptedException {
        return type.cast(ok(call));
    }
}
