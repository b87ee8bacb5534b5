/*
 * Drives one stream through the SDK while a single queue collects every callback from the
 * connection, stream, member, co-publish and message listener managers. It then checks that one
 * expected event arrives after each call, in call order. The broker and a GsServer are started
 * once for the class and stopped in reverse order. The test connects as the watcher and subscribes
 * it to the stream-start channel. It then starts a stream, adds a member, adds and accepts a
 * co-publish request, sends a message and has the fan leave, reading each event with next.
 */
package io.elvovel.gs;

import static io.elvovel.gs.GsStandIns.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import gsserver.GsServer;

import io.elvovel.gs.builder.copublish.AcceptCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.AddCopublishRequestQuery;
import io.elvovel.gs.builder.member.AddMemberQuery;
import io.elvovel.gs.builder.member.LeaveMemberQuery;
import io.elvovel.gs.builder.message.SendMessageQuery;
import io.elvovel.gs.builder.stream.StartStreamQuery;
import io.elvovel.gs.builder.subscription.AddSubscriptionQuery;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.events.connection.ConnectionEventListener;
import io.elvovel.gs.events.copublish.CopublishEventListener;
import io.elvovel.gs.events.copublish.CopublishRequestAcceptEvent;
import io.elvovel.gs.events.copublish.CopublishRequestAddEvent;
import io.elvovel.gs.events.copublish.CopublishRequestDenyEvent;
import io.elvovel.gs.events.copublish.CopublishRequestRemoveEvent;
import io.elvovel.gs.events.member.MemberAddEvent;
import io.elvovel.gs.events.member.MemberEventListener;
import io.elvovel.gs.events.member.MemberLeaveEvent;
import io.elvovel.gs.events.member.MemberRemoveEvent;
import io.elvovel.gs.events.member.PublishStartEvent;
import io.elvovel.gs.events.member.PublishStopEvent;
import io.elvovel.gs.events.message.MessageAddEvent;
import io.elvovel.gs.events.message.MessageEventListener;
import io.elvovel.gs.events.message.MessageRemoveEvent;
import io.elvovel.gs.events.stream.StreamEventListener;
import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.events.stream.StreamStopEvent;
import io.elvovel.gs.response.stream.StartStreamResult;
import io.elvovel.gs.response.user.AddUserResult;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The realtime connection: what the calls do reaches the listeners registered with the SDK, over
 * the broker (mosquitto) that the stand-in publishes to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealtimeEventsTest {
    /**
     * Shared by the single test. It is started after the broker and stopped before it.
     */
    private static GsServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Broker first, then server; stopStandIns undoes them in the opposite order.
        GsStandIns.startBroker();
        server = GsServer.start(0);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        server.stop();
        GsStandIns.stopBroker();
    }

    /**
     * The identifier gets a random UUID suffix, so the three users made per run never share one.
     * ok fails the test if addUser reports an error, and the server-assigned user id is returned.
     */
    private static String newUser(Elvovel elvovel, String name) throws InterruptedException {
        return ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName(name)
                .setUserIdentifier(name + "." + UUID.randomUUID()).build(), h)).getUserId();
    }

    @Test
    public void streamMemberRequestAndMessageEventsReachTheListeners() throws Exception {
        Elvovel elvovel = GsStandIns.elvovel();
        String watcher = newUser(elvovel, "watcher"), host = newUser(elvovel, "host"), fan = newUser(elvovel, "fan");
        // One unbounded queue for all listeners keeps events in arrival order, so next can check
        // their sequence. Connection states are queued as Boolean values and connection failures
        // as Strings.
        BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        elvovel.getConnectionListenerManager().addListener(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChanged(boolean connected) {
                events.add(connected);
            }

            @Override
            public void onFailedToConnect(String error) {
                // A failure is queued as text rather than dropped, so the waiting assertion fails
                // at once and shows the error instead of waiting out its timeout.
                events.add("failed: " + error);
            }
        });
        elvovel.getStreamListenerManager().addListener(new StreamEventListener() {
            @Override
            public void onStreamStarted(StreamStartEvent event) {
                events.add(event);
            }

            @Override
            public void onStreamStopped(StreamStopEvent event) {
                events.add(event);
            }
        });
        elvovel.getMemberListenerManager().addListener(new MemberEventListener() {
            @Override
            public void onMemberAdded(MemberAddEvent event) {
                events.add(event);
            }

            @Override
            public void onMemberLeft(MemberLeaveEvent event) {
                events.add(event);
            }

            @Override
            public void onMemberRemoved(MemberRemoveEvent event) {
                events.add(event);
            }

            @Override
            public void onPublishStarted(PublishStartEvent event) {
                events.add(event);
            }

            @Override
            public void onPublishStopped(PublishStopEvent event) {
                events.add(event);
            }
        });
        elvovel.getCopublishListenerManager().addListener(new CopublishEventListener() {
            @Override
            public void onCopublishRequestAdded(CopublishRequestAddEvent event) {
                events.add(event);
            }

            @Override
            public void onCopublishRequestAccepted(CopublishRequestAcceptEvent event) {
                events.add(event);
            }

            @Override
            public void onCopublishRequestDenied(CopublishRequestDenyEvent event) {
                events.add(event);
            }

            @Override
            public void onCopublishRequestRemoved(CopublishRequestRemoveEvent event) {
                events.add(event);
            }
        });
        elvovel.getMessageListenerManager().addListener(new MessageEventListener() {
            @Override
            public void onMessageSent(MessageAddEvent event) {
                events.add(event);
            }

            @Override
            public void onMessageRemoved(MessageRemoveEvent event) {
                events.add(event);
            }
        });
        // Connects as the watcher. The first queued item must be Boolean.TRUE within 20 seconds,
        // so no other event may come before the connection is up.
        elvovel.createConnection(watcher);
        assertEquals(Boolean.TRUE, events.poll(20, TimeUnit.SECONDS));
        // Done before startStream, whose StreamStartEvent is the next item the test waits for.
        ok(h -> elvovel.addSubscription(new AddSubscriptionQuery.Builder().setUserId(watcher)
                .setStreamStartChannel(true).build(), h));

        String streamId = ok(StartStreamResult.class, h -> elvovel.startStream(new StartStreamQuery.Builder()
                .setCreatedBy(host).setStreamDescription("Live now").setMembers(new ArrayList<>())
                .setPublic(true).build(), h)).getStreamId();
        // next fails on any other class, so an extra event queued here, such as a second
        // connection state, fails the test at this point.
        StreamStartEvent started = next(events, StreamStartEvent.class);
        assertEquals(streamId, started.getStreamId());
        assertEquals(host, started.getInitiatorId());

        ok(h -> elvovel.addMember(new AddMemberQuery.Builder().setStreamId(streamId).setInitiatorId(host)
                .setMemberId(watcher).build(), h));
        MemberAddEvent joined = next(events, MemberAddEvent.class);
        assertEquals(watcher, joined.getMemberId());
        // Two members: the host who started the stream and the watcher just added.
        assertEquals(2, joined.getMembersCount());

        ok(h -> elvovel.addCopublishRequest(new AddCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(fan).build(), h));
        assertEquals(fan, next(events, CopublishRequestAddEvent.class).getUserId());
        ok(h -> elvovel.acceptCopublishRequest(new AcceptCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(fan).setInitiatorId(host).build(), h));
        // Accepting the fan's request makes the fan a member, raising the count from 2 to 3.
        assertEquals(3, next(events, CopublishRequestAcceptEvent.class).getMembersCount());

        ok(h -> elvovel.sendMessage(new SendMessageQuery.Builder().setStreamId(streamId).setSenderId(fan)
                .setSenderName("fan").setMessage("Hi all").build(), h));
        assertEquals("Hi all", next(events, MessageAddEvent.class).getMessage());

        // The fan can leave because the accepted request made it a member.
        ok(h -> elvovel.leaveMember(new LeaveMemberQuery.Builder().setStreamId(streamId).setMemberId(fan).build(), h));
        assertEquals(fan, next(events, MemberLeaveEvent.class).getMemberId());
        // Closes the realtime connection; nothing more is read from the queue.
        elvovel.dropConnection();
    }

    /**
     * Waits up to 20 seconds for the next item. Null means nothing arrived, and the failure names
     * the expected type. The class must match exactly, so a subclass of the expected type also
     * fails.
     */
    private static <E> E next(BlockingQueue<Object> events, Class<E> type) throws InterruptedException {
        Object event = events.poll(20, TimeUnit.SECONDS);
        assertNotNull("no " + type.getSimpleName(), event);
        assertEquals(type, event.getClass());
        return type.cast(event);
    }
}
