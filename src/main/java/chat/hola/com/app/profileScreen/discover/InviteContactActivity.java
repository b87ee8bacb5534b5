/*
 * Lists contacts to invite to the app. The presenter loads the contacts and calls showContacts.
 * showContacts filters the presenter's to-invite list by the search text into the list the adapter
 * shows. Tapping a contact's button opens the phone's text-message app addressed to that number,
 * with an invitation as the message text. Pull-to-refresh and find load the contacts again, while
 * typing in the search box only filters what is already loaded.
 */
package chat.hola.com.app.profileScreen.discover;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.profileScreen.discover.contact.ContactAdapter;
import chat.hola.com.app.profileScreen.discover.contact.ContactModel;
import chat.hola.com.app.profileScreen.discover.contact.ContactPresenter;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The phone's contacts who don't use the app yet, to invite by text message; the search box
 * filters them by name or number.
 */
public class InviteContactActivity extends DaggerAppCompatActivity implements ContactPresenter.View {
    @Inject
    ContactPresenter presenter;

    TextView tvTitle;
    RecyclerView mRecyclerContact;
    SwipeRefreshLayout srSwipe;
    LinearLayout llErrorLayout;
    TextView tvErrorMessage;
    EditText etSearch;
    ImageView ivErrorImage;
    Button btnSkip;
    ImageView ivBack;
    Button btnFindPeople;
    private Unbinder unbinder;
    /**
     * The adapter holds this same list; showContacts clears and refills it on each call.
     */
    private final List<ContactModel.Contact> shown = new ArrayList<>();
    private ContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_contact);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText(R.string.profile_invite_contacts);
        tvErrorMessage.setText(R.string.profile_no_contacts_to_invite);
        // In invite mode every row has an enabled Invite button that calls invite.
        adapter = new ContactAdapter(shown, true, this::invite);
        mRecyclerContact.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerContact.setAdapter(adapter);
        srSwipe.setOnRefreshListener(presenter::loadContacts);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the loaded contacts again without making a new request.
                showContacts();
            }
        });
        // Attaching before loading makes sure the presenter has a view to report to.
        presenter.attachView(this);
        presenter.loadContacts();
    }

    void invite(ContactModel.Contact contact) {
        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number, and the
        // sms_body extra fills in the message text.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.getNumber()))
                .putExtra("sms_body", getString(R.string.profile_invite_text)));
    }

    public void find() {
        presenter.loadContacts();
    }

    public void back() {
        onBackPressed();
    }

    @Override
    public void showContacts() {
        // The query is trimmed and lower-cased, so "  Ann " matches the name "Joanna".
        String query = etSearch.getText().toString().trim().toLowerCase();
        shown.clear();
        for (ContactModel.Contact c : presenter.getContactModel().getToInvite()) {
            // Names are compared without regard to case, numbers by plain substring, for example
            // "555" matches any number containing it; an empty query keeps every contact, and
            // contacts with a null name or number are not matched on that field.
            if (query.isEmpty() || (c.getUserName() != null && c.getUserName().toLowerCase().contains(query))
                    || (c.getNumber() != null && c.getNumber().contains(query))) shown.add(c);
        }
        adapter.notifyDataSetChanged();
        // The error view, with its no-contacts message, shows whenever the filter leaves nothing.
        llErrorLayout.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isLoading(boolean loading) {
        srSwipe.setRefreshing(loading);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
