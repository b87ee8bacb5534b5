package chat.hola.com.app.home.connect;

import static chat.hola.com.app.ChatTestSession.await;
import static chat.hola.com.app.ChatTestSession.touch;
import static org.junit.Assert.assertEquals;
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
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.LandingActivity;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Chats tab of the launcher: the chats from the local store and the backend, with their
 * unread counts, locks and ticks; deleting a chat and leaving a group from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatsFragmentTest {
    private static MqttBroker broker;
    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        broker = MqttBroker.start();
        backend = BackendServer.start(0);
    }

    @After
    public void closeScreens() {
        ChatTestSession.closeAll();
    }

    @AfterClass
    public static void stop() throws Exception {
        backend.stop();
        broker.stop();
    }

    private static ChatsFragment openChatsTab(LandingActivity activity) throws Exception {
        activity.bottomNavigationView.setSelectedItemId(R.id.chat);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConnectFragment) {
                return (ChatsFragment) f.getChildFragmentManager().findFragmentById(R.id.chatsContainer);
            }
        }
        throw new AssertionError("no Chats tab");
    }

    private static ChatlistItem row(ChatsFragment chats, String name) {
        for (ChatlistItem item : chats.mAdapter.getList()) {
            if (name.equals(item.getReceiverName())) return item;
        }
        return null;
    }

    /** A secret chat with Ben kept here, whose last message Ben has read. */
    private static void storeSecretChatWithBen() {
        String docId = AppController.findDocumentIdOfReceiver("ben-ode", Utilities.tsInGmt(), "Ben Ode", "", "s1",
                false, "ben-ode", "", false, false);
        Map<String, Object> m = new HashMap<>();
        m.put("messageId", "m1");
        m.put("messageType", "0");
        m.put("message", "See you");
        m.put("timestamp", Utilities.tsInGmt());
        m.put("self", true);
        m.put("deliveryStatus", 3);
        AppController.getInstance().getDbController().addMessage(docId, m);
    }

    @Test
    public void theChatsTabListsTheStoredAndTheBackendChats() throws Exception {
        LandingActivity activity = ChatTestSession.signIn().get();
        storeSecretChatWithBen();

        ChatsFragment chats = openChatsTab(activity);
        await(() -> chats.mAdapter.getItemCount() == 3);

        ChatlistItem anna = row(chats, "Anna Lee");
        assertEquals("Welcome to the chat", anna.getNewMessage());
        assertEquals("1", anna.getNewMessageCount());
        assertTrue(row(chats, "Weekend plans").isGroupChat());
        ChatlistItem ben = row(chats, "Ben Ode");
        assertTrue(ben.isSecretChat());
        assertEquals(3, ben.getTickStatus());
        RecyclerView list = chats.getView().findViewById(R.id.rvChats);
        View benRow = list.getLayoutManager().findViewByPosition(chats.mAdapter.getList().indexOf(ben));
        assertEquals(View.VISIBLE, benRow.findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, benRow.findViewById(R.id.tick).getVisibility());
    }

    @Test
    public void aLongPressDeletesAChatAndLeavesAGroup() throws Exception {
        LandingActivity activity = ChatTestSession.signIn().get();
        ChatsFragment chats = openChatsTab(activity);
        await(() -> chats.mAdapter.getItemCount() == 2);
        RecyclerView list = chats.getView().findViewById(R.id.rvChats);

        touch(list, chats.mAdapter.getList().indexOf(row(chats, "Anna Lee")), true);
        confirm();
        touch(list, chats.mAdapter.getList().indexOf(row(chats, "Weekend plans")), true);
        confirm();

        assertEquals(0, chats.mAdapter.getItemCount());
        // The backend has dropped both: a new look at the list finds nothing.
        chats.onResume();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chats.mAdapter.getItemCount());
    }

    @Test
    public void aChatTheBackendLacksIsDeletedHereAndTheFailureShown() throws Exception {
        LandingActivity activity = ChatTestSession.signIn().get();
        storeSecretChatWithBen();
        ChatsFragment chats = openChatsTab(activity);
        await(() -> chats.mAdapter.getItemCount() == 3);
        RecyclerView list = chats.getView().findViewById(R.id.rvChats);

        touch(list, chats.mAdapter.getList().indexOf(row(chats, "Ben Ode")), true);
        confirm();

        await(() -> hasText(activity.getWindow().getDecorView(), activity.getString(R.string.delete_failed)));
        assertEquals(null, row(chats, "Ben Ode"));
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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
