/*
 * Lists live broadcasters held as raw Gson JsonObjects in a public list that the owning screen
 * fills and then notifies. Each row shows the userName. A tap opens RTMPStreamPlayerActivity when
 * streamType is exactly "rtmp" and WebRTCStreamPlayerActivity otherwise, passing streamId, userId
 * and userName as extras.
 */
package chat.hola.com.app.live_stream.Home.live_users;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.RTMPStreamPlayerActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerActivity;
import com.google.gson.JsonObject;
import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The users live now, one row each (LiveUsersActivity and the live tab's LiveUsersFragment); a tap opens their live in the player of its kind.
 */
public class LiveBroadcastersAdapter extends RecyclerView.Adapter<LiveBroadcastersAdapter.Row> {
    /**
     * Public so that the screen can clear and refill it in place. The adapter keeps this same list
     * instance for its whole life.
     */
    public final List<JsonObject> broadcasters = new ArrayList<>();

    static class Row extends RecyclerView.ViewHolder {
        final TextView tvName;

        Row(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_broadcaster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        JsonObject broadcaster = broadcasters.get(position);
        // userName is read here at bind time, and the other keys are read at tap time.
        // JsonObject.get returns null for a missing key, and the call that follows then throws.
        row.tvName.setText(broadcaster.get("userName").getAsString());
        // The listener captures the object bound at this position, so a later tap uses that data.
        // Any streamType other than "rtmp", including a different case, opens the WebRTC player.
        row.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(),
                "rtmp".equals(broadcaster.get("streamType").getAsString()) ? RTMPStreamPlayerActivity.class
                        : WebRTCStreamPlayerActivity.class)
                .putExtra("streamId", broadcaster.get("streamId").getAsString())
                .putExtra("userId", broadcaster.get("userId").getAsString())
                .putExtra("userName", broadcaster.get("userName").getAsString())));
    }

    @Override
    public int getItemCount() {
        return broadcasters.size();
    }
}
