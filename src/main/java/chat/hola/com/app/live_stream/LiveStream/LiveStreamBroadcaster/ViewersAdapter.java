package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.stories.model.Viewer;
import com.lanrato.app.R;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * The viewers of a live, one row (ViewHolder) a viewer, over the list the screen shares with it.
 */
public class ViewersAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<Viewer> viewers;
    private final Context context;
    private final TypefaceManager typefaceManager;
    /** The follow toggle's handler: the screen follows or unfollows the row's viewer. */
    BiConsumer<LiveViewer, Boolean> onFollow;

    /** A viewer of the live as its topic tells it: who, and whether the host follows them. */
    static class LiveViewer extends Viewer {
        String userId;
        int followStatus;
    }

    public ViewersAdapter(List<Viewer> viewers, Context context, TypefaceManager typefaceManager) {
        this.viewers = viewers;
        this.context = context;
        this.typefaceManager = typefaceManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_viewer, parent, false),
                typefaceManager);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Viewer viewer = viewers.get(position);
        holder.tvName.setText(viewer.getUserName());
        holder.tvUserName.setText(viewer.getUserName());
        holder.tbFollow.setChecked(((LiveViewer) viewer).followStatus == 1);
        holder.tbFollow.setOnClickListener(v -> onFollow.accept((LiveViewer) viewer, holder.tbFollow.isChecked()));
    }

    @Override
    public int getItemCount() {
        return viewers.size();
    }
}
