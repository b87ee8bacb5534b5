/*
 * Exercises the launcher's Chats tab against an MQTT broker and a backend server, both started
 * once for the class, and closes every screen after each test. Each test signs in through
 * ChatTestSession. Some tests also store chats locally through AppController or create them on the
 * backend through SignIn.call. The tab is then opened from the bottom navigation, and the test
 * waits for the adapter to reach the expected count. Rows are found by receiver name. A delete is
 * a long touch followed by the positive button of the latest dialog, and its result is checked in
 * the adapter, the local store and the backend's own answers.
 */
package chat.hola.com.app.home.connect;

import static chat.hola.com.app.ChatTestSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.ModelClasses.ChatlistItem;
import chat.hola.com.app.MqttBroker;
import chat.hola.com.app.Tap;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;

import com.lanrato.app.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Chats tab of the launcher: the chats from the local store and the backend, with their
 * unread counts, locks and ticks; deleting a chat and leaving a group from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ChatsFragmentTest {
    /**
     * The broker and the backend live across every test in the class; stop() shuts the backend
     * first and the broker after it.
     */
    private static MqttBroker broker;
    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        broker = MqttBroker.start();
        backend = BackendServer.start(0);
    }

    @After
    public void closeScreens() {
        // Runs after each test, so screens opened by one test do not stay open into the next.
        ChatTestSession.closeAll();
    }

    @AfterClass
    public static void stop() throws Exception {
        backend.stop();
        broker.stop();
    }

    /**
     * Taps the chat item, then returns the fragment in the chatsContainer slot of the first
     * ConnectFragment found. The cast throws if that slot holds another type, and the
     * AssertionError is raised when no ConnectFragment is attached at all.
     */
    private static ChatsFragment openChatsTab(LandingActivity activity) throws Exception {
        Tap.tap(activity.bottomNavigationView.findViewById(R.id.chat));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConnectFragment) {
                return (ChatsFragment) f.getChildFragmentManager().findFragmentById(R.id.chatsContainer);
            }
        }
        throw new AssertionError("no Chats tab");
    }

    /**
     * Linear search of the adapter's list; it returns the first item whose receiver name equals
     * name, or null when there is none, which tests use to show that a row is gone.
     */
    private static ChatlistItem row(ChatsFragment chats, String name) {
        for (ChatlistItem item : chats.mAdapter.getList()) {
            if (name.equals(item.getReceiverName())) return item;
        }
        return null;
    }

    /** A secret chat with Ben kept here, whose last message Ben has read. */
    private static void storeSecretChatWithBen() {
        // Gets the local chat document id for ben-ode, so that the message built below is added to
        // that chat.
        String docId = AppController.findDocumentIdOfReceiver("ben-ode", Utilities.tsInGmt(), "Ben Ode", "", "s1",
                false, "ben-ode", "", false, false);
        Map<String, Object> m = new HashMap<>();
        m.put("messageId", "m1");
        m.put("messageType", "0");
        m.put("message", "See you");
        m.put("timestamp", Utilities.tsInGmt());
        m.put("self", true);
        // A self-sent message with delivery status 3 is what the test later reads back as tick
        // status 3 on Ben's row.
        m.put("deliveryStatus", 3);
        AppController.getInstance().getDbController().addMessage(docId, m);
    }

    @Test
    public void theChatsTabListsTheStoredAndTheBackendChats() throws Exception {
        LandingActivity activity = ChatTestSession.signIn().get();
        storeSecretChatWithBen();

        ChatsFragment chats = openChatsTab(activity);
        // Three rows: the two chats the backend lists, Anna Lee and Weekend plans, plus the Ben
        // Ode chat stored locally.
        await(() -> chats.mAdapter.getItemCount() == 3);

        ChatlistItem anna = row(chats, "Anna Lee");
        assertEquals("Welcome to the chat", anna.getNewMessage());
        assertEquals("1", anna.getNewMessageCount());
        assertTrue(row(chats, "Weekend plans").isGroupChat());
        ChatlistItem ben = row(chats, "Ben Ode");
        assertTrue(ben.isSecretChat());
        assertEquals(3, ben.getTickStatus());
        RecyclerView list = chats.getView().findViewById(R.id.rvChats);
        // The position is the index of Ben's item in the adapter's list; findViewByPosition
        // returns null if that row is not laid out.
        View benRow = list.getLayoutManager().findViewByPosition(chats.mAdapter.getList().indexOf(ben));
        assertEquals(View.VISIBLE, benRow.findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, benRow.findViewById(R.id.tick).getVisibility());
    }

    /** The chats kept here. */
    @SuppressWarnings("unchecked")
    private static List<String> storedChats() {
        // Reads receiverDocIdArray from the details of the user's chat document; the unchecked
        // cast takes it to be a list of strings.
        return (List<String>) AppController.getInstance().getDbController()
                .getAllChatDetails(AppController.getInstance().getChatDocId()).get("receiverDocIdArray");
    }

    /** The group's info as the backend gives it to the user. */
    private static String groupInfo(String groupId) throws Exception {
        // Returns the raw response body, so callers test whether the user id appears anywhere in
        // the text.
        return SignIn.call("GET", "v1/groupChat/info?groupId=" + groupId, AppController.getInstance().getApiToken(), null);
    }

    @Test
    public void aLongPressDeletesAChatAndLeavesAGroup() throws Exception {
        LandingActivity activity = ChatTestSession.signIn().get();
        // A group made on CreateGroup: the backend makes it, and its chat is kept here as CreateGroup keeps it.
        String made = new JSONObject(SignIn.call("POST", "v1/groupChat", AppController.getInstance().getApiToken(),
                new JSONObject().put("groupName", "Book club").put("members", new JSONArray().put("ben-ode"))))
                .getJSONObject("data").getString("groupId");
        // Stores the new group locally with its id as the receiver, so the tab lists it beside the
        // backend's two chats, which makes three rows.
        AppController.findDocumentIdOfReceiver(made, Utilities.tsInGmt(), "Book club", "", "", false, made, made, true, false);
        ChatsFragment chats = openChatsTab(activity);
        await(() -> chats.mAdapter.getItemCount() == 3);
        RecyclerView list = chats.getView().findViewById(R.id.rvChats);

        // Each row is long-touched and confirmed in turn. Its index is looked up again on every
        // pass because the list shrinks after each delete.
        for (String name : new String[]{"Anna Lee", "Weekend plans", "Book club"}) {
            ChatTestSession.touch(list, chats.mAdapter.getList().indexOf(row(chats, name)), true);
            confirm();
        }

        // The adapter is already empty right after the last confirmation, while the local store is
        // only awaited, so it may empty later.
        assertEquals(0, chats.mAdapter.getItemCount());
        await(() -> storedChats().isEmpty());
        // The user is out of both groups: neither lists the user any more.
        String me = AppController.getInstance().getUserId_2();
        // If the user id still appears anywhere in the group info text, the user counts as a
        // member.
        assertFalse(groupInfo("group-weekend").contains(me));
        assertFalse(groupInfo(made).contains(me));
        // The backend has dropped both: its chat list, which the tab reads again on a new look, has nothing.
        assertEquals(0, new JSONObject(SignIn.call("GET", "v1/chats", AppController.getInstance().getApiToken(), null))
                .getJSONArray("data").length());
    }

    @Test
    public void aChatTheBackendLacksIsDeletedHereAndTheFailureShown() throws Exception {
        LandingActivity activity = ChatTestSession.signIn().get();
        storeSecretChatWithBen();
        ChatsFragment chats = openChatsTab(activity);
        await(() -> chats.mAdapter.getItemCount() == 3);
        RecyclerView list = chats.getView().findViewById(R.id.rvChats);

        ChatTestSession.touch(list, chats.mAdapter.getList().indexOf(row(chats, "Ben Ode")), true);
        confirm();

        // Searches the whole window's view tree for a TextView that shows the failure text.
        await(() -> hasText(activity.getWindow().getDecorView(), activity.getString(R.string.delete_failed)));
        assertEquals(null, row(chats, "Ben Ode"));
    }

    @Test
    public void aGroupTheBackendWontLetTheUserLeaveStaysHereAndTheFailureShows() throws Exception {
        LandingActivity activity = ChatTestSession.signIn().get();
        ChatsFragment chats = openChatsTab(activity);
        // Only the two backend chats appear here, because nothing is stored locally in this test.
        await(() -> chats.mAdapter.getItemCount() == 2);
        String docId = row(chats, "Weekend plans").getDocumentId();
        // The user already left on the group's info screen elsewhere: the backend refuses another leave.
        SignIn.call("DELETE", "v1/groupChat/member?groupId=group-weekend&memberId=" + AppController.getInstance().getUserId_2(),
                AppController.getInstance().getApiToken(), null);
        // By now the user has already left on the backend, so the leave sent from the list is
        // refused.
        RecyclerView list = chats.getView().findViewById(R.id.rvChats);

        ChatTestSession.touch(list, chats.mAdapter.getList().indexOf(row(chats, "Weekend plans")), true);
        confirm();

        await(() -> hasText(activity.getWindow().getDecorView(), activity.getString(R.string.delete_group)));
        assertTrue(row(chats, "Weekend plans") != null);
        // After the refused leave, both the row and the chat's local document id must remain.
        assertTrue(storedChats().contains(docId));
    }

    /** The dialog's confirm button, tapped; the list settles after it. */
    private static void confirm() {
        // Takes the most recent dialog Robolectric recorded, so it must be called right after the
        // long touch that shows the confirm dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Advances the main looper by one second of simulated time, so work posted after the tap
        // runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Depth-first search of a view tree. It matches only a TextView whose whole text equals the
     * given string. Other views that are not groups, and groups with no matching child, give
     * false.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
