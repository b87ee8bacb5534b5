/*
 * Two Robolectric tests of the info screen for a group-chat reply, run against chat servers that
 * are started once before both tests and stopped once after them. Each test opens the group chat
 * through GroupChatTestSteps and picks Message info on a reply at list position 2. Robolectric
 * records that launch, and the test reopens it through ChatTestSession. The first test sends a
 * reply and checks who read it. The second stores an undelivered reply straight into the local
 * database and expects the info screen to finish itself. ChatTestSession.closeAll runs after each
 * test, so no screen carries over into the next one.
 */
package chat.hola.com.app.GroupChat.Activities;

import static chat.hola.com.app.ChatTestSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatServers;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.Tap;
import chat.hola.com.app.Utilities.Utilities;

import com.lanrato.app.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A reply in the group chat and its info: who it was delivered to and read by, as the backend
 * keeps the members' receipts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ReplyMessageAcknowledgementTest {
    @BeforeClass
    public static void start() throws Exception {
        // Both tests share the same servers, so the servers are started once for the whole class
        // rather than once per test.
        ChatServers.start();
    }

    @After
    public void closeScreens() {
        // Closes every screen opened through ChatTestSession, so the next test opens the group
        // chat from a fresh start.
        ChatTestSession.closeAll();
    }

    @AfterClass
    public static void stop() throws Exception {
        ChatServers.stop();
    }

    @Test
    public void aRepliesInfoShowsTheMembersWhoReadIt() throws Exception {
        GroupChatMessageScreen group = GroupChatTestSteps.openWeekendPlans();
        // Choosing Reply on the item at position 0 shows the reply header, filled with the name of
        // the quoted message's sender.
        GroupChatTestSteps.pickOption(group, 0, R.string.reply);
        assertEquals(View.VISIBLE, group.findViewById(R.id.messageHeader).getVisibility());
        assertEquals("Anna Lee", ((TextView) group.findViewById(R.id.replyName)).getText().toString());

        ((EditText) group.findViewById(R.id.sendMessage)).setText("Me!");
        // Sending the reply hides the header again, before the message list has grown.
        Tap.tap(group.findViewById(R.id.enter_chat1));
        assertEquals(View.GONE, group.findViewById(R.id.messageHeader).getVisibility());
        // The list grows to 4 items. The reply is read from index 2 only after its delivery status
        // reaches 3, so its receipts exist before its info is opened.
        await(() -> group.mChatData.size() == 4);
        await(() -> group.mChatData.get(2).getDeliveryStatus() == 3);
        GroupChatMessageItem reply = (GroupChatMessageItem) group.mChatData.get(2);
        assertEquals("10", reply.getMessageType());
        assertEquals("Who is in on Saturday?", reply.getPreviousPayload());

        // Robolectric records the info screen's intent instead of launching it, so the test takes
        // the intent back from the shadow and opens the screen itself.
        GroupChatTestSteps.pickOption(group, 2, R.string.MessageInfo);
        Intent intent = shadowOf(group).getNextStartedActivity();
        assertEquals(ReplyMessageAcknowledgement.class.getName(), intent.getComponent().getClassName());
        ReplyMessageAcknowledgement info = ChatTestSession.open(ReplyMessageAcknowledgement.class, intent);

        RecyclerView readBy = info.findViewById(R.id.read_rv);
        // The read-by list fills asynchronously, so the test waits for 3 entries. The delivered
        // list and the remaining count are checked only after that, and both are 0.
        await(() -> readBy.getAdapter().getItemCount() == 3);
        assertEquals(0, ((RecyclerView) info.findViewById(R.id.delivered_rv)).getAdapter().getItemCount());
        assertEquals("0 remaining", ((TextView) info.findViewById(R.id.readRemaining)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.message_rl).getVisibility());
        assertEquals("Me!", ((TextView) info.findViewById(R.id.txtMsg)).getText().toString());
        assertEquals("Anna Lee", ((TextView) info.findViewById(R.id.senderName_tv1)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.message_tv1)).getText().toString().contains("Saturday"));
    }

    @Test
    public void theInfoOfAReplyTheGroupNeverGotFailsAndCloses() throws Exception {
        GroupChatMessageScreen group = GroupChatTestSteps.openWeekendPlans();
        // A reply kept here while the broker link was down: it never reached the group.
        Map<String, Object> m = new HashMap<>();
        m.put("messageId", "kept-here");
        m.put("messageType", "10");
        m.put("message", "Me too");
        m.put("timestamp", Utilities.tsInGmt());
        m.put("self", true);
        m.put("deliveryStatus", 0);
        m.put("replyType", "0");
        m.put("previousType", "0");
        m.put("previousPayload", "Who is in on Saturday?");
        m.put("previousName", "Anna Lee");
        // The row goes straight into the local database under the group's documentId with
        // deliveryStatus 0. The chat is then reopened with the same intent, so that it loads the
        // row as its third item.
        AppController.getInstance().getDbController().addMessage(group.documentId, m);
        GroupChatMessageScreen again = ChatTestSession.open(GroupChatMessageScreen.class, group.getIntent());
        await(() -> again.mChatData.size() == 3);

        GroupChatTestSteps.pickOption(again, 2, R.string.MessageInfo);
        ReplyMessageAcknowledgement info = ChatTestSession.open(ReplyMessageAcknowledgement.class,
                shadowOf(again).getNextStartedActivity());

        // Polls at most 400 times. Each pass sleeps 50 ms of real time and advances the main
        // looper by 100 ms, and the loop stops early once the screen is finishing. That gives at
        // most 20 s of real time.
        for (int i = 0; i < 400 && !info.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The screen closes itself, and its read-by list never received an entry.
        assertTrue(info.isFinishing());
        assertEquals(0, ((RecyclerView) info.findViewById(R.id.read_rv)).getAdapter().getItemCount());
    }
}
