/*
 * Exercises the SDK's stream calls against a GsServer started once for the class. It checks
 * results, HTTP status codes and the error objects returned when a required field is left unset.
 * Before each test a new host and guest are created, and the host starts a public stream with an
 * empty member list; every test uses that stream's id. The helpers listed and memberOf find a
 * stream or member by id through fetchStreams and fetchMembers and return null when it is absent.
 * call and ok wait up to 20 seconds for each handler. One test points a new SDK at a local
 * HttpServer that answers 204 to every request.
 */
package io.elvovel.gs;

import static io.elvovel.gs.GsStandIns.call;
import static io.elvovel.gs.GsStandIns.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import gsserver.GsServer;

import io.elvovel.gs.builder.copublish.AcceptCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.AddCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.DeleteCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.DenyCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestStatusQuery;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestsQuery;
import io.elvovel.gs.builder.copublish.SwitchProfileQuery;
import io.elvovel.gs.builder.member.AddMemberQuery;
import io.elvovel.gs.builder.member.FetchMembersQuery;
import io.elvovel.gs.builder.member.LeaveMemberQuery;
import io.elvovel.gs.builder.member.RemoveMemberQuery;
import io.elvovel.gs.builder.message.DeleteMessageQuery;
import io.elvovel.gs.builder.message.FetchMessagesQuery;
import io.elvovel.gs.builder.message.SendMessageQuery;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.stream.StartStreamQuery;
import io.elvovel.gs.builder.stream.StopStreamQuery;
import io.elvovel.gs.builder.stream.UpdateStreamPublishingStatusQuery;
import io.elvovel.gs.builder.stream.UpdateUserPublishingStatusQuery;
import io.elvovel.gs.builder.subscription.AddSubscriptionQuery;
import io.elvovel.gs.builder.subscription.RemoveSubscriptionQuery;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.builder.viewer.AddViewerQuery;
import io.elvovel.gs.builder.viewer.FetchViewersCountQuery;
import io.elvovel.gs.builder.viewer.FetchViewersQuery;
import io.elvovel.gs.builder.viewer.LeaveViewerQuery;
import io.elvovel.gs.builder.viewer.RemoveViewerQuery;
import io.elvovel.gs.response.copublish.FetchCopublishRequestStatusResult;
import io.elvovel.gs.response.copublish.FetchCopublishRequestsResult;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.member.FetchMembersResult;
import io.elvovel.gs.response.message.FetchMessagesResult;
import io.elvovel.gs.response.message.SendMessageResult;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.response.stream.StartStreamResult;
import io.elvovel.gs.response.user.AddUserResult;
import io.elvovel.gs.response.viewer.AddViewerResult;
import io.elvovel.gs.response.viewer.FetchViewersCountResult;
import io.elvovel.gs.response.viewer.FetchViewersResult;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A stream's life through the SDK against the stand-in: start, list, publish, stop; members;
 * viewers; co-publish requests; messages; subscriptions. And the rules they rest on.
 */
