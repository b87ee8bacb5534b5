/*
 * Shows the signed-in user's friends as a searchable list and opens a chat when a row is tapped,
 * with shortcuts to the secret-chat and group-chat screens. On creation, and from the refresh
 * button, getFriends shows a progress dialog and hitContactSyncApi subscribes to the per-user
 * ContactSync MQTT topic before sending an HTTP GET. The friend list itself comes back as an Otto
 * bus event, which getMessage routes to saveContactsFromApiResponse; that method stores the
 * friends through saveFriendsToDb, rebuilds the rows with addContacts from the local database,
 * closes the dialog and leaves the topic. contactsList is the shared state: addContacts rebuilds
 * it, and getMessage patches single rows for status, picture, name, add, remove and block events,
 * each time notifying mAdapter on the UI thread. The bus registration made in onCreate is undone
 * in onDestroy, which also leaves the sync topic.
 */
package chat.hola.com.app.home.connect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Activities.ContactsSecretChat;
import chat.hola.com.app.Adapters.ContactsAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.CreateGroup;
import chat.hola.com.app.ModelClasses.ContactsItem;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.MqttEvents;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.SortContacts;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.models.SessionObserver;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanrato.app.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Process-wide Otto bus taken from AppController; this activity both receives events on it
     * through getMessage and posts its own events to it.
     */
    private static Bus bus = AppController.getBus();
    /**
     * Rows shown by the list, handed to ContactsAdapter when the adapter is built; every change
     * made to it here is followed by a notify call on mAdapter so the view stays in step.
     */
    private ArrayList<ContactsItem> contactsList = new ArrayList<>();
    private ContactsAdapter mAdapter;
    private SearchView searchView;
    private TextView messageCall, noMatch;
    private LinearLayout llEmpty;
    private ImageView backIv;
    private RelativeLayout newSecretChat, newGroupChat;
    private CoordinatorLayout root;
    private ProgressDialog pDialog;
    /**
     * True until the first onResume, which delays the database load by 500 ms; every later resume
     * loads at once.
     */
    private boolean firstTime = true;
    /**
     * Maps that getLocalContactIdAndName searches by their "phoneNumber" value.
     */
    private ArrayList<Map<String, Object>> localContactsList = new ArrayList<>();
    private ArrayList<String> alreadyAddedContacts = new ArrayList<>();
    private boolean responseCame = false;
    private AppController appController = AppController.getInstance();
    private Typeface fontMedium, fontBold;
    /**
     * Used to request a new session when the sync request is answered with HTTP 406.
     */
    private SessionApiCall sessionApiCall = new SessionApiCall();


    /**
     * Only the back arrow is registered with this listener, and it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_list);
        // Raises a static flag on LandingActivity; nothing in this class clears it again.
        LandingActivity.isConnect = true;
        // Registered before the sync starts, so the ContactSync bus event carrying the friend list
        // can reach getMessage; the matching unregister is in onDestroy.
        bus.register(this);
        root = findViewById(R.id.root);
        //typefaces
        fontMedium = appController.getMediumFont();
        fontBold = appController.getSemiboldFont();
        newSecretChat = findViewById(R.id.requestSecretChat);
        newGroupChat = findViewById(R.id.requestGroupChat);
        // A single non-cancelable dialog is reused by every fetch: getFriends shows it, and the
        // sync reply, the error path or onDestroy closes it.
        pDialog = new ProgressDialog(ContactActivity.this);
        pDialog.setMessage(getString(R.string.fetching));
        pDialog.setCancelable(false);
        // Friends are fetched from the server only while AppController reports it can publish;
        // otherwise a short snackbar reports the missing connection, and the list shows only what
        // addContacts later loads from the database.
        if (AppController.getInstance().canPublish()) {
            getFriends(false);
        } else {
            try {
                if (root != null) {
                    Snackbar snackbar = Snackbar.make(root, getString(R.string.No_Internet_Connection_Available), Snackbar.LENGTH_SHORT);
                    snackbar.show();

                    View sbView = snackbar.getView();
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    // Centers the snackbar message by reaching its internal text view; any
                    // exception here is only logged and the snackbar still shows.
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final RelativeLayout closeRl = findViewById(R.id.close_rl);
        final RelativeLayout deleteRl = findViewById(R.id.delete_rl);
        RecyclerView recyclerView = findViewById(R.id.rv);
        // The adapter is built over contactsList while it is still empty; rows arrive when
        // onResume calls addContacts or when bus events add them.
        mAdapter = new ContactsAdapter(getApplicationContext(), contactsList, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        messageCall = findViewById(R.id.userMessagechat);
        llEmpty = findViewById(R.id.llEmpty);
        noMatch = findViewById(R.id.noMatch);
        backIv = findViewById(R.id.backIv);
        backIv.setOnClickListener(this);

        final TextView title = findViewById(R.id.title);
        searchView = findViewById(R.id.search);
        searchView.setIconified(true);
        searchView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorHintOfRed));
        searchView.setIconifiedByDefault(true);
        searchView.clearFocus();
        // Focusing the search field hides the title and the close button and switches the
        // background colour; the close listener below reverses all three.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    title.setVisibility(View.GONE);
                    closeRl.setVisibility(View.GONE);
                    searchView.setBackgroundColor(getResources().getColor(R.color.white_black));
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs through the adapter's Filter, so afterwards mAdapter.getList()
                // holds the filtered rows that item clicks index into.
                mAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting collapses the widget, empties the query and drops focus; returning
                // false leaves the default submit handling in place.
                searchView.setIconifiedByDefault(true);
                searchView.setIconified(true);
                searchView.setQuery("", false);
                searchView.clearFocus();
                return false;
            }

        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                runOnUiThread(new Runnable() {
                    public void run() {
                        noMatch.setVisibility(View.GONE);
                        // The empty placeholder comes back only when there are no contacts at all;
                        // a search that merely matched nothing does not show it.
                        if (contactsList.size() == 0)
                            llEmpty.setVisibility(View.VISIBLE);
                        closeRl.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                        searchView.setBackgroundColor(getResources().getColor(R.color.colorHintOfRed));
                    }
                });
                return false;
            }
        });

        // Get the text view widget used in the search widget
        AutoCompleteTextView searchText = searchView.findViewById(R.id.search_src_text);

        // Reset the cursor drawable of the search text field
        try {
            // Sets the private TextView field mCursorDrawableRes of the search text to 0 by
            // reflection; if the field cannot be reached, the exception is logged and the default
            // cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchText, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        deleteRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        closeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops a framework fragment back-stack entry when one exists; only with an empty
                // stack does the close button act as a back press.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                } else {
                    onBackPressed();
                }
            }
        });
        newSecretChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(ContactActivity.this, ContactsSecretChat.class);
                // REORDER_TO_FRONT brings an instance of the target screen that is already in the
                // task forward instead of stacking a new one; the group-chat button below uses the
                // same flag.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        });

        newGroupChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(ContactActivity.this, CreateGroup.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
            }
        });


        RelativeLayout refreshRl = findViewById(R.id.refresh_rl);
        refreshRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The refresh button passes true, so the progress dialog shows even when friends
                // were already fetched once; without a connection it shows the same snackbar as
                // onCreate.
                if (AppController.getInstance().canPublish()) {
                    getFriends(true);
                } else {
                    try {
                        if (root != null) {
                            Snackbar snackbar = Snackbar
                                    .make(root, getString(R.string.No_Internet_Connection_Available), Snackbar.LENGTH_SHORT);
                            snackbar.show();
                            View sbView = snackbar.getView();
                            TextView textView = sbView.findViewById(R.id.snackbar_text);
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });



        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, int position) {
                // The position indexes mAdapter.getList(), the possibly filtered rows, not
                // contactsList, so a tap during a search still opens the contact that was tapped.
                if (position >= 0) {
                    ContactsItem contactsItem = mAdapter.getList().get(position);
                    // Contacts whose chat is disabled only produce a long toast; no chat screen
                    // opens.
                    if(contactsItem.isChatEnable()) {
                        Intent in =
                                new Intent(view.getContext(), ChatMessageScreen.class);
                        in.putExtra("receiverUid", contactsItem.getContactUid());
                        in.putExtra("receiverName", contactsItem.getContactName());
                        // An existing chat document for the contact is looked up first; an empty
                        // result falls back to the many-argument overload, given the current GMT
                        // timestamp and the contact's name, image, identifier and star flag, and
                        // that result becomes the documentId extra.
                        String docId = AppController.getInstance().findDocumentIdOfReceiver(contactsItem.getContactUid(), "");
                        in.putExtra("documentId", docId.isEmpty() ? AppController.findDocumentIdOfReceiver(contactsItem.getContactUid(), Utilities.tsInGmt(), contactsItem.getContactName(),
                                contactsItem.getContactImage(), "", false, contactsItem.getContactIdentifier(), "", false, contactsItem.getStar()) : docId);
                        in.putExtra("receiverIdentifier", contactsItem.getContactIdentifier());
                        in.putExtra("receiverImage", contactsItem.getContactImage());
                        in.putExtra("isStar", contactsItem.getStar());
                        // The colour is chosen by row position modulo 19, so position 25 uses
                        // colour index 6 and position 19 wraps back to index 0.
                        in.putExtra("colorCode", AppController.getInstance().getColorCode(position % 19));
                        in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(in);
                        // The contact list closes once the chat screen has been started, so back
                        // from the chat does not return here.
                        supportFinishAfterTransition();
                    } else {
                        Toast.makeText(ContactActivity.this, getString(R.string.chat_disable), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {


            }
        }));

        //typeface text view
        Typeface tf = AppController.getInstance().getRegularFont();
        // The regular font is applied to the title in bold and to the secret-chat label in normal
        // style, while the group and contact labels use the medium and semibold fonts loaded at
        // the start of onCreate.
        title.setTypeface(tf, Typeface.BOLD);
        final TextView tvSecret = findViewById(R.id.tvSecret);
        tvSecret.setTypeface(tf, Typeface.NORMAL);
        final TextView tvGroup = findViewById(R.id.tvGroup);
        final TextView tvContact = findViewById(R.id.tvContact);
        tvGroup.setTypeface(fontMedium);
        tvContact.setTypeface(fontBold);
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away keeps its window
        // from outliving the activity.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // Leaves the ContactSync topic even when no reply arrived; saveContactsFromApiResponse
        // does the same after a reply has been handled.
        AppController.getInstance().unsubscribeToTopic(
                MqttEvents.ContactSync.value + "/" + AppController.getInstance().getUserId_2());
        super.onDestroy();
        // After this call no further bus events, including a late sync reply, are delivered to
        // this destroyed screen.
        bus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // The first resume defers the database load by 500 ms through a Handler on the main
            // looper; firstTime is cleared straight away, so any resume after that loads
            // immediately.
            if (firstTime) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addContacts();
                    }
                }, 500);
                firstTime = false;
            } else {
                addContacts();
            }


            // Hides the empty placeholder when rows are already present; for the delayed first
            // load, addContacts sets the placeholder itself when it runs.
            if (contactsList != null && contactsList.size() > 0) {
                if (llEmpty == null)
                    messageCall = findViewById(R.id.userMessagechat);
                llEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Converts each Friend into a map whose keys, among them userId, userName, profilePic,
     * firstName, lastName, isStar and isChatEnable, are the ones addContacts reads back, then
     * writes the whole batch under the friends document id. Any exception, including one from a
     * null list, is only logged.
     */
    public void saveFriendsToDb(List<Friend> data) {
        try {
            Map<String, Object> map;
            ArrayList<Map<String, Object>> list = new ArrayList<>();
            for (Friend contact : data) {
                map = new HashMap<>();
                map.put("userId", contact.getId());
                map.put("userName", contact.getUserName());
                map.put("countryCode", contact.getCountryCode());
                map.put("number", contact.getNumber());
                map.put("profilePic", contact.getProfilePic());
                map.put("firstName", contact.getFirstName());
                map.put("lastName", contact.getLastName());
                map.put("socialStatus", contact.getStatus());
                map.put("isStar", contact.isStar());
                map.put("starRequest", contact.getStarData());
                map.put("private", contact.getPrivate());
                map.put("friendStatusCode", contact.getFriendStatusCode());
                map.put("followStatus", contact.getFollowStatus());
                map.put("timestamp", contact.getTimestamp());
                map.put("message", contact.getMessage());
                map.put("isChatEnable", contact.isChatEnable());
                list.add(map);
            }
            // One insert call covers the whole list, made only after every Friend has been
            // converted.
            AppController.getInstance().getDbController().insertFriendsInfo(list, AppController.getInstance().getFriendsDocId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds contactsList from the friends stored in the local database, so the screen always
     * reflects what the last sync saved rather than what earlier events patched in memory.
     */
    private void addContacts() {
        // The list is emptied and the adapter told before reloading, so stale rows disappear even
        // when the database holds no friends.
        contactsList.clear();
        runOnUiThread(new Runnable() {

            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
        ArrayList<Map<String, Object>> list = AppController.getInstance().getDbController().loadFriends(AppController.getInstance().getFriendsDocId());
        if (contactsList != null) {

            for (int i = 0; i < list.size(); i++) {
                ContactsItem item = new ContactsItem();
                Map<String, Object> map = list.get(i);
                // Identifier and status both take the userName value, and the display name is
                // first and last name joined by one space, so "Ana" and "Ruiz" give "Ana Ruiz".
                item.setContactIdentifier((String) map.get("userName"));
                item.setStar((Boolean) map.get("isStar"));
                item.setContactImage((String) map.get("profilePic"));
                item.setContactName(map.get("firstName") + " " + map.get("lastName"));
                item.setContactStatus((String) map.get("userName"));
                item.setContactUid((String) map.get("userId"));
                item.setChatEnable((Boolean) map.get("isChatEnable"));
                contactsList.add(item);
            }

            runOnUiThread(new Runnable() {

                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });

            // An empty result shows the placeholder; a non-empty one hides it and is sorted with
            // SortContacts after the refresh has been posted.
            if (contactsList.size() == 0)
                llEmpty.setVisibility(View.VISIBLE);
            else if (contactsList.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                Collections.sort(contactsList, new SortContacts());
            }
        }

    }

    /**
     * Linear scan returning the index of the first row whose uid equals the given one, or -1 when
     * none does. getMessage treats -1 as an unknown user: most handlers return early, while type 3
     * appends a new row instead.
     */
    private int findContactPositionInList(String uid) {


        for (int i = 0; i < contactsList.size(); i++) {
            ContactsItem oldDetails = contactsList.get(i);
            if (oldDetails.getContactUid().equals(uid)) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Scans localContactsList in order and returns the first map whose "phoneNumber" value equals
     * the given number; an empty list yields a new empty map.
     */
    private Map<String, Object> getLocalContactIdAndName(String number) {
        Map<String, Object> tempMap = new HashMap<>();
        for (int i = 0; i < localContactsList.size(); i++) {
            tempMap = localContactsList.get(i);
            if (tempMap.get("phoneNumber").equals(number)) {
                return tempMap;
            }
        }
        return tempMap;
    }

    /**
     * With b true the normal empty state is restored: the no-match label hides and the placeholder
     * follows whether contactsList is empty. With b false and no filtered rows, the label shows
     * the noMatch string, the space string and the query, so a query "zo" ends the text with "zo".
     * Null views only log the exception.
     */
    public void showNoSearchResults(final CharSequence s, boolean b) {

        try {

            if (b) {

                runOnUiThread(new Runnable() {

                    public void run() {
                        noMatch.setVisibility(View.GONE);
                        if (contactsList.size() == 0)
                            llEmpty.setVisibility(View.VISIBLE);
                        else
                            llEmpty.setVisibility(View.GONE);
                    }
                });

            } else {

                runOnUiThread(new Runnable() {

                    public void run() {

                        if (mAdapter.getList().size() == 0) {
                            if (noMatch != null) {
                                noMatch.setVisibility(View.VISIBLE);
                                noMatch.setText(getString(R.string.noMatch) + getString(R.string.space) + String.valueOf(s));
                                llEmpty.setVisibility(View.GONE);
                            }
                        } else
                            noMatch.setVisibility(View.GONE);
                    }
                });
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The context must be an Activity, since it is cast to read the focused view; with nothing
     * focused the method returns without touching the keyboard.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getCurrentFocus();

        if (v == null) {
            return;
        }

        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Shows the dialog when friends have never been fetched or when flag is true, and sends the
     * sync request in every case. On a first launch the dialog appears; on a later visit with flag
     * false the request still goes out, but silently.
     */
    public void getFriends(boolean flag) {
        if (pDialog != null && (!AppController.getInstance().isFriendsFetched() || flag)) {
            pDialog.show();
            // The dialog's spinner view exists only after show(), so it is looked up and tinted
            // with the black colour at this point.
            ProgressBar progressBar = pDialog.findViewById(android.R.id.progress);
            progressBar.getIndeterminateDrawable().setColorFilter(getResources()
                    .getColor(R.color.color_black), PorterDuff.Mode.SRC_IN);
        }
        hitContactSyncApi();
    }

    private void hitContactSyncApi() {
        // Subscribing before the request is queued means a reply pushed to the ContactSync topic
        // for getUserId_2() cannot arrive before the client listens for it.
        AppController.getInstance().subscribeToTopic(
                MqttEvents.ContactSync.value + "/" + AppController.getInstance().getUserId_2(), 0);
        // onResponse is empty: the friend list is not read from this HTTP body but from the
        // ContactSync event that getMessage handles.
        Request request = new JsonObjectRequest(Request.Method.GET, BackendUrl.get("followersFollowee"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;
                // A 406 status triggers a session refresh through SessionApiCall; each successful
                // onNext schedules this same request again 1000 ms later on the main looper, so
                // repeated 406 replies repeat the whole cycle.
                if (networkResponse != null && networkResponse.statusCode == 406) {
                    SessionObserver sessionObserver = new SessionObserver();
                    sessionObserver.getObservable().subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Boolean isSuccess) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hitContactSyncApi();
                                }
                            }, 1000);
                        }
                    });
                    sessionApiCall.getNewSession(sessionObserver);
                } else if ((pDialog != null) && pDialog.isShowing()) {
                    // The dialog's context is unwrapped to reach its activity; dismissal is
                    // skipped while that activity is finishing or, from API 17 where isDestroyed
                    // exists, already destroyed.
                    Context context = ((ContextWrapper) pDialog.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (Build.VERSION.SDK_INT >= 17) {
                            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                pDialog.dismiss();
                            }
                        } else {
                            if (!((Activity) context).isFinishing()) {
                                pDialog.dismiss();
                            }
                        }
                    } else
                        try {
                            pDialog.dismiss();
                        } catch (final IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();
                // getHeaders is read when the request is sent, so each request carries the API
                // token AppController holds at that moment, together with the app language
                // constant.
                header.put("authorization", AppController.getInstance().getApiToken());
                header.put("lang", Constants.LANGUAGE);
                return header;
            }
        };
        // A 20000 ms timeout with zero retries and multiplier 1.0 means a single attempt, which
        // fails into onErrorResponse after 20 seconds without a reply.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(request, "syncContactsApiRequest");
    }

    /**
     * Leaves the ContactSync topic first, then parses the "contacts" array with Gson into Friend
     * objects, stores them and rebuilds the list from the database. A parse or save failure is
     * only logged; the dialog is still closed and contactRefreshed is still posted afterwards.
     */
    private void saveContactsFromApiResponse(JSONObject response) {
        AppController.getInstance().unsubscribeToTopic(
                MqttEvents.ContactSync.value + "/" + AppController.getInstance().getUserId_2());
        try {
            JSONArray tempArray;
            tempArray = response.getJSONArray("contacts");
            Gson gson = new Gson();
            List<Friend> list = gson.fromJson(tempArray.toString(), new TypeToken<List<Friend>>() {

            }.getType());
            saveFriendsToDb(list);
            addContacts();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same dialog teardown as the error path in hitContactSyncApi, guarding against closing it
        // on a finishing or destroyed activity.
        if ((pDialog != null) && pDialog.isShowing()) {
            Context context = ((ContextWrapper) pDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        pDialog.dismiss();
                    }
                } else {
                    if (!((Activity) context).isFinishing()) {
                        pDialog.dismiss();
                    }
                }
            } else
                try {
                    pDialog.dismiss();
                } catch (final IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
        }

        // Posts contactRefreshed on the shared bus for other subscribers; getMessage receives it
        // too but ignores it, since that name matches none of its branches.
        JSONObject event = new JSONObject();
        try {
            event.put("eventName", "contactRefreshed");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bus.post(event);
    }

    /**
     * Otto subscriber for every JSONObject posted on the bus, routed by eventName: the UserUpdates
     * topic for this user with a numeric type, ContactNameUpdated, or the ContactSync topic for
     * this user. Otto calls it on the posting thread, so contactsList is edited there while
     * adapter notifications go to the UI thread. A missing key throws JSONException, which is
     * logged and drops the rest of that event.
     */
    @Subscribe
    public void getMessage(JSONObject object) {
        // Declared final so the posted runnables can capture it; each case that uses it assigns it
        // exactly once.
        final int position;
        try {
            if (object.getString("eventName").equals(MqttEvents.UserUpdates.value + "/"
                    + AppController.getInstance().getUserId_2())) {

                switch (object.getInt("type")) {
                    case 1:
                        // 1 - socialstatus
                        position = findContactPositionInList(object.getString("userId"));
                        if (position == -1) return;
                        // The row object is changed in place and stored back at the same index,
                        // and only that row is redrawn.
                        ContactsItem withStatus = contactsList.get(position);
                        withStatus.setContactStatus(object.getString("socialStatus"));
                        contactsList.set(position, withStatus);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.notifyItemChanged(position);
                            }
                        });
                        break;
                    case 2:
                        //2- profilepic
                        position = findContactPositionInList(object.getString("userId"));
                        if (position == -1) return;
                        ContactsItem withPicture = contactsList.get(position);
                        withPicture.setContactImage(object.getString("profilePic"));
                        contactsList.set(position, withPicture);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.notifyItemChanged(position);
                            }
                        });
                        break;
                    case 3:
                        // 3 - contact added or updated
                        ContactsItem contact = new ContactsItem();
                        contact.setContactImage("");
                        contact.setContactUid(object.getString("userId"));
                        contact.setContactStatus(getString(R.string.default_status));
                        contact.setContactIdentifier(object.getString("number"));
                        contact.setContactName(object.getString("name"));
                        int contactPosition = findContactPositionInList(object.getString("userId"));

                        if (contactPosition != -1) {
                            contactsList.set(contactPosition, contact);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.notifyItemChanged(contactPosition);
                                }
                            });
                        } else {
                            contactsList.add(contact);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.notifyItemInserted(contactsList.size() - 1);
                                }
                            });
                        }
                        break;
                    case 4:
                        switch (object.getInt("subtype")) {
                            //1 - Unfriend/ Block
                            case 1:
                                // Friend events read the uid from "contactUid", while types 1, 2,
                                // 3 and 5 read "userId".
                                position = findContactPositionInList(object.getString("contactUid"));
                                if (position == -1) return;
                                contactsList.remove(position);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.notifyItemRemoved(position);
                                    }
                                });
                                break;
                            //2 - Friend Added
                            case 2:

                                try {

                                    // Its own try means a missing field is logged here and the
                                    // outer switch still reaches its break.
                                    String uid = object.getString("contactUid");
                                    boolean userExists = false;
                                    ContactsItem contactsItem = new ContactsItem();
                                    contactsItem.setContactImage(object.getString("contactPicUrl"));
                                    contactsItem.setContactName(object.getString("contactName"));
                                    contactsItem.setContactStatus(object.getString("contactStatus"));
                                    contactsItem.setContactIdentifier(object.getString("contactIdentifier"));
                                    contactsItem.setContactUid(object.getString("contactUid"));

                                    // A friend-contact event for a uid already listed is ignored, so
                                    // repeated events never duplicate a row.
                                    for (int i = 0; i < contactsList.size(); i++) {
                                        if (contactsList.get(i).getContactUid().equals(uid)) {
                                            userExists = true;
                                            break;
                                        }
                                    }
                                    if (!userExists) {
                                        contactsList.add(contactsItem);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.notifyItemInserted(contactsList.size() - 1);
                                            }
                                        });
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;


                            //0 - Contact Name Updated
                            case 0:
                                position = findContactPositionInList(object.getString("contactUid"));
                                if (position == -1) return;
                                ContactsItem renamed = contactsList.get(position);
                                renamed.setContactName(object.getString("contactName"));
                                contactsList.set(position, renamed);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.notifyItemChanged(position);
                                    }
                                });
                                break;
                        }

                        break;
                    case 5:
                        //5 - blocked
                        if (!object.has("status"))
                            return;
                        // Type 5 removes a row only when "status" is present and equals 0; any
                        // other status, or none, leaves the list unchanged.
                        if (object.getInt("status") != 0)
                            return;
                        position = findContactPositionInList(object.getString("userId"));
                        if (position == -1) return;
                        contactsList.remove(position);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.notifyItemRemoved(position);
                            }
                        });
                        break;
                }

            } else if(object.getString("eventName").equals("ContactNameUpdated") ) {
                // Uses the same contactUid and contactName keys as subtype 0, but refreshes the
                // whole adapter instead of one row.
                int position2 = findContactPositionInList(object.getString("contactUid"));
                if (position2 == -1) return;
                ContactsItem temp2 = contactsList.get(position2);
                temp2.setContactName(object.getString("contactName"));
                contactsList.set(position2, temp2);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });

            } else if (object.getString("eventName").equals(MqttEvents.ContactSync.value + "/"
                    + AppController.getInstance().getUserId_2())) {
                // The fetched flag is set only after saving, so a later getFriends with flag false
                // skips the dialog. When chats are not yet synced, SyncChats and SyncCallLogs
                // events are posted for other subscribers.
                responseCame = true;
                saveContactsFromApiResponse(object);
                AppController.getInstance().setContactSynced(true);
                AppController.getInstance().setFriendsFetched(true);
                AppController.getInstance().registerContactsObserver();
                if (!AppController.getInstance().getChatSynced()) {
                    JSONObject syncChats = new JSONObject();
                    try {
                        syncChats.put("eventName", "SyncChats");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    bus.post(syncChats);
                    JSONObject callLog = new JSONObject();
                    try {
                        callLog.put("eventName", "SyncCallLogs");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    bus.post(callLog);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
