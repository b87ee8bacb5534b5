/*
 * Shows one thumbnail per post in the given list of Data, inflating music_item for each cell.
 * Binding loads the post's thumbnailUrl1 through Glide tied to the activity, so pending loads stop
 * along with the activity.
 */
package chat.hola.com.app.music;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

/**
 * The posts made with one sound, as a grid of their thumbnails.
 */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {
    /**
     * Kept as the caller's own list, not a copy. Item count and binding read it directly, so a
     * caller that changes the list must notify this adapter.
     */
    private final List<Data> dataList;
    private final Activity mContext;

    public MusicAdapter(List<Data> dataList, Activity mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Data data = dataList.get(position);
        Glide.with(mContext).load(data.getThumbnailUrl1()).into(holder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumbnail;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding on scroll reuses the view instead of
            // searching the tree again.
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
        }
    }
}
