package chat.hola.com.app.GroupChat.Activities;

import static chat.hola.com.app.ChatTestSession.await;
import static chat.hola.com.app.ChatTestSession.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Adapters.ChatlistAdapter;
import chat.hola.com.app.ChatTestSession;
import chat.hola.com.app.ModelClasses.ChatlistItem;
import chat.hola.com.app.Tap;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.connect.ChatsFragment;
import chat.hola.com.app.home.connect.ConnectFragment;

import com.lanrato.app.R;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the group chat's tests share: the group "Weekend plans" opened by a tap on its row in the
 * launcher's Chats tab, and a long-pressed message's option picked.
 */
final class GroupChatTestSteps {
    private GroupChatTestSteps() {
    }

    /** Signs in, opens the Chats tab and taps the group's row; the screen it starts, opened. */
    static GroupChatMessageScreen openWeekendPlans() throws Exception {
        GroupChatMessageScreen group = ChatTestSession.open(GroupChatMessageScreen.class, weekendPlansIntent());
        // Anna's question (the chat list's last message) and Ben's photo from the group's messages.
        await(() -> group.mChatData.size() == 2);
        return group;
    }

    /** Signs in, opens the Chats tab and taps the group's row; the intent it starts the screen with. */
    static Intent weekendPlansIntent() throws Exception {
        LandingActivity landing = ChatTestSession.signIn().get();
        Tap.tap(landing.bottomNavigationView.findViewById(R.id.chat));
        ChatsFragment chats = null;
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConnectFragment) {
                chats = (ChatsFragment) f.getChildFragmentManager().findFragmentById(R.id.chatsContainer);
            }
        }
        RecyclerView list = chats.getView().findViewById(R.id.rvChats);
        ChatlistAdapter adapter = (ChatlistAdapter) list.getAdapter();
        await(() -> adapter.getItemCount() == 2);
        int row = -1;
        for (ChatlistItem item : adapter.getList()) {
            if (item.getReceiverName().equals("Weekend plans")) row = adapter.getList().indexOf(item);
        }
        int at = row;
        await(() -> list.getLayoutManager().findViewByPosition(at) != null);
        Tap.tap(list.getLayoutManager().findViewByPosition(row));
        Intent intent = shadowOf(landing).getNextStartedActivity();
        assertEquals(GroupChatMessageScreen.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A long press on the message at position, then the option named option. */
    static void pickOption(GroupChatMessageScreen group, int position, int option) throws InterruptedException {
        RecyclerView list = group.findViewById(R.id.list_of_messages);
        await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        // The screen's loading dialog is gone before the options come up.
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        touch(list, position, true);
        String wanted = group.getString(option);
        androidx.appcompat.app.AlertDialog options = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < options.getListView().getAdapter().getCount(); i++) {
            if (wanted.equals(options.getListView().getAdapter().getItem(i))) {
                Tap.tap(options.getListView().getChildAt(i));
                // A list's item takes its click once the pressed state has shown.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return;
            }
        }
        throw new AssertionError("no option " + wanted);
    }
}
