/*
 * Tests Elvovel's user calls (add, fetch details, fetch list, update, delete) against one GsServer
 * that runs for the whole class. Each call goes through a GsStandIns helper that hands the call a
 * callback h. ok gives back the call's result as its return value. call gives an Outcome whose
 * result and error fields the tests read when a refusal is expected.
 */
package io.elvovel.gs;

import static io.elvovel.gs.GsStandIns.call;
import static io.elvovel.gs.GsStandIns.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gsserver.GsServer;

import io.elvovel.gs.GsStandIns.Outcome;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.builder.user.DeleteUserQuery;
import io.elvovel.gs.builder.user.FetchUserDetailsQuery;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.builder.user.UpdateUserQuery;
import io.elvovel.gs.response.error.ElvovelErrorBuilder;
import io.elvovel.gs.response.user.AddUserResult;
import io.elvovel.gs.response.user.FetchUserDetailsResult;
import io.elvovel.gs.response.user.FetchUsersResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Users: create, fetch, update and delete, against the stand-in; the checks they rest on. */
public class UserCallsTest {
    private static GsServer server;
    /**
     * JUnit builds a new instance for each test method, so each test gets its own client here.
     * aWrongLicenceKeyIsRefused builds a separate client with another key.
     */
    private final Elvovel elvovel = GsStandIns.elvovel();

    @BeforeClass
    public static void startServer() throws Exception {
        server = GsServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void createFetchUpdateAndDeleteAUser() throws Exception {
        // The id from addUser keys every later call in this test: fetch, update, delete and the
        // final lookup.
        String userId = ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName("Dana")
                .setUserIdentifier("dana.k").setUserProfilePic("").build(), h)).getUserId();

        FetchUserDetailsResult details = ok(h -> elvovel.fetchUserDetails(
                new FetchUserDetailsQuery.Builder().setUserId(userId).build(), h));
        assertEquals("dana.k", details.getUserIdentifier());

        ok(h -> elvovel.updateUser(new UpdateUserQuery.Builder().setUserId(userId)
                .setUserName("Dana K").build(), h));
        FetchUsersResult users = ok(h -> elvovel.fetchUsers(new FetchUsersQuery.Builder().build(), h));
        // The checks below expect the user just added, now renamed, to be the last entry of the
        // default page of fetchUsers.
        FetchUsersResult.User last = users.getUsers().get(users.getUsers().size() - 1);
        assertEquals("Dana K", last.getUserName());
        assertEquals("dana.k", last.getUserIdentifier());

        ok(h -> elvovel.deleteUser(new DeleteUserQuery.Builder().setUserId(userId).build(), h));
        // Uses call rather than ok, since a refusal is expected after the delete; the 404 is read
        // from the Outcome's error.
        Outcome<FetchUserDetailsResult> gone = call(h -> elvovel.fetchUserDetails(
                new FetchUserDetailsQuery.Builder().setUserId(userId).build(), h));
        assertEquals(404, gone.error.getHttpResponseCode());
    }

    @Test
    public void usersComeInPages() throws Exception {
        FetchUsersResult first = ok(h -> elvovel.fetchUsers(
                new FetchUsersQuery.Builder().setCount(2).build(), h));
        assertEquals(2, first.getUsers().size());
        // Passes the first page's token with the same count of 2, so the second request continues
        // the listing.
        FetchUsersResult next = ok(h -> elvovel.fetchUsers(new FetchUsersQuery.Builder()
                .setCount(2).setPageToken(first.getPageToken()).build(), h));
        assertTrue(next.getUsers().size() >= 1);
        // The second page must not start with the first page's first user, which shows that the
        // token moved the listing on.
        assertTrue(!next.getUsers().get(0).getUserId().equals(first.getUsers().get(0).getUserId()));
    }

    @Test
    public void aWrongLicenceKeyIsRefused() throws Exception {
        // A client built with the key "not-the-key" instead of the default one.
        Outcome<FetchUsersResult> refused = call(h -> GsStandIns.elvovel("not-the-key")
                .fetchUsers(new FetchUsersQuery.Builder().build(), h));
        assertNull(refused.result);
        assertEquals(403, refused.error.getHttpResponseCode());
        assertTrue(refused.error.isRemoteError());
    }

    @Test
    public void missingOrTakenValuesAreRefused() throws Exception {
        // Checked before any request: a missing id, name or an empty page token.
        assertEquals(ElvovelErrorBuilder.IMERROBJ_USERID_MISSING, call(h -> elvovel.deleteUser(
                new DeleteUserQuery.Builder().build(), h)).error);
        // These checks compare the error object itself with ElvovelErrorBuilder's constants, not
        // its code or message.
        assertEquals(ElvovelErrorBuilder.IMERROBJ_USERNAME_MISSING, call(h -> elvovel.addUser(
                new AddUserQuery.Builder().setUserIdentifier("x").build(), h)).error);
        assertEquals(ElvovelErrorBuilder.IMERROBJ_PAGE_TOKEN_INVALID_VALUE, call(h -> elvovel.fetchUsers(
                new FetchUsersQuery.Builder().setPageToken("").build(), h)).error);
        // An identifier already taken: the service answers 409.
        Outcome<?> taken = call(h -> elvovel.addUser(new AddUserQuery.Builder().setUserName("Ana")
                .setUserIdentifier("ana.lima").build(), h));
        // The identifier "ana.lima" is expected to be held already by another user at the service;
        // this test does not create it.
        assertEquals(409, taken.error.getHttpResponseCode());
    }
}
