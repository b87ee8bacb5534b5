/*
 * Tests the group info screen under Robolectric with ChatServers running for the class. Helpers
 * make a group through the contacts and CreateGroup screens, open GroupInfo the way the chat does
 * (a tap on the chat's title, then the intent it started) and wait on the member list or a
 * snackbar. The tests follow an admin through rename, add, remove and leave; check that a rename
 * reaches the open chat and the Chats row and that the user's row reads as the user; check that a
 * non-admin can neither add nor remove and that a blank name is refused; and check that a removal
 * sent with an expired token gets a new token and still completes.
 */
package chat.hola.com.app.GroupChat.Activities;

import static chat.hola.com.app.ChatTestSession.await;
import static chat.hola.com.app.ChatTestSession.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatServers;
import chat.hola.com.app.Adapters.ChatlistAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.ModelClasses.ChatlistItem;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.connect.ContactActivity;

import com.lanrato.app.R;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A group's info, opened from its chat with the extras groupId and documentId: its admin renames it,
 * adds a friend, removes a member and leaves; the rules and failures around it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class GroupInfoTest {
    @BeforeClass
    public static void start() throws Exception {
        ChatServers.start();
    }

    @After
    public void closeScreens() {
        ChatTestSession.closeAll();
    }

    @AfterClass
    public static void stop() throws Exception {
        ChatServers.stop();
    }

    /** The friends synced, then a group made on CreateGroup with the first friend; its chat's document. */
    @SuppressWarnings("unchecked")
    private static String makeGroup(LandingActivity landing) throws Exception {
        // As the home's plus menu opens it.
        ContactActivity contacts = ChatTestSession.open(ContactActivity.class, new Intent(landing, ContactActivity.class));
        RecyclerView synced = contacts.findViewById(R.id.rv);
        // Three synced rows mean the friends are there before CreateGroup lists them.
        await(() -> synced.getAdapter().getItemCount() == 3);
        Tap.tap(contacts.findViewById(R.id.requestGroupChat));
        CreateGroup create = ChatTestSession.open(CreateGroup.class, shadowOf(contacts).getNextStartedActivity());
        RecyclerView friends = create.findViewById(R.id.rvContacts);
        await(() -> friends.getLayoutManager().findViewByPosition(0) != null);
        // Only the first friend is picked, so the group starts with two members, the user and that
        // friend.
        touch(friends, 0, false);
        ((EditText) create.findViewById(R.id.etGroupName)).setText("Book club");
        Tap.tap(create.findViewById(R.id.createGroup));
        // Creation needs a backend round trip, so the finish is awaited.
        await(create::isFinishing);
        Map<String, Object> chats = AppController.getInstance().getDbController()
                .getAllChatDetails(AppController.getInstance().getChatDocId());
        // The first entry of receiverDocIdArray is taken as the new group's chat document.
        return ((List<String>) chats.get("receiverDocIdArray")).get(0);
    }

    /** GroupInfo as the group's chat (opened as the Chats tab opens it) opens it: a tap on the chat's title. */
    private static GroupInfo openInfo(Activity from, String groupId, String name, String documentId) {
        // The chat screen gets the group's id as receiverUid, its name and its documentId;
        // documentId may be null here.
        GroupChatMessageScreen chat = ChatTestSession.open(GroupChatMessageScreen.class,
                new Intent(from, GroupChatMessageScreen.class).putExtra("receiverUid", groupId)
                        .putExtra("receiverName", name).putExtra("documentId", documentId));
        Tap.tap(chat.findViewById(R.id.tvTitle));
        Intent intent = shadowOf(chat).getNextStartedActivity();
        // Fails at once if the title tap started anything other than GroupInfo.
        assertEquals(GroupInfo.class.getName(), intent.getComponent().getClassName());
        return ChatTestSession.open(GroupInfo.class, intent);
    }

    private static int memberCount(GroupInfo info) {
        // Counts the adapter's items, which can run ahead of the rows actually laid out.
        return ((RecyclerView) info.findViewById(R.id.rvMembers)).getAdapter().getItemCount();
    }

    private static void awaitMembers(GroupInfo info, int members) throws InterruptedException {
        RecyclerView list = info.findViewById(R.id.rvMembers);
        await(() -> memberCount(info) == members);
        // The rows settle (a removed one's animation ends) before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The laid-out child count must match the adapter's count, so a row still on screen after
        // its removal fails this check.
        assertEquals(members, list.getChildCount());
    }

    /** A tap on the member row at position. */
    private static void tapMember(GroupInfo info, int position) {
        // The row has to be laid out already; findViewByPosition gives null otherwise.
        Tap.tap(((RecyclerView) info.findViewById(R.id.rvMembers)).getLayoutManager().findViewByPosition(position));
    }

    /** A tap on the open dialog's confirm button. */
    private static void confirm() {
        // Takes the latest dialog, so it has to be the confirm dialog the tap just before opened.
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String snackbar(Activity activity) {
        View text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // Null when no snackbar is in the window.
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /**
     * Waits until activity's snackbar says text. The clock runs meanwhile, as on a phone, so what the screens
     * have set for later (another screen's snackbar timing out, a slide) goes on instead of holding this one back.
     */
    private static void awaitSnackbar(Activity activity, String text) throws InterruptedException {
        // At most 400 rounds of 50 ms sleep, about 20 seconds, each advancing the looper clock by
        // 50 ms; if the text never matches, the assertion after the loop reports the last text
        // seen.
        for (int i = 0; i < 400 && !text.equals(snackbar(activity)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(text, snackbar(activity));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAdminRenamesAddsAndRemovesAMemberAndLeaves() throws Exception {
        LandingActivity landing = ChatTestSession.signIn().get();
        String docId = makeGroup(landing);
        // The group's id is the receiverUid of its local chat record.
        String groupId = (String) AppController.getInstance().getDbController().getParticularChatInfo(docId).get("receiverUid");
        // The user's own id, used below to tell the user's row from a friend's.
        String me = AppController.getInstance().getUserId_2();

        GroupInfo info = openInfo(landing, groupId, "Book club", docId);
        awaitMembers(info, 2);
        assertEquals("Book club", ((TextView) info.findViewById(R.id.tvTitle)).getText().toString());
        // The add button is shown to the user who made the group.
        assertEquals(View.VISIBLE, info.findViewById(R.id.addMember).getVisibility());

        ((EditText) info.findViewById(R.id.etGroupName)).setText("Reading circle");
        Tap.tap(info.findViewById(R.id.saveName));
        // The rename is a backend call, so its toast is awaited.
        await(() -> info.getString(R.string.group_renamed).equals(ShadowToast.getTextOfLatestToast()));

        Tap.tap(info.findViewById(R.id.addMember));
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // The pick offers two friends: the three synced less the one already in the group.
        assertEquals(2, pick.getListView().getCount());
        Tap.tap(pick.getListView().getChildAt(0));
        // A list's item takes its click once the pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Picking one grows the group from two members to three.
        awaitMembers(info, 3);

        // Member order is not fixed, so whichever of the first two rows is not the user is chosen
        // for removal.
        int other = info.members.get(0).getContactUid().equals(me) ? 1 : 0;
        String removed = info.members.get(other).getContactUid();
        // For the admin, a tap on a member opens a removal confirm.
        tapMember(info, other);
        confirm();
        awaitMembers(info, 2);
        // Both remaining members are checked, so the removed id is gone wherever it sat.
        for (int i = 0; i < 2; i++) assertNotEquals(removed, info.members.get(i).getContactUid());

        // The next read, on the screen opened again, has the new name.
        GroupInfo again = openInfo(landing, groupId, "Reading circle", docId);
        // Back to two members, read again by the reopened screen.
        awaitMembers(again, 2);
        assertEquals("Reading circle", ((TextView) again.findViewById(R.id.tvTitle)).getText().toString());

        // Leaving also asks for confirmation; afterwards the screen finishes and the group's chat
        // leaves the local chats document.
        Tap.tap(again.findViewById(R.id.leaveGroup));
        confirm();
        await(again::isFinishing);
        Map<String, Object> chats = AppController.getInstance().getDbController()
                .getAllChatDetails(AppController.getInstance().getChatDocId());
        // The left group's document id is no longer in receiverDocIdArray.
        assertFalse(((List<String>) chats.get("receiverDocIdArray")).contains(docId));

        // Out of the group, its details can't be read: the screen says so and closes.
        GroupInfo gone = openInfo(landing, groupId, "Reading circle", docId);
        // The details read fails after leaving, and the snackbar shows FetchDetails.
        awaitSnackbar(gone, gone.getString(R.string.FetchDetails));
        // Another half second on the clock lets the screen finish after the snackbar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(gone.isFinishing());
    }

    /** The row of the chat named name in the launcher's Chats tab. */
    private static View chatRow(RecyclerView list, String name) {
        // Matches on receiverName and turns the list index into the laid-out row; null when no
        // chat has that name or its row is not laid out.
        List<ChatlistItem> rows = ((ChatlistAdapter) list.getAdapter()).getList();
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(rows.get(i).getReceiverName())) return list.getLayoutManager().findViewByPosition(i);
        }
        return null;
    }

    @Test
    public void aRenameShowsOnTheOpenChatAndTheChatsRowAndTheUserIsNamedYou() throws Exception {
        // The controller is kept, not just its activity, so the landing screen can be stopped and
        // restarted around the chat.
        ActivityController<LandingActivity> landing = ChatTestSession.signIn();
        Tap.tap(landing.get().bottomNavigationView.findViewById(R.id.chat));
        RecyclerView chats = landing.get().findViewById(R.id.rvChats);
        // The group's row shows up only after the Chats tab has loaded, so it is awaited.
        await(() -> chatRow(chats, "Weekend plans") != null);
        Tap.tap(chatRow(chats, "Weekend plans"));
        // Its own controller: the chat goes to the back for GroupInfo and comes to the front again.
        ActivityController<GroupChatMessageScreen> open = Robolectric.buildActivity(GroupChatMessageScreen.class,
                shadowOf(landing.get()).getNextStartedActivity()).setup();
        GroupChatMessageScreen chat = open.get();
        // The landing screen is paused and stopped, as it would be behind the chat.
        landing.pause().stop();
        Tap.tap(chat.findViewById(R.id.tvTitle));
        // The chat is stopped as it goes behind GroupInfo; when it is restarted it must show the
        // new name.
        open.pause().stop();
        GroupInfo info = ChatTestSession.open(GroupInfo.class, shadowOf(chat).getNextStartedActivity());
        // The made-up group has four members.
        await(() -> memberCount(info) == 4);

        // The user's own row names the user, not the user's id.
        RecyclerView rows = info.findViewById(R.id.rvMembers);
        String me = AppController.getInstance().getUserId_2();
        int mine = -1;
        // The user's position is found by id rather than assumed.
        for (int i = 0; i < info.members.size(); i++) if (info.members.get(i).getContactUid().equals(me)) mine = i;
        int row = mine;
        await(() -> rows.getLayoutManager().findViewByPosition(row) != null);
        assertEquals(info.getString(R.string.you),
                ((TextView) rows.getLayoutManager().findViewByPosition(row).findViewById(R.id.contactName)).getText().toString());

        ((EditText) info.findViewById(R.id.etGroupName)).setText("Saturday crew");
        Tap.tap(info.findViewById(R.id.saveName));
        await(() -> info.getString(R.string.group_renamed).equals(ShadowToast.getTextOfLatestToast()));
        // ivBack leaves GroupInfo; the chat is then brought back through restart, start and
        // resume.
        Tap.tap(info.findViewById(R.id.ivBack));
        open.restart().start().resume();
        // The title is checked right after resume, with no wait, so the chat must set it while
        // coming to the front.
        assertEquals("Saturday crew", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        Tap.tap(chat.findViewById(R.id.ivBack));
        open.pause().stop().destroy();
        // Back on the landing screen, the Chats row must show the new name in storeName; this is
        // awaited because it can change after the resume.
        landing.restart().start().resume();

        await(() -> chatRow(chats, "Saturday crew") != null && "Saturday crew".equals(
                ((TextView) chatRow(chats, "Saturday crew").findViewById(R.id.storeName)).getText().toString()));
    }

    @Test
    public void aMemberWhoIsNotTheAdminNeitherAddsNorRemovesAndABlankNameIsRefused() throws Exception {
        LandingActivity landing = ChatTestSession.signIn().get();
        // The made-up group that every user is in at first; one of the made-up people is its admin.
        GroupInfo info = openInfo(landing, "group-weekend", "Weekend plans", null);
        awaitMembers(info, 4);
        // addMember is hidden from a member who is not the admin.
        assertEquals(View.GONE, info.findViewById(R.id.addMember).getVisibility());
        // The latest dialog is kept so that a dialog opened by the tap would show up as a
        // different object.
        Dialog before = ShadowDialog.getLatestDialog();
        tapMember(info, 0);
        // The same latest dialog means the tap on a member opened nothing.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        ((EditText) info.findViewById(R.id.etGroupName)).setText("  ");
        // A name of only spaces is refused just like an empty one.
        Tap.tap(info.findViewById(R.id.saveName));
        assertEquals(info.getString(R.string.group_name_required), ShadowToast.getTextOfLatestToast());
        // Reopening still shows the old name, so the refused rename was not saved.
        GroupInfo again = openInfo(landing, "group-weekend", "Weekend plans", null);
        awaitMembers(again, 4);
        assertEquals("Weekend plans", ((TextView) again.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aRemovalOnAnExpiredSessionGetsANewSessionAndIsSentAgain() throws Exception {
        // The landing screen is opened without ChatTestSession.signIn; the test waits for the app
        // to hold an API token, then signs in itself.
        LandingActivity landing = ChatTestSession.open(LandingActivity.class, null);
        await(() -> AppController.getInstance().getApiToken() != null);
        SignIn.as("alice@example.com", "alice123");
        // The group is made straight through the backend API with the current token and one other
        // member listed, so with the user it has two members.
        JSONObject group = new JSONObject(SignIn.call("POST", "v1/groupChat", AppController.getInstance().getApiToken(),
                new JSONObject().put("groupName", "Tennis").put("members", new JSONArray().put("anna-lee"))));
        GroupInfo info = openInfo(landing, group.getJSONObject("data").getString("groupId"), "Tennis", null);
        awaitMembers(info, 2);

        // Replacing the token with an invalid one makes the next backend call fail.
        AppController.getInstance().setApiToken("expired");
        tapMember(info, 0);
        confirm();
        // A No_Internet_Connection_Available snackbar appears first, yet the removal still
        // completes below.
        awaitSnackbar(info, info.getString(R.string.No_Internet_Connection_Available));
        awaitMembers(info, 1);
        // The one member left is not the removed one, and the token has been replaced by a new
        // one.
        assertNotEquals("anna-lee", info.members.get(0).getContactUid());
        assertNotEquals("expired", AppController.getInstance().getApiToken());
    }
}
