/*
 * Binds each CallUserDetails in the list it is given to a row that shows either the user's name or
 * their live video renderer. The list is the one the calling screen edits, not a copy. A row shows
 * the renderer only when the entry has a JanusConnection and is not flagged as a placeholder. Each
 * connection owns a single renderer view, which is moved from any old parent before being added,
 * since a view can have only one parent.
 */
package chat.hola.com.app.calling.video.call;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

import java.util.List;

import org.webrtc.SurfaceViewRenderer;

/**
 * The other sides of a call: each one's video feed, or its name while the feed is not there (the
 * placeholder).
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    private final List<CallUserDetails> users;

    public VideosAdapter(List<CallUserDetails> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CallUserDetails user = users.get(position);
        // An entry without user details gets an empty name rather than a null lookup.
        holder.tvName.setText(user.getUserDetails() == null ? "" : user.getUserDetails().getUserName());
        // Holders are recycled, so the frame is emptied first; otherwise a renderer from an
        // earlier binding could stay under this row.
        holder.flVideo.removeAllViews();
        if (user.isToShowPlaceHodler() || user.getJanusConnection() == null) {
            holder.tvName.setVisibility(View.VISIBLE);
        } else {
            SurfaceViewRenderer renderer = user.getJanusConnection().getVideoRenderer();
            // The renderer may still sit in another row's frame from an earlier bind, and adding a
            // view that already has a parent throws.
            if (renderer.getParent() != null) ((ViewGroup) renderer.getParent()).removeView(renderer);
            holder.flVideo.addView(renderer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.tvName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout flVideo;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            flVideo = itemView.findViewById(R.id.flVideo);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
