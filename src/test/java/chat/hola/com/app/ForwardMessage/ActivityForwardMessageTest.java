/*
 * Drives the forward screen under Robolectric against a local MQTT broker and a backend, both
 * started once for the class and stopped after it. Each test signs in, lets the contacts screen
 * sync three friends, then opens the forward screen with a text payload. One test narrows the list
 * by search, picks the match and checks the text lands in that friend's chat document and reaches
 * delivery status 3; the other checks that a search with no match shows the no-match view and that
 * sending with nobody picked keeps the screen open. Screens are closed after every test.
 */
package chat.hola.com.app.ForwardMessage;

import static chat.hola.com.app.ChatTestSession.await;
import static chat.hola.com.app.ChatTestSession.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.MqttBroker;
import chat.hola.com.app.Tap;
import chat.hola.com.app.home.connect.ContactActivity;

import com.lanrato.app.R;

import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Forwarding a message: the search narrows the friends, the picked ones get it in their chats over
 * the broker; with nobody picked nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ActivityForwardMessageTest {
    /**
     * Static because one broker and one backend serve every test in the class and must outlive
     * each test's screens.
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
        ChatTestSession.closeAll();
    }

    @AfterClass
    public static void stop() throws Exception {
        // Stopped in the reverse order of their start.
        backend.stop();
        broker.stop();
    }

    /** The forward screen for a text, as ChatMessageAdapter.forwardMessage opens it, after a contact sync. */
    private static ActivityForwardMessage open() throws Exception {
        ChatTestSession.signIn();
        ContactActivity contacts = ChatTestSession.open(ContactActivity.class, null);
        RecyclerView synced = contacts.findViewById(R.id.rv);
        // The forward screen is opened only once the contacts screen shows its three synced rows,
        // so the friends the search filters are already there.
        await(() -> synced.getAdapter().getItemCount() == 3);
        // The extras carry the message type, the payload and an empty dataSize, under the keys the
        // forward screen is opened with.
        Intent intent = new Intent(contacts, ActivityForwardMessage.class)
                .putExtra("messageType", "0").putExtra("payload", "Look at this").putExtra("dataSize", "");
        return ChatTestSession.open(ActivityForwardMessage.class, intent);
    }

    @Test
    public void aMessageIsForwardedToTheFriendFoundBySearch() throws Exception {
        ActivityForwardMessage forward = open();
        RecyclerView list = forward.findViewById(R.id.rvContacts);
        ((EditText) forward.findViewById(R.id.searchContacts)).setText("BEN");
        // Idling the main looper runs the work the text change posted before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> list.getAdapter().getItemCount() == 1);
        // The row has to be laid out before touch can press it.
        await(() -> list.getLayoutManager().findViewByPosition(0) != null);

        // false gives a plain press that picks the row; the long press used elsewhere passes true.
        touch(list, 0, false);
        Tap.tap(forward.findViewById(R.id.forwardSend));

        // With someone picked, the send finishes the screen at once, before any acknowledgement
        // arrives.
        assertTrue(forward.isFinishing());
        // The receiver's chat document is looked up by the receiver's id with an empty secret id.
        String docId = AppController.getInstance().findDocumentIdOfReceiver("ben-ode", "");
        // Ben reads it and answers.
        await(() -> AppController.getInstance().getDbController().getMessages(docId).size() == 2);
        // Index 0 is the forwarded text; the second message is the answer that raised the count to
        // two.
        Map<String, Object> sent = AppController.getInstance().getDbController().getMessages(docId).get(0);
        assertEquals("Look at this", sent.get("message"));
        // The status is read through Number so any boxed numeric type stored passes; the test
        // waits for it to reach 3.
        await(() -> ((Number) AppController.getInstance().getDbController().getMessages(docId).get(0)
                .get("deliveryStatus")).intValue() == 3);
    }

    @Test
    public void aSearchWithNoMatchSaysSoAndNobodyPickedSendsNothing() throws Exception {
        ActivityForwardMessage forward = open();
        ((EditText) forward.findViewById(R.id.searchContacts)).setText("zed");
        RecyclerView list = forward.findViewById(R.id.rvContacts);
        // A search text that matches no friend empties the list and makes the noMatch view
        // visible.
        await(() -> list.getAdapter().getItemCount() == 0);
        await(() -> forward.findViewById(R.id.noMatch).getVisibility() == View.VISIBLE);

        Tap.tap(forward.findViewById(R.id.forwardSend));

        // With nobody picked the screen stays open and a toast asks for a contact.
        assertFalse(forward.isFinishing());
        assertEquals(forward.getString(R.string.forward_pick_contact), ShadowToast.getTextOfLatestToast());
    }
}
