package chat.hola.com.app.GroupChat.Activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;

/**
 * A failed report of the messages read here (GroupChatMessageScreen.markRead): handled on the UI
 * thread (GroupChatMessageScreen$90$1).
 */
class GroupChatMessageScreen$90 implements Response.ErrorListener {
    final GroupChatMessageScreen this$0;
    final JSONArray val$messageIds;

    GroupChatMessageScreen$90(GroupChatMessageScreen this$0, JSONArray messageIds) {
        this.this$0 = this$0;
        this.val$messageIds = messageIds;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.this$0.runOnUiThread(new GroupChatMessageScreen$90$1(this, error));
    }
}
