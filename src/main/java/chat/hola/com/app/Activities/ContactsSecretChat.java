/*
 * Shows the contacts in a searchable list and, on a tap, opens a fresh secret chat with the chosen
 * one. The list comes from ActivityForwardMessage.loadContacts and reuses the forward screen's
 * layout, adapter and search filter. Taps read the adapter's current list, so they follow the
 * search. Each tap creates a new chat document under a new random secret id and closes this
 * picker.
 */
package chat.hola.com.app.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ForwardMessage.ActivityForwardMessage;
import chat.hola.com.app.ForwardMessage.Forward_ContactItem;
import chat.hola.com.app.ForwardMessage.Forward_ContactsAdapter;
import chat.hola.com.app.SecretChat.SecretChatMessageScreen;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.Utilities.Utilities;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Picks a contact to start a secret chat with; opened from the home's plus menu and the contacts
 * screen. The chat gets a new secret id, so it is kept apart from the plain chat with them.
 */
public class ContactsSecretChat extends AppCompatActivity {
    /**
     * Filled once in onCreate; the adapter may show a filtered view of it.
     */
    private final ArrayList<Forward_ContactItem> contacts = new ArrayList<>();
    private Forward_ContactsAdapter mAdapter;
    private TextView noMatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward_message);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_secret_chat);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        noMatch = findViewById(R.id.noMatch);
        contacts.addAll(ActivityForwardMessage.loadContacts());
        RecyclerView recyclerView = findViewById(R.id.rvContacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Forward_ContactsAdapter(this, contacts);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The adapter's list is read rather than contacts, since a search can
                        // shorten it; a negative position is ignored.
                        if (position >= 0) startSecretChat(mAdapter.getList().get(position));
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
        ActivityForwardMessage.filterOnSearch(findViewById(R.id.searchContacts), mAdapter);
    }

    /** A new secret chat with contact, in a chat of its own. */
    private void startSecretChat(Forward_ContactItem contact) {
        // A new random id each time, so tapping the same contact twice starts two separate chats.
        String secretId = UUID.randomUUID().toString();
        String docId = AppController.findDocumentIdOfReceiver(contact.getContactUid(), Utilities.tsInGmt(),
                contact.getContactName(), contact.getContactImage(), secretId, false, contact.getContactIdentifier(),
                "", false, contact.isStar());
        Intent intent = new Intent(this, SecretChatMessageScreen.class);
        intent.putExtra("receiverUid", contact.getContactUid());
        intent.putExtra("receiverName", contact.getContactName());
        intent.putExtra("receiverImage", contact.getContactImage());
        intent.putExtra("receiverIdentifier", contact.getContactIdentifier());
        intent.putExtra("documentId", docId);
        intent.putExtra("secretId", secretId);
        startActivity(intent);
        // Finished so that leaving the chat returns past this picker.
        finish();
    }

    /** The search found nobody. */
    public void showNoSearchResults(CharSequence constraint, boolean unchanged) {
        runOnUiThread(() -> {
            // The message shows only when the filtered list is empty and something was typed; an
            // empty search hides it even with no contacts.
            boolean none = mAdapter.getList().isEmpty() && constraint.length() > 0;
            noMatch.setText(getString(R.string.no_match_found, constraint));
            noMatch.setVisibility(none ? View.VISIBLE : View.GONE);
        });
    }
}