public class StreamCallsTest {
    /**
     * Static and shared by every test. Each test makes its own users and stream, so data left by
     * earlier tests is never looked up by these ids.
     */
    private static GsServer server;
    /**
     * JUnit builds a new instance for each test method, so each test gets a new SDK object.
     */
    private final Elvovel elvovel = GsStandIns.elvovel();
    /**
     * Set by startAStream before each test.
     */
    private String host, guest, streamId;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GsServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The random suffix keeps identifiers unique, because every test adds users named host and
     * guest again on the same server.
     */
    private String newUser(String name) throws InterruptedException {
        return ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName(name)
                .setUserIdentifier(name + "." + UUID.randomUUID()).build(), h)).getUserId();
    }

    @Before
    public void startAStream() throws Exception {
        host = newUser("host");
        guest = newUser("guest");
        // The member list is empty, yet the first test sees a membersCount of 1, the host.
        streamId = ok(StartStreamResult.class, h -> elvovel.startStream(new StartStreamQuery.Builder().setCreatedBy(host)
                .setStreamDescription("Evening live").setMembers(new ArrayList<>()).setPublic(true)
                .build(), h)).getStreamId();
    }

    /**
     * Scans all streams from an unfiltered fetchStreams. Null means the id is not listed, as after
     * stopStream.
     */
    private FetchStreamsResult.Stream listed(String streamId) throws InterruptedException {
        FetchStreamsResult streams = ok(h -> elvovel.fetchStreams(new FetchStreamsQuery.Builder().build(), h));
        for (FetchStreamsResult.Stream s : streams.getStreams()) {
            if (s.getStreamId().equals(streamId)) return s;
        }
        return null;
    }

    @Test
    public void startPublishListAndStopAStream() throws Exception {
        FetchStreamsResult.Stream stream = listed(streamId);
        assertEquals("Evening live", stream.getStreamDescription());
        assertEquals(host, stream.getInitiatorId());
        assertEquals(1, stream.getMembersCount());

        // Publishing is turned off and then on, so each following assertion sees the change made
        // by the call just before it.
        ok(h -> elvovel.updateStreamPublishingStatus(new UpdateStreamPublishingStatusQuery.Builder()
                .setStreamId(streamId).setMemberId(host).setStartPublish(false).build(), h));
        assertFalse(memberOf(streamId, host).isPublishing());
        ok(h -> elvovel.updateStreamPublishingStatus(new UpdateStreamPublishingStatusQuery.Builder()
                .setStreamId(streamId).setMemberId(host).setStartPublish(true).build(), h));
        assertTrue(memberOf(streamId, host).isPublishing());
        // The user-level update takes only the user id, and the next check shows it turns
        // publishing off in this stream too.
        ok(h -> elvovel.updateUserPublishingStatus(new UpdateUserPublishingStatusQuery.Builder()
                .setUserId(host).build(), h));
        assertFalse(memberOf(streamId, host).isPublishing());

        // Only the initiator stops the stream.
        assertEquals(403, call(h -> elvovel.stopStream(new StopStreamQuery.Builder()
                .setStreamId(streamId).setCreatedBy(guest).build(), h)).error.getHttpResponseCode());
        // The host's stop succeeds where the guest's got 403. After it, listed finds nothing for
        // this id.
        ok(h -> elvovel.stopStream(new StopStreamQuery.Builder().setStreamId(streamId)
                .setCreatedBy(host).build(), h));
        assertEquals(null, listed(streamId));
        // A start query without setPublic yields an error equal to IMERROBJ_IS_PUBLIC_MISSING.
        assertEquals(ElvovelErrorBuilder.IMERROBJ_IS_PUBLIC_MISSING, call(h -> elvovel.startStream(
                new StartStreamQuery.Builder().setCreatedBy(host).build(), h)).error);
    }

    /**
     * The same lookup as listed, over fetchMembers for one stream; null when the id is not a
     * member.
     */
    private FetchMembersResult.StreamMember memberOf(String streamId, String id) throws InterruptedException {
        for (FetchMembersResult.StreamMember m : ok(FetchMembersResult.class, h ->
                elvovel.fetchMembers(new FetchMembersQuery.Builder().setStreamId(streamId).build(), h)).getMembers()) {
            if (m.getMemberId().equals(id)) return m;
        }
        return null;
    }

    @Test
    public void theHostAddsAndRemovesMembersWhoMayLeave() throws Exception {
        // A third user lets the host add two members, so the count can reach 3.
        String third = newUser("third");
        // Only the initiator adds members.
        assertEquals(403, call(h -> elvovel.addMember(new AddMemberQuery.Builder().setStreamId(streamId)
                .setInitiatorId(guest).setMemberId(third).build(), h)).error.getHttpResponseCode());
        // After the guest's attempt to add third is refused with 403, the host adds both the guest
        // and third.
        ok(h -> elvovel.addMember(new AddMemberQuery.Builder().setStreamId(streamId)
                .setInitiatorId(host).setMemberId(guest).build(), h));
        ok(h -> elvovel.addMember(new AddMemberQuery.Builder().setStreamId(streamId)
                .setInitiatorId(host).setMemberId(third).build(), h));
        // Adding a user who is already a member gives 409.
        assertEquals(409, call(h -> elvovel.addMember(new AddMemberQuery.Builder().setStreamId(streamId)
                .setInitiatorId(host).setMemberId(guest).build(), h)).error.getHttpResponseCode());
        // The initiator is marked admin in the member list.
        assertTrue(memberOf(streamId, host).isAdmin());
        // Host 1 plus guest plus third gives 3.
        assertEquals(3, listed(streamId).getMembersCount());

        // Removal names the host as initiator; leaving needs only the member's own id.
        ok(h -> elvovel.removeMember(new RemoveMemberQuery.Builder().setStreamId(streamId)
                .setInitiatorId(host).setMemberId(guest).build(), h));
        ok(h -> elvovel.leaveMember(new LeaveMemberQuery.Builder().setStreamId(streamId)
                .setMemberId(third).build(), h));
        assertEquals(null, memberOf(streamId, guest));
        // Leaving a second time gives 404, since third is no longer a member.
        assertEquals(404, call(h -> elvovel.leaveMember(new LeaveMemberQuery.Builder().setStreamId(streamId)
                .setMemberId(third).build(), h)).error.getHttpResponseCode());
        // No member id: the error equals IMERROBJ_MEMBERID_MISSING.
        assertEquals(ElvovelErrorBuilder.IMERROBJ_MEMBERID_MISSING, call(h -> elvovel.addMember(
                new AddMemberQuery.Builder().setStreamId(streamId).build(), h)).error);
    }

    @Test
    public void viewersJoinAreCountedLeaveOrAreRemoved() throws Exception {
        String other = newUser("other");
        // The first viewer's add returns a viewers count of 1.
        assertEquals(1, ok(AddViewerResult.class, h -> elvovel.addViewer(new AddViewerQuery.Builder().setStreamId(streamId)
                .setViewerId(guest).build(), h)).getViewersCount());
        ok(h -> elvovel.addViewer(new AddViewerQuery.Builder().setStreamId(streamId).setViewerId(other).build(), h));
        // Adding the host as a viewer gives 409, and the count checked next stays at 2.
        assertEquals(409, call(h -> elvovel.addViewer(new AddViewerQuery.Builder().setStreamId(streamId)
                .setViewerId(host).build(), h)).error.getHttpResponseCode());
        assertEquals(2, ok(FetchViewersCountResult.class, h -> elvovel.fetchViewersCount(new FetchViewersCountQuery.Builder()
                .setStreamId(streamId).build(), h)).getViewersCount());
        // The guest, the first viewer added, is at index 0.
        assertEquals(guest, ok(FetchViewersResult.class, h -> elvovel.fetchViewers(new FetchViewersQuery.Builder()
                .setStreamId(streamId).build(), h)).getViewers().get(0).getViewerId());

        // The guest leaves on its own and other is removed by the host, so the count drops from 2
        // to 0.
        ok(h -> elvovel.leaveViewer(new LeaveViewerQuery.Builder().setStreamId(streamId).setViewerId(guest).build(), h));
        ok(h -> elvovel.removeViewer(new RemoveViewerQuery.Builder().setStreamId(streamId)
                .setInitiatorId(host).setViewerId(other).build(), h));
        assertEquals(0, ok(FetchViewersCountResult.class, h -> elvovel.fetchViewersCount(new FetchViewersCountQuery.Builder()
                .setStreamId(streamId).build(), h)).getViewersCount());
        // removeViewer without an initiator yields IMERROBJ_INITIATORID_MISSING.
        assertEquals(ElvovelErrorBuilder.IMERROBJ_INITIATORID_MISSING, call(h -> elvovel.removeViewer(
                new RemoveViewerQuery.Builder().setStreamId(streamId).setViewerId(other).build(), h)).error);
    }

    @Test
    public void coPublishRequestsAreAskedFollowedAcceptedOrDenied() throws Exception {
        String other = newUser("other");
        ok(h -> elvovel.addCopublishRequest(new AddCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(guest).build(), h));
        // A second request from the same user while the first is pending gives 409.
        assertEquals(409, call(h -> elvovel.addCopublishRequest(new AddCopublishRequestQuery.Builder()
                .setStreamId(streamId).setUserId(guest).build(), h)).error.getHttpResponseCode());
        ok(h -> elvovel.addCopublishRequest(new AddCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(other).build(), h));
        FetchCopublishRequestStatusResult status = ok(h -> elvovel.fetchCopublishRequestStatus(
                new FetchCopublishRequestStatusQuery.Builder().setStreamId(streamId).setUserId(guest).build(), h));
        assertTrue(status.isPending());
        FetchCopublishRequestsResult requests = ok(h -> elvovel.fetchCopublishRequests(
                new FetchCopublishRequestsQuery.Builder().setStreamId(streamId).build(), h));
        // Two pending requests: guest and other.
        assertEquals(2, requests.getRequests().size());

        ok(h -> elvovel.acceptCopublishRequest(new AcceptCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(guest).setInitiatorId(host).build(), h));
        status = ok(h -> elvovel.fetchCopublishRequestStatus(new FetchCopublishRequestStatusQuery.Builder()
                .setStreamId(streamId).setUserId(guest).build(), h));
        // Acceptance clears pending and sets accepted, and the next check shows the guest is now a
        // member.
        assertTrue(!status.isPending() && status.isAccepted());
        assertTrue(memberOf(streamId, guest) != null);

        ok(h -> elvovel.denyCopublishRequest(new DenyCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(other).setInitiatorId(host).build(), h));
        status = ok(h -> elvovel.fetchCopublishRequestStatus(new FetchCopublishRequestStatusQuery.Builder()
                .setStreamId(streamId).setUserId(other).build(), h));
        // A denied request is neither pending nor accepted.
        assertTrue(!status.isPending() && !status.isAccepted());

        // A new request may be withdrawn; a withdrawn one is gone.
        ok(h -> elvovel.addCopublishRequest(new AddCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(other).build(), h));
        // A new request is allowed after a denial. Once deleted, fetching its status gives 404.
        ok(h -> elvovel.deleteCopublishRequest(new DeleteCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(other).build(), h));
        assertEquals(404, call(h -> elvovel.fetchCopublishRequestStatus(new FetchCopublishRequestStatusQuery.Builder()
                .setStreamId(streamId).setUserId(other).build(), h)).error.getHttpResponseCode());

        // Turning the profile to non-public is seen in the stream listing.
        ok(h -> elvovel.switchProfile(new SwitchProfileQuery.Builder().setStreamId(streamId).setUserId(host)
                .setPublic(false).build(), h));
        assertFalse(listed(streamId).isPublic());
    }

    @Test
    public void aCoPublishRequestAddedOrDeletedWithA204IsStillASuccess() throws Exception {
        // Bound to loopback on a free port (0). Every path returns 204, and the length -1 means no
        // body is sent.
        HttpServer noContent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noContent.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        noContent.start();
        // The previous URL is kept and restored in finally, so later tests reach the GsServer
        // again even if a call here fails.
        String gsUrl = System.getProperty(GsServer.PROPERTY);
        System.setProperty(GsServer.PROPERTY, "http://127.0.0.1:" + noContent.getAddress().getPort() + "/");
        try {
            // Created only after the property points at the 204 server; the class-level elvovel is
            // not used here.
            Elvovel sdk = GsStandIns.elvovel();
            // ok requires no error and a non-null result, so the SDK must turn an empty 204 answer
            // into a successful result.
            ok(h -> sdk.addCopublishRequest(new AddCopublishRequestQuery.Builder().setStreamId(streamId)
                    .setUserId(guest).build(), h));
            ok(h -> sdk.deleteCopublishRequest(new DeleteCopublishRequestQuery.Builder().setStreamId(streamId)
                    .setUserId(guest).build(), h));
        } finally {
            System.setProperty(GsServer.PROPERTY, gsUrl);
            // stop(0) closes the server without waiting for open exchanges.
            noContent.stop(0);
        }
    }

    @Test
    public void messagesAreSentReadAndDeleted() throws Exception {
        // The guest is made a viewer first, since only members and viewers may send messages.
        ok(h -> elvovel.addViewer(new AddViewerQuery.Builder().setStreamId(streamId).setViewerId(guest).build(), h));
        String messageId = ok(SendMessageResult.class, h -> elvovel.sendMessage(new SendMessageQuery.Builder().setStreamId(streamId)
                .setSenderId(guest).setSenderName("guest").setMessage("Hello").setMessageType(0).build(), h))
                .getMessageId();
        // The host's message sets no sender name or message type and is still accepted.
        ok(h -> elvovel.sendMessage(new SendMessageQuery.Builder().setStreamId(streamId)
                .setSenderId(host).setMessage("Welcome").build(), h));
        FetchMessagesResult messages = ok(h -> elvovel.fetchMessages(new FetchMessagesQuery.Builder()
                .setStreamId(streamId).build(), h));
        // Messages come back in sending order here: Hello first, then Welcome, two in all.
        assertEquals("Hello", messages.getMessages().get(0).getMessage());
        assertEquals(2, messages.getMessages().size());

        // Only the members and viewers write; only the sender or the host deletes.
        String stranger = newUser("stranger");
        // A user who is neither member nor viewer gets 403 on sending.
        assertEquals(403, call(h -> elvovel.sendMessage(new SendMessageQuery.Builder().setStreamId(streamId)
                .setSenderId(stranger).setMessage("Hi").build(), h)).error.getHttpResponseCode());
        // The same stranger gets 403 deleting someone else's message.
        assertEquals(403, call(h -> elvovel.deleteMessage(new DeleteMessageQuery.Builder().setStreamId(streamId)
                .setMessageId(messageId).setMemberId(stranger).build(), h)).error.getHttpResponseCode());
        // The host deletes the guest's message, leaving Welcome as the first message.
        ok(h -> elvovel.deleteMessage(new DeleteMessageQuery.Builder().setStreamId(streamId)
                .setMessageId(messageId).setMemberId(host).build(), h));
        assertEquals("Welcome", ok(FetchMessagesResult.class, h ->
                elvovel.fetchMessages(new FetchMessagesQuery.Builder().setStreamId(streamId).build(), h))
                .getMessages().get(0).getMessage());
        // No message text: the error equals IMERROBJ_MESSAGE_MISSING.
        assertEquals(ElvovelErrorBuilder.IMERROBJ_MESSAGE_MISSING, call(h -> elvovel.sendMessage(
                new SendMessageQuery.Builder().setStreamId(streamId).setSenderId(host).build(), h)).error);
    }

    @Test
    public void subscriptionsAreAddedAndRemoved() throws Exception {
        // Adding and then removing the same stream-start subscription for the guest both succeed.
        ok(h -> elvovel.addSubscription(new AddSubscriptionQuery.Builder().setUserId(guest)
                .setStreamStartChannel(true).build(), h));
        ok(h -> elvovel.removeSubscription(new RemoveSubscriptionQuery.Builder().setUserId(guest)
                .setStreamStartChannel(true).build(), h));
        // A user id the server does not know gives 404.
        assertEquals(404, call(h -> elvovel.addSubscription(new AddSubscriptionQuery.Builder()
                .setUserId("nobody").setStreamStartChannel(false).build(), h)).error.getHttpResponseCode());
    }
}
