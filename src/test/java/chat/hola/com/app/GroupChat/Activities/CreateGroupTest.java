/*
 * Runs the group creation flow under Robolectric with ChatServers started once for the class. The
 * test signs in, opens the contacts screen, waits for its three synced rows, taps requestGroupChat
 * and opens the CreateGroup screen that tap asked for. It then tries to create with a pick but no
 * name, with a name but no pick, and with a name and one pick, checking the refusal toast each
 * time and, on success, that the screen finishes and the local chats document lists a group chat
 * under the typed name.
 */
package chat.hola.com.app.GroupChat.Activities;

import static chat.hola.com.app.ChatTestSession.await;
import static chat.hola.com.app.ChatTestSession.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatServers;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.Tap;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.connect.ContactActivity;

import com.lanrato.app.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Making a group from the contacts screen that the home's plus menu opens: a name and a picked
 * friend make it on the backend and keep its chat here; no name, or nobody picked, is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CreateGroupTest {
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

    @Test
    @SuppressWarnings("unchecked")
    public void aNamedGroupWithAPickedFriendIsMadeAndANamelessOrEmptyOneRefused() throws Exception {
        LandingActivity landing = ChatTestSession.signIn().get();
        // As the home's plus menu opens it.
        ContactActivity contacts = ChatTestSession.open(ContactActivity.class, new Intent(landing, ContactActivity.class));
        RecyclerView synced = contacts.findViewById(R.id.rv);
        await(() -> synced.getAdapter().getItemCount() == 3);
        Tap.tap(contacts.findViewById(R.id.requestGroupChat));
        // Robolectric records the started intent instead of launching it, so the CreateGroup
        // screen is opened by hand from that intent.
        CreateGroup create = ChatTestSession.open(CreateGroup.class, shadowOf(contacts).getNextStartedActivity());
        RecyclerView members = create.findViewById(R.id.rvContacts);
        // Waiting for position 1 makes sure both rows touched below are laid out.
        await(() -> members.getLayoutManager().findViewByPosition(1) != null);

        // Picks the first friend, so the next create can fail only for the missing name.
        touch(members, 0, false);
        Tap.tap(create.findViewById(R.id.createGroup));
        // The name is checked first: a pick without a name gets group_name_required.
        assertEquals(create.getString(R.string.group_name_required), ShadowToast.getTextOfLatestToast());

        // Touching the same row again unpicks it, leaving a name but no members.
        touch(members, 0, false);
        ((EditText) create.findViewById(R.id.etGroupName)).setText("Book club");
        Tap.tap(create.findViewById(R.id.createGroup));
        assertEquals(create.getString(R.string.group_members_required), ShadowToast.getTextOfLatestToast());
        // A refusal leaves the screen open.
        assertFalse(create.isFinishing());

        // Now the second friend is picked, so a name and a member are both present.
        touch(members, 1, false);
        Tap.tap(create.findViewById(R.id.createGroup));

        // Creation goes through the backend, so the finish is awaited rather than asserted at
        // once.
        await(create::isFinishing);
        Map<String, Object> chats = AppController.getInstance().getDbController()
                .getAllChatDetails(AppController.getInstance().getChatDocId());
        // The first entry of receiverDocIdArray is taken as the group just made.
        String docId = ((List<String>) chats.get("receiverDocIdArray")).get(0);
        Map<String, Object> group = AppController.getInstance().getDbController().getParticularChatInfo(docId);
        assertEquals("Book club", group.get("receiverName"));
        // groupChat is stored as a Boolean and set for this chat.
        assertTrue((Boolean) group.get("groupChat"));
    }
}
