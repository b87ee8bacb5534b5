/*
 * Exercises the group chat screen under Robolectric with ChatServers running for the whole class;
 * each test opens the group through GroupChatTestSteps, which leaves its two messages in
 * mChatData. The tests send a text and wait for the answer and the delivery status, download a
 * member's photo and a document attached to a stored reply, reopen the screen with the backend
 * address pointed nowhere, and delete a message and reopen to see it stay gone. Reopened screens
 * are built from the first screen's intent, and all screens are closed after each test.
 */
package chat.hola.com.app.GroupChat.Activities;

import static chat.hola.com.app.ChatTestSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatServers;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.Tap;
import chat.hola.com.app.Utilities.Utilities;

import com.lanrato.app.R;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The group chat, opened from the Chats tab: a text goes to the group over the broker, its ticks
 * follow the members' acknowledgements and a member's answer comes back; a member's photo comes
 * down on a tap; a message is deleted here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class GroupChatMessageScreenTest {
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
    public void aTextGoesToTheGroupAndAMembersPhotoComesDown() throws Exception {
        GroupChatMessageScreen group = GroupChatTestSteps.openWeekendPlans();
        // Index 0 is the question shown as the chat list's last message; index 1 is the member's
        // photo, cast to GroupChatMessageItem for its sender and download fields.
        assertEquals("Who is in on Saturday?", group.mChatData.get(0).getTextMessage());
        GroupChatMessageItem photo = (GroupChatMessageItem) group.mChatData.get(1);
        assertEquals("Ben Ode", photo.getSenderName());

        ((EditText) group.findViewById(R.id.sendMessage)).setText("Saturday works");
        // enter_chat1 sends the text just typed into sendMessage.
        Tap.tap(group.findViewById(R.id.enter_chat1));

        // Every member got and read it; Anna answers in the group.
        await(() -> group.mChatData.size() == 4);
        // Index 2 is the text just sent; its ticks are checked through its delivery status
        // reaching 3.
        await(() -> group.mChatData.get(2).getDeliveryStatus() == 3);
        assertEquals("Saturday works", group.mChatData.get(2).getTextMessage());
        assertTrue(group.mChatData.get(2).isSelf());
        // The answer comes after the sent text, at index 3, and is not marked as the user's own.
        assertEquals("Count me in!", group.mChatData.get(3).getTextMessage());
        assertFalse(group.mChatData.get(3).isSelf());
        // The local database holds the same four messages under the chat's documentId, so both the
        // sent text and the answer are stored.
        assertEquals(4, AppController.getInstance().getDbController().getMessages(group.documentId).size());

        // The write permission is granted up front; the download saves the picture to a file that
        // is read back below.
        shadowOf(group.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView list = group.findViewById(R.id.list_of_messages);
        await(() -> list.getLayoutManager().findViewByPosition(1) != null);
        Tap.tap(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.download));
        // The download first asks for confirmation; the dialog's positive button starts it.
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // The test waits for downloadStatus to become 1, then checks the file at getImagePath
        // holds exactly the bytes the backend served.
        await(() -> photo.getDownloadStatus() == 1);
        assertEquals("a small picture of the beach",
                new String(Files.readAllBytes(new File(photo.getImagePath()).toPath()), StandardCharsets.UTF_8));
        // The photo's stored row is found by messageId, and its localPath must be the same path
        // the screen holds.
        for (Map<String, Object> m : AppController.getInstance().getDbController().getMessages(group.documentId)) {
            if (m.get("messageId").equals(photo.getMessageId())) assertEquals(photo.getImagePath(), m.get("localPath"));
        }
    }

    @Test
    public void aDocumentSentInAReplyComesDownAsItsOwnKindOfFile() throws Exception {
        GroupChatMessageScreen group = GroupChatTestSteps.openWeekendPlans();
        // The upload goes straight to the backend with the session's token in the authorization
        // header; the JSON answer carries the file's URL under data.url, which becomes the stored
        // message's payload.
        HttpURLConnection upload = (HttpURLConnection) new URL(System.getProperty("backend.url") + "chat/upload?name=plan.pdf").openConnection();
        upload.setRequestMethod("POST");
        upload.setDoOutput(true);
        upload.setRequestProperty("authorization", AppController.getInstance().getApiToken());
        upload.getOutputStream().write("the weekend's plan".getBytes(StandardCharsets.UTF_8));
        String url = new org.json.JSONObject(new String(upload.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getString("url");
        // A reply to Anna's question with the plan as a document, sent from here.
        Map<String, Object> m = new HashMap<>();
        // The map stands for a stored reply of messageType "10" with the URL as its message,
        // marked as the user's own at status 3, with replyType and the previous keys describing
        // the quoted question.
        m.put("messageId", "plan");
        m.put("messageType", "10");
        m.put("message", url);
        m.put("dataSize", "1 KB");
        m.put("timestamp", Utilities.tsInGmt());
        m.put("self", true);
        m.put("deliveryStatus", 3);
        m.put("replyType", "9");
        m.put("previousType", "0");
        m.put("previousPayload", "Who is in on Saturday?");
        m.put("previousName", "Anna Lee");
        // The reply is written only to the local database, so the screen sees it only once it is
        // opened again.
        AppController.getInstance().getDbController().addMessage(group.documentId, m);
        GroupChatMessageScreen again = ChatTestSession.open(GroupChatMessageScreen.class, group.getIntent());
        // The reopened screen shows a ProgressDialog while it loads; its closing marks the end of
        // the load.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        // Three entries: the two group messages plus the stored reply at index 2.
        await(() -> again.mChatData.size() == 3);
        GroupChatMessageItem plan = (GroupChatMessageItem) again.mChatData.get(2);

        shadowOf(again.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView list = again.findViewById(R.id.list_of_messages);
        await(() -> list.getLayoutManager().findViewByPosition(2) != null);
        // Here the whole row is tapped rather than a download button, and the same confirm dialog
        // follows.
        Tap.tap(list.getLayoutManager().findViewByPosition(2));
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        await(() -> plan.getDownloadStatus() == 1);
        // The saved path ends in .pdf, matching the name given at upload.
        assertTrue(plan.getDocumentUrl().endsWith(".pdf"));
        assertEquals("the weekend's plan",
                new String(Files.readAllBytes(new File(plan.getDocumentUrl()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void unreachableGroupMessagesCloseTheDialogAndKeepWhatIsHere() throws Exception {
        GroupChatMessageScreen group = GroupChatTestSteps.openWeekendPlans();
        String url = System.getProperty("backend.url");
        // backend.url is read as a system property, so pointing it at an address where nothing
        // answers makes the screen's request fail; the finally block restores the old value for
        // the other tests.
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        try {
            GroupChatMessageScreen again = ChatTestSession.open(GroupChatMessageScreen.class, group.getIntent());
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertNotNull(dialog);

            // The dialog has to close even when the request fails.
            await(() -> !dialog.isShowing());
            // What this chat keeps is still shown; nothing was dropped.
            assertEquals(2, again.mChatData.size());
        } finally {
            System.setProperty("backend.url", url);
        }
    }

    @Test
    public void aLongPressedMessageIsDeletedHere() throws Exception {
        GroupChatMessageScreen group = GroupChatTestSteps.openWeekendPlans();
        // The first message's id is kept so the stored rows can be checked for it afterwards.
        String deleted = group.mChatData.get(0).getMessageId();

        // pickOption long-presses row 0 and taps the option whose text is the delete string; a
        // confirm dialog follows.
        GroupChatTestSteps.pickOption(group, 0, R.string.delete);
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> group.mChatData.size() == 1);

        // The entry left is the photo, whose id is group-photo.
        assertEquals("group-photo", group.mChatData.get(0).getMessageId());
        for (Map<String, Object> m : AppController.getInstance().getDbController().getMessages(group.documentId)) {
            assertFalse(deleted.equals(m.get("messageId")));
        }
        // The group's copy on the backend does not bring it back.
        GroupChatMessageScreen again = ChatTestSession.open(GroupChatMessageScreen.class, group.getIntent());
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertEquals(1, again.mChatData.size());
    }
}
