/*
 * Shows and edits one backend group. onCreate reads groupId and documentId from the intent and
 * calls getGroupDetails, whose response fills the title, the name field, admin and the members
 * list that MembersAdapter draws. Rename, add, remove and leave each send one Volley request
 * carrying the authorization and lang headers. Add and remove reread the group on success, rename
 * updates the title and the local chat name, and leave deletes the local chat and closes. admin is
 * empty until the first read succeeds, so admin-only actions do nothing before then.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import chat.hola.com.app.Utilities.SessionApiCall;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanrato.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A group's info, opened from its chat (GroupChatMessageScreen) with the extras groupId and
 * documentId (the group chat's local document). It reads the group from the backend: its name,
 * which any member changes (the group's chat here takes the new name), its admin and its members
 * (the user as "You"). The admin adds a friend and removes a member (a tap on the member's row);
 * any member leaves, which also drops the group's chat here.
 * The failures of the reading, adding and removing are GroupInfo$44's, $29's and $32's.
 */
public class GroupInfo extends AppCompatActivity {
    SessionApiCall sessionApiCall = new SessionApiCall();
    View root;
    /**
     * Package-visible because GroupInfo$44$2 closes the screen while it is still empty.
     * showDetails refills it in place, so the adapter keeps the same list object.
     */
    final ArrayList<Forward_ContactItem> members = new ArrayList<>();
    private MembersAdapter mAdapter;
    private EditText groupName;
    private TextView title;
    private View addMember;
    private String groupId;
    private String documentId;
    /** The signed-in user, and the group's admin as the last read gave it. */
    private String userId;
    /**
     * An empty start value makes admin.equals(userId) false before any read, so askToRemove
     * returns at once and no member can be removed yet.
     */
    private String admin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        root = findViewById(R.id.root);
        groupId = getIntent().getStringExtra("groupId");
        documentId = getIntent().getStringExtra("documentId");
        userId = AppController.getInstance().getUserId_2();
        title = findViewById(R.id.tvTitle);
        title.setText(R.string.group_info);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        groupName = findViewById(R.id.etGroupName);
        RecyclerView recyclerView = findViewById(R.id.rvMembers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MembersAdapter(this, members);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // There is no search on this screen, so position indexes members directly.
                        if (position >= 0) askToRemove(members.get(position));
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
        findViewById(R.id.saveName).setOnClickListener(v -> rename());
        addMember = findViewById(R.id.addMember);
        addMember.setOnClickListener(v -> pickMember());
        findViewById(R.id.leaveGroup).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.leave_group_question)
                .setPositiveButton(R.string.string_580, (dialog, which) -> leave())
                .setNegativeButton(R.string.string_591, (dialog, which) -> dialog.dismiss())
                .show());
        // This runs after every view is bound, because the response writes into title, groupName
        // and addMember.
        getGroupDetails(userId);
    }

    private ProgressDialog showProgress() {
        ProgressDialog PDialog = new ProgressDialog(this, 0);
        // The dialog cannot be cancelled, so each request path must dismiss it: the success
        // lambdas do so here, and the failure handlers receive it as a parameter.
        PDialog.setCancelable(false);
        PDialog.setMessage(getString(R.string.please_wait));
        PDialog.show();
        return PDialog;
    }

    private static void dismiss(ProgressDialog PDialog) {
        // The isShowing check lets a dialog that is already closed be passed again without effect.
        if (PDialog.isShowing()) PDialog.dismiss();
    }

    private Map<String, String> headers(String authToken, String deviceId) {
        Map<String, String> header = new HashMap<>();
        header.put("authorization", String.valueOf(authToken));
        header.put("lang", Constants.LANGUAGE);
        // Only addMember and removeMember pass a device id. The read, rename and leave requests
        // pass null and carry just the two headers.
        if (deviceId != null) header.put("deviceId", deviceId);
        return header;
    }

    /** The device, as the sign-in names it to the backend. */
    private String deviceId() {
        // Read fresh at each pick or removal confirmation, then passed into the request and its
        // retry.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reads the group as userId sees it: the name, the admin and the members (userId's admin
     * rights show the add button).
     */
    void getGroupDetails(final String userId) {
        final ProgressDialog PDialog = showProgress();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                BackendUrl.get("v1/groupChat/info?groupId=" + groupId), null,
                response -> {
                    dismiss(PDialog);
                    try {
                        // If data is missing, the exception is printed after the dialog is already
                        // gone, and the screen keeps its previous contents.
                        showDetails(response.getJSONObject("data"), userId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, new GroupInfo$44(this, userId, PDialog)) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley asks for the headers when it sends the request, so this reads whatever
                // token AppController holds at that time.
                return headers(AppController.getInstance().getApiToken(), null);
            }
        };
        AppController.getInstance().addToRequestQueue(request, "groupInfoApiRequest");
    }

    private void showDetails(JSONObject data, String userId) throws JSONException {
        // admin is set first because the add button's visibility and each member's status below
        // are compared against it.
        admin = data.getString("admin");
        title.setText(data.getString("groupName"));
        groupName.setText(data.getString("groupName"));
        // For example, with admin "u1", a user "u1" sees the add button and a user "u2" does not.
        addMember.setVisibility(admin.equals(userId) ? View.VISIBLE : View.GONE);
        // Clearing first makes a reread after an add or remove replace the rows instead of
        // appending to them.
        members.clear();
        JSONArray array = data.getJSONArray("members");
        for (int i = 0; i < array.length(); i++) {
            JSONObject member = array.getJSONObject(i);
            Forward_ContactItem item = new Forward_ContactItem();
            item.setContactUid(member.getString("memberId"));
            // The signed-in user's own row is labelled with R.string.you instead of the backend's
            // name.
            item.setContactName(item.getContactUid().equals(userId) ? getString(R.string.you) : member.getString("memberName"));
            item.setContactImage(member.optString("profilePic", ""));
            // Only the admin's row gets a status label; every other row gets an empty one.
            item.setContactStatus(admin.equals(item.getContactUid()) ? getString(R.string.group_admin) : "");
            members.add(item);
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Any member renames the group; a blank name is refused. */
    private void rename() {
        String name = groupName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.group_name_required, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("groupId", groupId);
            body.put("groupName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.PUT, BackendUrl.get("v1/groupChat/name"), body,
                response -> {
                    // Success updates the title and the local chat name; the field already holds
                    // the new name. Failure changes nothing locally.
                    title.setText(name);
                    // Storing the name under documentId lets GroupChatMessageScreen.onResume show
                    // it when the user goes back.
                    AppController.getInstance().getDbController().updateChatName(documentId, name);
                    Toast.makeText(this, R.string.group_renamed, Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(this, R.string.group_rename_failed, Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getHeaders() {
                return headers(AppController.getInstance().getApiToken(), null);
            }
        };
        AppController.getInstance().addToRequestQueue(request, "renameGroupApiRequest");
    }

    /** The admin picks one of the friends who are not in the group yet. */
    private void pickMember() {
        List<String> inGroup = new ArrayList<>();
        // Membership comes from the last successful read, not from a fresh request.
        for (Forward_ContactItem member : members) inGroup.add(member.getContactUid());
        List<Forward_ContactItem> friends = new ArrayList<>();
        // Only friends not already in the group are offered, in loadContacts order. For example,
        // friends A, B and C with B a member gives A and C.
        for (Forward_ContactItem friend : ActivityForwardMessage.loadContacts()) {
            if (!inGroup.contains(friend.getContactUid())) friends.add(friend);
        }
        if (friends.isEmpty()) {
            Toast.makeText(this, R.string.no_friends_to_add, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[friends.size()];
        // names and friends share their indexes, so the dialog's which maps straight back to a
        // friend.
        for (int i = 0; i < names.length; i++) names[i] = friends.get(i).getContactName();
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_member)
                .setItems(names, (dialog, which) -> addMember(friends.get(which).getContactUid(),
                        AppController.getInstance().getApiToken(), deviceId(), admin))
                .show();
    }

    /** The admin (a tap on a member's row) removes the member, once asked; others' taps do nothing. */
    private void askToRemove(Forward_ContactItem member) {
        // The check returns both for non-admins and for the admin's own row, so this path never
        // removes the admin. Leaving is a separate button.
        if (!admin.equals(userId) || member.getContactUid().equals(userId)) return;
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.remove_member_question, member.getContactName()))
                .setPositiveButton(R.string.string_580, (dialog, which) -> removeMember(member.getContactUid(),
                        AppController.getInstance().getApiToken(), deviceId(), admin))
                .setNegativeButton(R.string.string_591, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * ADMIN (the group's admin, as this screen knows it) adds userId; the group is read again. A
     * failure is GroupInfo$29's, which sends it again on a new session.
     */
    void addMember(final String userId, final String authToken, final String deviceId, final String ADMIN) {
        final ProgressDialog PDialog = showProgress();
        JSONObject body = new JSONObject();
        try {
            body.put("groupId", groupId);
            body.put("memberId", userId);
            // adminId comes from the ADMIN parameter, which carries the admin field captured when
            // the pick was made.
            body.put("adminId", ADMIN);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, BackendUrl.get("v1/groupChat/member"), body,
                response -> {
                    dismiss(PDialog);
                    // this.userId is the signed-in user, whereas the parameter userId is the added
                    // member. The reread must use the former so "You" and the add button are
                    // worked out for the viewer.
                    getGroupDetails(this.userId);
                }, new GroupInfo$29(this, userId, authToken, deviceId, ADMIN, PDialog)) {
            @Override
            public Map<String, String> getHeaders() {
                // The token is the captured authToken, not a fresh read, which is why
                // GroupInfo$29$1 passes the new session's token explicitly on retry.
                return headers(authToken, deviceId);
            }
        };
        AppController.getInstance().addToRequestQueue(request, "addMemberApiRequest");
    }

    /**
     * ADMIN removes userId; the group is read again. A failure is GroupInfo$32's, which sends it
     * again on a new session.
     */
    void removeMember(final String userId, final String authToken, final String deviceId, final String ADMIN) {
        final ProgressDialog PDialog = showProgress();
        // All three ids go in the DELETE query string, and the request has no body.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.DELETE,
                BackendUrl.get("v1/groupChat/member?groupId=" + groupId + "&memberId=" + userId + "&adminId=" + ADMIN), null,
                response -> {
                    dismiss(PDialog);
                    // As in addMember, the reread uses the signed-in user, not the removed member.
                    getGroupDetails(this.userId);
                }, new GroupInfo$32(this, userId, authToken, deviceId, ADMIN, PDialog)) {
            @Override
            public Map<String, String> getHeaders() {
                return headers(authToken, deviceId);
            }
        };
        AppController.getInstance().addToRequestQueue(request, "removeMemberApiRequest");
    }

    /** The user leaves the group: its chat here goes too, and the screen closes. */
    private void leave() {
        // This uses the same endpoint as removal but with the signed-in user as memberId and no
        // adminId.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.DELETE,
                BackendUrl.get("v1/groupChat/member?groupId=" + groupId + "&memberId=" + userId), null,
                response -> {
                    // Without a documentId extra, nothing is deleted locally, but the screen still
                    // closes.
                    if (documentId != null) {
                        AppController.getInstance().getDbController().deleteChat(AppController.getInstance().getChatDocId(), documentId);
                    }
                    finish();
                }, error -> Toast.makeText(this, R.string.leave_group_failed, Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getHeaders() {
                return headers(AppController.getInstance().getApiToken(), null);
            }
        };
        AppController.getInstance().addToRequestQueue(request, "leaveGroupApiRequest");
    }
}
