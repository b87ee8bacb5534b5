/*
 * Binds two parallel lists, file paths and their video flags, to item views. Each bind loads the
 * file at that position into the thumbnail with Glide and shows the video icon only when the flag
 * is true. A tap reports that path and flag to the listener.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments.CustomGallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.io.File;
import java.util.List;

/**
 * The pictures and clips of the bucket chosen in the camera's gallery, one thumbnail each (a clip
 * with its icon); a tap picks one.
 */
public class CustomGalleryMediaAdapter extends RecyclerView.Adapter<CustomGalleryMediaViewholder> {
    public interface Listener {
        void picked(String path, boolean video);
    }

    /**
     * Both lists are read at the same index, so videos must be at least as long as paths. The item
     * count comes from paths alone.
     */
    private final List<String> paths;
    private final List<Boolean> videos;
    private final Listener listener;

    public CustomGalleryMediaAdapter(List<String> paths, List<Boolean> videos, Listener listener) {
        this.paths = paths;
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomGalleryMediaViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomGalleryMediaViewholder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_gallery_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomGalleryMediaViewholder holder, int position) {
        String path = paths.get(position);
        boolean video = videos.get(position);
        Glide.with(holder.itemView).load(new File(path)).into(holder.thumbNailImage);
        holder.videoIcon.setVisibility(video ? View.VISIBLE : View.GONE);
        // The click keeps the path and flag read at bind time, so if the lists change without a
        // rebind, a tap reports the old entry.
        holder.itemView.setOnClickListener(v -> listener.picked(path, video));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
