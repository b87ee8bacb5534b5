package chat.hola.com.app.Activities;

import static chat.hola.com.app.ChatTestSession.await;
import static chat.hola.com.app.ChatTestSession.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.SecretChat.SecretChatMessageItem;
import chat.hola.com.app.SecretChat.SecretChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Tap;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.connect.ContactActivity;

import com.lanrato.app.R;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
 * A secret chat: started from the secret chat's contact list, kept apart from the plain chat, its
 * messages answered over the broker under its secret id, its media opened by its own listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SecretChatMessageScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        ChatServers.start();
    }

    @After
    public void closeScreens() {
        // Closing in reverse order of opening also unregisters each screen from the app's bus.
        ChatTestSession.closeAll();
    }

    @AfterClass
    public static void stop() throws Exception {
        ChatServers.stop();
    }

    @Test
    public void aSecretChatIsStartedSentInAndItsMediaOpened() throws Exception {
        LandingActivity landing = ChatTestSession.signIn().get();
        // As the home's plus menu opens it.
        ContactActivity contacts = ChatTestSession.open(ContactActivity.class, new Intent(landing, ContactActivity.class));
        RecyclerView synced = contacts.findViewById(R.id.rv);
        await(() -> synced.getAdapter().getItemCount() == 3);
        Tap.tap(contacts.findViewById(R.id.requestSecretChat));
        ContactsSecretChat picker = ChatTestSession.open(ContactsSecretChat.class, shadowOf(contacts).getNextStartedActivity());
        RecyclerView list = picker.findViewById(R.id.rvContacts);
        await(() -> list.getLayoutManager().findViewByPosition(0) != null);
        // false asks for a plain tap, not a long press.
        touch(list, 0, false);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(SecretChatMessageScreen.class.getName(), intent.getComponent().getClassName());
        String secretId = intent.getStringExtra("secretId");
        assertNotEquals("", secretId);
        SecretChatMessageScreen chat = ChatTestSession.open(SecretChatMessageScreen.class, intent);

        ((EditText) chat.findViewById(R.id.sendMessage)).setText("Just us");
        Tap.tap(chat.findViewById(R.id.enter_chat1));

        // await polls up to 400 times, 50 ms apart, idling the main looper. It waits until the
        // sent text and the reply are both in the list and the sent message's delivery status has
        // reached 3.
        await(() -> chat.mChatData.size() == 2 && chat.mChatData.get(0).getDeliveryStatus() == 3);
        assertEquals("You said: Just us", chat.mChatData.get(1).getTextMessage());
        // The reply has to be built as the secret chat's own item type, not as a plain chat item.
        assertTrue(chat.mChatData.get(1) instanceof SecretChatMessageItem);
        // Kept apart from the plain chat with them.
        assertEquals("", AppController.getInstance().findDocumentIdOfReceiver(
                intent.getStringExtra("receiverUid"), ""));

        // A picture in the secret chat, fetched through the secret chat's listeners.
        HttpURLConnection upload = (HttpURLConnection) new URL(System.getProperty("backend.url") + "chat/upload?name=p.jpg").openConnection();
        // The upload is posted as raw bytes with the session's token, and the JSON answer's
        // data.url is the address of the stored file.
        upload.setRequestMethod("POST");
        upload.setDoOutput(true);
        upload.setRequestProperty("authorization", AppController.getInstance().getApiToken());
        upload.getOutputStream().write("secret picture".getBytes(StandardCharsets.UTF_8));
        String url = new org.json.JSONObject(new String(upload.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getString("url");
        SecretChatMessageItem picture = new SecretChatMessageItem();
        picture.setMessageId("p1");
        picture.setMessageType("1");
        picture.setReceiverUid(chat.receiverUid);
        picture.setImagePath(url);
        picture.setSize("1 KB");
        // The item is added straight to the adapter's list, so notifyDataSetChanged must follow
        // before its row can appear.
        chat.mChatData.add(picture);
        RecyclerView messages = chat.findViewById(R.id.list_of_messages);
        messages.getAdapter().notifyDataSetChanged();
        // With the storage permission already granted, the download can go on past the app's
        // permission check.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Position 2 follows the sent text at 0 and the reply at 1.
        await(() -> messages.getLayoutManager().findViewByPosition(2) != null);
        Tap.tap(messages.getLayoutManager().findViewByPosition(2).findViewById(R.id.download));
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Once the download status is 1, the item's image path names the local file, and the
        // assertion reads its bytes back.
        await(() -> picture.getDownloadStatus() == 1);
        assertEquals("secret picture", new String(Files.readAllBytes(new File(picture.getImagePath()).toPath()),
                StandardCharsets.UTF_8));
    }
}
