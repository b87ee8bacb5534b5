/*
 * Builds a new group chat from the user's friends. onCreate loads the friends into contacts and
 * hands that list to MembersAdapter, whose search field narrows what is shown. Each row tap
 * toggles the tapped item's selected flag. The create button validates the trimmed name and the
 * picked uids, POSTs them to the backend, and on success registers the returned group id as a
 * local chat through AppController before closing. A failed request only shows a toast, and the
 * screen stays open for another try.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ForwardMessage.ActivityForwardMessage;
import chat.hola.com.app.ForwardMessage.Forward_ContactItem;
import chat.hola.com.app.GroupChat.Adapters.MembersAdapter;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.RecyclerItemClickListener;
import chat.hola.com.app.Utilities.Utilities;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanrato.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates a group chat; opened from the home's plus menu and the contacts screen. The members are
 * picked from the friends (MembersAdapter, with a search on their names); a group needs a name and
 * at least one member. The backend makes the group, and its chat is kept here.
 */
public class CreateGroup extends AppCompatActivity {
    /**
     * This is the list given to the adapter at construction, and createGroup reads the picks back
     * from it.
     */
    private final ArrayList<Forward_ContactItem> contacts = new ArrayList<>();
    private MembersAdapter mAdapter;
    private TextView noMatch;
    private EditText groupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.title_create_group);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        noMatch = findViewById(R.id.noMatch);
        groupName = findViewById(R.id.etGroupName);
        contacts.addAll(ActivityForwardMessage.loadContacts());
        RecyclerView recyclerView = findViewById(R.id.rvContacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MembersAdapter(this, contacts);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A negative position means the touch resolved to no row, so nothing is
                        // toggled.
                        if (position < 0) return;
                        // position is an index into the adapter's current list, so the item is
                        // looked up through mAdapter.getList() rather than in contacts.
                        Forward_ContactItem item = mAdapter.getList().get(position);
                        item.setSelected(!item.isSelected());
                        // Only the tapped row is redrawn, to show or hide its tick.
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
        ActivityForwardMessage.filterOnSearch(findViewById(R.id.searchContacts), mAdapter);
        findViewById(R.id.createGroup).setOnClickListener(v -> createGroup());
    }

    /** A group with no name, or with nobody picked, is refused. */
    private void createGroup() {
        // Trimming makes a name of only spaces count as empty, so it is refused below.
        String name = groupName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.group_name_required, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray members = new JSONArray();
        // Uids are taken in contacts order. For example, with three friends where the first and
        // third are ticked, members is ["uid1","uid3"].
        for (Forward_ContactItem item : contacts) {
            if (item.isSelected()) members.put(item.getContactUid());
        }
        if (members.length() == 0) {
            Toast.makeText(this, R.string.group_members_required, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("groupName", name);
            body.put("members", members);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The POST body is {"groupName": name, "members": [...]}, sent with the authorization and
        // lang headers built below.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, BackendUrl.get("v1/groupChat"), body,
                response -> {
                    try {
                        // The new group's id is read from data.groupId. If that is missing, the
                        // exception is printed and the screen stays open with nothing shown.
                        String groupId = response.getJSONObject("data").getString("groupId");
                        // The group id, trimmed name and current GMT timestamp are handed to
                        // AppController so the chat exists locally. finish() runs only after this
                        // call.
                        AppController.findDocumentIdOfReceiver(groupId, Utilities.tsInGmt(), name, "", "", false,
                                groupId, groupId, true, false);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Toast.makeText(this, R.string.group_create_failed, Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();
                header.put("authorization", String.valueOf(AppController.getInstance().getApiToken()));
                header.put("lang", Constants.LANGUAGE);
                return header;
            }
        };
        AppController.getInstance().addToRequestQueue(request, "createGroupApiRequest");
    }

    /** The search found nobody (all the same when nothing was narrowed). */
    public void showNoSearchResults(CharSequence constraint, boolean unchanged) {
        // The visibility change is posted to the UI thread, so the caller may be on any thread.
        runOnUiThread(() -> {
            // The notice shows only for an empty result with a non-empty query. For example, the
            // query "zz" with no match shows it, while an empty query hides it even when there are
            // no friends.
            boolean none = mAdapter.getList().isEmpty() && constraint.length() > 0;
            noMatch.setText(getString(R.string.no_match_found, constraint));
            noMatch.setVisibility(none ? View.VISIBLE : View.GONE);
        });
    }
}
