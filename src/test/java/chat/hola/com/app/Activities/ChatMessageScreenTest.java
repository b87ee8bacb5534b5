package chat.hola.com.app.Activities;

import static chat.hola.com.app.ChatTestSession.await;
import static chat.hola.com.app.ChatTestSession.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.connect.ContactActivity;

import com.lanrato.app.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The contact sync and the one-to-one chat: a contact picked after the sync opens the chat; a text
 * goes out over the broker, its ticks move with the acknowledgements and the reply shows; media
 * (picked, or the chat camera's picture) go through the backend's upload and come back by download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ChatMessageScreenTest {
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

    @SuppressWarnings("unchecked")
    private static ArrayList<ChatMessageItem> messages(ChatMessageScreen screen) {
        return screen.mChatData;
    }

    /** The contacts screen, as the home's plus menu opens it, once the sync has answered. */
    private static ContactActivity syncedContacts(LandingActivity landing) throws Exception {
        ContactActivity contacts = ChatTestSession.open(ContactActivity.class, new Intent(landing, ContactActivity.class));
        RecyclerView list = contacts.findViewById(R.id.rv);
        await(() -> list.getAdapter().getItemCount() == 3);
        return contacts;
    }

    /** The chat with the contact at position of the synced list, opened by a tap as a user does. */
    private static ChatMessageScreen openChat(ContactActivity contacts, int position) throws Exception {
        RecyclerView list = contacts.findViewById(R.id.rv);
        await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        touch(list, position, false);
        Intent intent = shadowOf(contacts).getNextStartedActivity();
        assertEquals(ChatMessageScreen.class.getName(), intent.getComponent().getClassName());
        return ChatTestSession.open(ChatMessageScreen.class, intent);
    }

    @Test
    public void aContactPickedAfterTheSyncOpensTheirChat() throws Exception {
        LandingActivity landing = ChatTestSession.signIn().get();
        ContactActivity contacts = syncedContacts(landing);

        ChatMessageScreen chat = openChat(contacts, 0);

        assertEquals("anna-lee", chat.receiverUid);
        // Her welcome, kept by the backend.
        await(() -> messages(chat).size() == 1);
        assertEquals("Welcome to the chat", messages(chat).get(0).getTextMessage());
        assertEquals(3, AppController.getInstance().getDbController()
                .loadFriends(AppController.getInstance().getFriendsDocId()).size());
        assertEquals(chat.documentId, AppController.getInstance().findDocumentIdOfReceiver(chat.receiverUid, ""));
    }

    @Test
    public void aTextGoesOutTheTicksMoveAndTheReplyShows() throws Exception {
        ChatMessageScreen chat = openChat(syncedContacts(ChatTestSession.signIn().get()), 1);
        EditText input = chat.findViewById(R.id.sendMessage);

        input.setText("   ");
        Tap.tap(chat.findViewById(R.id.enter_chat1));
        assertEquals(0, messages(chat).size());

        input.setText("Hello there");
        Tap.tap(chat.findViewById(R.id.enter_chat1));

        await(() -> messages(chat).size() == 2 && messages(chat).get(0).getDeliveryStatus() == 3);
        assertEquals("Hello there", messages(chat).get(0).getTextMessage());
        assertTrue(messages(chat).get(0).isSelf());
        assertEquals("You said: Hello there", messages(chat).get(1).getTextMessage());
        // Both are kept here, and once each by the backend, which the chat opened again reads.
        assertEquals(2, AppController.getInstance().getDbController().getMessages(chat.documentId).size());
        assertEquals(2, new JSONObject(SignIn.call("GET", "v1/messages?recipientId=" + chat.receiverUid + "&secretId=",
                AppController.getInstance().getApiToken(), null)).getJSONArray("data").length());
    }

    @Test
    public void anImageGoesUpAndAReceivedOneComesDown() throws Exception {
        ChatMessageScreen chat = openChat(syncedContacts(ChatTestSession.signIn().get()), 2);
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), "not really a jpeg".getBytes(StandardCharsets.UTF_8));

        Tap.tap(chat.findViewById(R.id.attachment));
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
        // A list's item takes its click once the pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        await(() -> messages(chat).size() == 2);
        ChatMessageItem sent = messages(chat).get(0);
        assertEquals("1", sent.getMessageType());
        assertTrue(sent.getImagePath().startsWith(System.getProperty("backend.url") + "chat/media/"));

        // The same picture as the other side's message: fetched on a tap and kept in the chat.
        ChatMessageItem received = new ChatMessageItem();
        received.setMessageId("r1");
        received.setMessageType("1");
        received.setReceiverUid(chat.receiverUid);
        received.setImagePath(sent.getImagePath());
        received.setSize("1 KB");
        messages(chat).add(received);
        RecyclerView list = chat.findViewById(R.id.list_of_messages);
        list.getAdapter().notifyDataSetChanged();
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        await(() -> list.getLayoutManager().findViewByPosition(2) != null);
        Tap.tap(list.getLayoutManager().findViewByPosition(2).findViewById(R.id.download));
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        await(() -> received.getDownloadStatus() == 1);
        File file = new File(received.getImagePath());
        assertEquals("not really a jpeg", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theChatCameraShowsNoLiveBarAndItsPictureIsSent() throws Exception {
        ChatMessageScreen chat = openChat(syncedContacts(ChatTestSession.signIn().get()), 1);

        Tap.tap(chat.findViewById(R.id.attachment));
        android.widget.ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        Tap.tap(items.getChildAt(items.getCount() - 1));
        // A list's item takes its click once the pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent open = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ChatCameraActivity.class.getName(), open.getComponent().getClassName());
        ChatCameraActivity camera = ChatTestSession.open(ChatCameraActivity.class, open);
        // The tabbed camera's tab strip and Go live are not the chat camera's.
        assertFalse(camera.findViewById(R.id.tabLayout).isShown());
        assertFalse(camera.findViewById(R.id.btnLiveStream).isShown());
        // Nor what it doesn't join: Snap, Close, the gallery, filters, zoom, the speeds, timer, mute, AR, the blank marks.
        for (int id : new int[]{R.id.btnSnap, R.id.ibCLose, R.id.iv_gallery, R.id.selectFilters, R.id.ivZoomIn, R.id.ivZoomOut,
                R.id.speedLayout, R.id.llTimer, R.id.llMute, R.id.llARFilters, R.id.cross, R.id.tick, R.id.resetZoom, R.id.ivResetZoom}) {
            assertFalse(camera.getResources().getResourceEntryName(id), camera.findViewById(id).isShown());
        }

        Tap.tap(camera.findViewById(R.id.captureButton));
        await(camera::isFinishing);
        shadowOf(chat).receiveResult(open, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        await(() -> !messages(chat).isEmpty() && messages(chat).get(0).getImagePath() != null);
        assertTrue(messages(chat).get(0).isSelf());
        assertTrue(messages(chat).get(0).getImagePath().startsWith(System.getProperty("backend.url") + "chat/media/"));
    }
}
