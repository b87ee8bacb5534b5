/*
 * Keeps a live's chat lines as plain strings built from each event's userName and message fields.
 * Each line is shown in a TextView created in code, full width and wrap-content height. add
 * appends a line and notifies only the new row, so it must run on the main thread.
 */
package chat.hola.com.app.live_stream.LiveStream;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A live's messages (rvMessages of the broadcaster's and the viewers' screens): "name: message",
 * as they arrive on the live's topic.
 */
public class LiveMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> messages = new ArrayList<>();

    public void add(JSONObject event) {
        // optString returns an empty string for a missing key. For example, {"message":"hi"}
        // becomes ": hi".
        messages.add(event.optString("userName") + ": " + event.optString("message"));
        notifyItemInserted(messages.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
