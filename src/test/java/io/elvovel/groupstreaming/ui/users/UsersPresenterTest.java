/*
 * Checks that a pull-to-refresh sent while page 1 of users is still loading makes the view receive
 * page 0 twice and page 1 never. The SDK object inside ElvovelUiSdk is replaced by a subclass
 * whose fetchUsers releases a semaphore after each handler runs, so the test can wait for an exact
 * number of handled fetches. PAGE_SIZE users are then added, and each list or error the presenter
 * hands its view is recorded in order for the final comparison.
 */
package io.elvovel.groupstreaming.ui.users;

import static io.elvovel.gs.GsStandIns.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gsserver.GsServer;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.response.CompletionHandler;
import io.elvovel.gs.response.user.FetchUsersResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The users' pages as the list gets them. */
@RunWith(RobolectricTestRunner.class)
public class UsersPresenterTest {
    private static GsServer gs;

    @BeforeClass
    public static void startStandIn() throws Exception {
        gs = GsServer.start(0);
    }

    @AfterClass
    public static void stopStandIn() {
        gs.stop();
    }

    /** Pulled to refresh while the next page loads: the list gets page 0 again, never that page. */
    @Test
    public void aRefreshWhileTheNextPageLoadsDropsThatPage() throws Exception {
        // The SDK as the app has it, telling when each fetch of users has been handled.
        Semaphore handled = new Semaphore(0);
        // The field is read and overwritten by reflection with setAccessible, whatever its
        // declared access.
        Field sdk = ElvovelUiSdk.class.getDeclaredField("elvovel");
        sdk.setAccessible(true);
        Elvovel elvovel = new Elvovel(ElvovelUiSdk.getInstance().getElvovel().getConfiguration()) {
            @Override
            public void fetchUsers(FetchUsersQuery query, CompletionHandler<FetchUsersResult> handler) {
                super.fetchUsers(query, (result, error) -> {
                    handler.onComplete(result, error);
                    // Released only after the original handler has returned, so each acquired
                    // permit means one fetch has been fully handled.
                    handled.release();
                });
            }
        };
        sdk.set(ElvovelUiSdk.getInstance(), elvovel);
        // Exactly PAGE_SIZE users are added, so the first request returns a full page 0.
        for (int i = 0; i < UsersPresenter.PAGE_SIZE; i++) {
            String name = "user" + i;
            ok(h -> elvovel.addUser(new AddUserQuery.Builder().setUserName(name)
                    .setUserIdentifier(name).build(), h));
        }
        // Synchronized, since the view callbacks and the test's reads of answers may run on
        // different threads.
        List<List<String>> answers = Collections.synchronizedList(new ArrayList<>());
        UsersPresenter presenter = new UsersPresenter(new UsersContract.View() {
            @Override
            public void onUsersDataReceived(ArrayList<UsersModel> data, boolean noError) {
                List<String> ids = new ArrayList<>();
                for (UsersModel user : data) {
                    ids.add(user.getUserId());
                }
                answers.add(ids);
            }

            @Override
            public void onError(String value) {
                answers.add(Collections.singletonList("error " + value));
            }
        });
        presenter.requestUsersData(0, false);
        // Waits for the first fetch, so answers.get(0) holds the page-0 ids before the overlapping
        // requests start.
        assertTrue(handled.tryAcquire(20, TimeUnit.SECONDS));

        presenter.requestUsersData(1, false);
        // The refresh is sent right after page 1 is requested, before either answer is handled.
        presenter.requestUsersData(0, true);
        // Two permits: one for the page-1 fetch and one for the refreshed page 0. Both must be
        // handled before answers is checked.
        assertTrue(handled.tryAcquire(2, 20, TimeUnit.SECONDS));
        // Exactly two entries are expected, each equal to the first page-0 ids. A delivered page 1
        // or an error entry would make the lists differ.
        assertEquals(Collections.nCopies(2, answers.get(0)), answers);
    }
}
