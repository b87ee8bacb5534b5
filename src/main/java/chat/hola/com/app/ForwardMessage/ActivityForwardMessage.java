/*
 * Reads the stored friends into contacts once, in onCreate, and shows them through
 * Forward_ContactsAdapter. A tap on a row flips its selected flag, and the search box feeds the
 * adapter's filter. The send button walks contacts, gets or makes a chat document for each picked
 * friend, and passes the intent's extras to ChatMessageScreen.sendMessage. showNoSearchResults
 * then shows or hides the no-match text from the adapter's current list.
 */
package chat.hola.com.app.ForwardMessage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.Utilities.Utilities;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Forwards a message ("messageType", "payload", "dataSize", from ChatMessageAdapter) to the friends
 * picked in the list, which a search on their names narrows (Forward_ContactsAdapter).
 */
public class ActivityForwardMessage extends AppCompatActivity {
    /**
     * The full loaded list, which forward() walks; the rows on screen come from mAdapter.getList()
     * instead.
     */
    private final ArrayList<Forward_ContactItem> contacts = new ArrayList<>();
    private Forward_ContactsAdapter mAdapter;
    private TextView noMatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward_message);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.forward_to);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        noMatch = findViewById(R.id.noMatch);
        contacts.addAll(loadContacts());
        RecyclerView recyclerView = findViewById(R.id.rvContacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Forward_ContactsAdapter(this, contacts);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A negative position would make getList().get throw, so it is ignored.
                        if (position < 0) return;
                        // Reads from the adapter's current list so the tapped row matches what is
                        // shown while a search narrows it.
                        Forward_ContactItem item = mAdapter.getList().get(position);
                        item.setSelected(!item.isSelected());
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
        filterOnSearch(findViewById(R.id.searchContacts), mAdapter);
        View send = findViewById(R.id.forwardSend);
        // The send button is made visible here before forward() is bound to it.
        send.setVisibility(View.VISIBLE);
        send.setOnClickListener(v -> forward());
    }

    /** The friends kept by the last contact sync, as forward rows. */
    public static ArrayList<Forward_ContactItem> loadContacts() {
        ArrayList<Forward_ContactItem> list = new ArrayList<>();
        // Without a logged-in user id the friends document is not read, and the list comes back
        // empty.
        if (AppController.getInstance().getUserId_2() == null) return list;
        for (Map<String, Object> map : AppController.getInstance().getDbController()
                .loadFriends(AppController.getInstance().getFriendsDocId())) {
            Forward_ContactItem item = new Forward_ContactItem();
            item.setContactUid((String) map.get("userId"));
            // The name is plain concatenation, so a missing part shows as "null", for example "Ana
            // null".
            item.setContactName(map.get("firstName") + " " + map.get("lastName"));
            // userName fills both the identifier and the status line.
            item.setContactIdentifier((String) map.get("userName"));
            item.setContactStatus((String) map.get("userName"));
            item.setContactImage((String) map.get("profilePic"));
            // Only a stored Boolean true stars the row; a missing value or any other value gives
            // false.
            item.setStar(Boolean.TRUE.equals(map.get("isStar")));
            list.add(item);
        }
        return list;
    }

    /** The names typed in search narrow the list of adapter. */
    public static void filterOnSearch(EditText search, Filterable adapter) {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change refilters with the whole current text, not just the typed
                // characters.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Sends the message to each picked friend, in their chat; with nobody picked nothing is sent. */
    private void forward() {
        // Counts the picked friends, so forward() can tell that nobody was picked.
        int sent = 0;
        for (Forward_ContactItem item : contacts) {
            if (!item.isSelected()) continue;
            // An empty secretId asks for the plain chat, and an empty result means this lookup
            // found none.
            String docId = AppController.getInstance().findDocumentIdOfReceiver(item.getContactUid(), "");
            if (docId.isEmpty()) {
                // The static overload is given the friend's details and the current GMT time to
                // get a document id for the chat.
                docId = AppController.findDocumentIdOfReceiver(item.getContactUid(), Utilities.tsInGmt(),
                        item.getContactName(), item.getContactImage(), "", false, item.getContactIdentifier(),
                        "", false, item.isStar());
            }
            // The extras are read on every pass, and an extra that is missing comes through as
            // null.
            ChatMessageScreen.sendMessage(item.getContactUid(), docId, "", getIntent().getStringExtra("messageType"),
                    getIntent().getStringExtra("payload"), getIntent().getStringExtra("dataSize"));
            sent++;
        }
        // With nobody picked the screen stays open with a hint; otherwise it closes after the
        // sends.
        if (sent == 0) {
            Toast.makeText(this, R.string.forward_pick_contact, Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    /** The search found nobody (all the same when nothing was narrowed). */
    public void showNoSearchResults(CharSequence constraint, boolean unchanged, int type) {
        // Posts to the UI thread, so the caller may be on any thread.
        runOnUiThread(() -> {
            // The text shows only when the list is empty and something was typed: "zz" with no
            // matches shows it, and an empty search hides it even when the list is empty.
            boolean none = mAdapter.getList().isEmpty() && constraint.length() > 0;
            noMatch.setText(getString(R.string.no_match_found, constraint));
            noMatch.setVisibility(none ? View.VISIBLE : View.GONE);
        });
    }
}
