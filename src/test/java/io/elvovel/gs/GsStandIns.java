package io.elvovel.gs;

import static org.junit.Assert.assertNotNull;

import chat.hola.com.app.MqttBroker;

import gsserver.GsServer;

import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.error.ElvovelError;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The group-stream stand-ins for the tests: the service of stubs/gsserver (gs.url) and, for the
 * realtime events, Debian's mosquitto on a free 127.0.0.1 port (mqtt.url); and an SDK configured
 * with the app's account, as the app configures it.
 */
public final class GsStandIns {
    private static MqttBroker mosquitto;

    private GsStandIns() {
    }

    public static Elvovel elvovel(String licenseKey) {
        return new Elvovel(new IMConfiguration(GsServer.ACCOUNT_ID, GsServer.PROJECT_ID,
                GsServer.KEYSET_ID, licenseKey, false, false));
    }

    public static Elvovel elvovel() {
        return elvovel(GsServer.LICENSE_KEY);
    }

    /** Starts mosquitto on a free port and points mqtt.url at it (MqttBroker, whose log tells who subscribed). */
    public static void startBroker() throws IOException, InterruptedException {
        mosquitto = MqttBroker.start();
    }

    public static void stopBroker() throws InterruptedException {
        if (mosquitto != null) {
            mosquitto.stop();
            mosquitto = null;
        }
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
