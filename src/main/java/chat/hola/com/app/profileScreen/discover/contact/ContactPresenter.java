/*
 * Keeps one attached view plus the injected model and service. loadContacts reads the phone's
 * numbers and names, sends the numbers to discoverContacts, and on a 200 refills onApp with the
 * returned users. It then rebuilds toInvite from the phone numbers the backend did not return.
 * follow posts one user id, and on success marks that contact followed and redraws. Network work
 * runs on the io scheduler and results arrive on the main thread. The view may be absent, so every
 * callback checks it first.
 */
package chat.hola.com.app.profileScreen.discover.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.connection.ContactHolder;
import chat.hola.com.app.Networking.observer.ContactObserver;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.manager.session.SessionManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Reads the phone's contacts, asks the backend which of them use the app, and follows them. The
 * others are kept to be invited (ContactModel).
 */
public class ContactPresenter {
    @Inject
    ContactModel contactModel;
    @Inject
    HowdooService service;
    @Inject
    ContactHolder contactHolder;
    @Inject
    ContactObserver contactObserver;
    @Inject
    SessionManager sessionManager;

    private final Context context;
    private View view;

    @Inject
    public ContactPresenter(Context context) {
        this.context = context;
    }

    public void attachView(View view) {
        this.view = view;
    }

    public ContactModel getContactModel() {
        return contactModel;
    }

    /** The phone's contacts, number to name (numbers without spaces or dashes). */
    Map<String, String> phoneContacts() {
        // The map keeps the cursor's order. The stripped number is the key, so two entries that
        // reduce to the same number collapse into one, and the later name wins.
        Map<String, String> contacts = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            // query may return null, and in that case the result is an empty map.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                // Rows without a number are skipped.
                if (number != null) contacts.put(number.replaceAll("[\\s-()]", ""), cursor.getString(0));
            }
        } catch (SecurityException noPermission) {
            // Without the contacts permission there is nothing to match.
        }
        return contacts;
    }

    public void loadContacts() {
        // Contacts are read on the calling thread, before the spinner is shown.
        Map<String, String> contacts = phoneContacts();
        if (view != null) view.isLoading(true);
        Map<String, Object> body = new HashMap<>();
        body.put("contacts", new ArrayList<>(contacts.keySet()));
        service.discoverContacts(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null) view.isLoading(false);
                    // On any other code, both lists keep their previous contents and showContacts
                    // is not called.
                    if (response.code() != 200) return;
                    List<ContactModel.Contact> found = Arrays.asList(new Gson().fromJson(
                            new JSONObject(response.body().string()).getJSONArray("data").toString(), ContactModel.Contact[].class));
                    Set<String> numbers = new HashSet<>();
                    for (ContactModel.Contact c : found) numbers.add(c.getNumber());
                    // The lists are cleared and refilled in place rather than replaced, because
                    // the fragment's adapter holds this same onApp list.
                    contactModel.getOnApp().clear();
                    contactModel.getOnApp().addAll(found);
                    contactModel.getToInvite().clear();
                    // A phone number goes to toInvite only when no returned contact has exactly
                    // that number. For example, if the phone has A and B and the backend returns
                    // A, then toInvite holds B with its name from the phone.
                    for (Map.Entry<String, String> c : contacts.entrySet()) {
                        if (!numbers.contains(c.getKey())) contactModel.getToInvite().add(new ContactModel.Contact(c.getValue(), c.getKey()));
                    }
                    if (view != null) view.showContacts();
                }, e -> {
                    if (view != null) view.isLoading(false);
                });
    }

    public void follow(ContactModel.Contact contact) {
        Map<String, Object> body = new HashMap<>();
        body.put("followingId", contact.getUserId());
        service.followUser(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200) {
                        // The field is set only after a 200. A failed request, including one that
                        // errors, leaves the status as it was, so followAll will try that contact
                        // again.
                        contact.followStatus = 1;
                        if (view != null) view.showContacts();
                    }
                }, e -> { });
    }

    /** Follows everyone found who isn't followed yet. */
    public void followAll() {
        // Each contact not yet followed gets its own request, and the requests run without waiting
        // for one another. A contact counts as unfollowed until its own response arrives.
        for (ContactModel.Contact contact : contactModel.getOnApp()) {
            if (contact.getFollowStatus() != 1) follow(contact);
        }
    }

    /** A screen that shows the found people. */
    public interface View {
        void showContacts();

        void isLoading(boolean loading);
    }
}
