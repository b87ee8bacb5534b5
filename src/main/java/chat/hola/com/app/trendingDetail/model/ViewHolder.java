package chat.hola.com.app.trendingDetail.model;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * One post of the trending detail grid: its picture, a play mark for videos, its view count and
 * the lock of a paid post (ViewHolder_ViewBinding); a tap goes to the adapter's listener.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    ImageView ivImage;
    ImageButton ibPlay;
    TextView tvScore;
    RelativeLayout rlLockedPost;
    private final TrendingAdapter adapter;

    public ViewHolder(@NonNull View itemView, TrendingAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    void ivImage() {
        adapter.onItemClick(getAdapterPosition());
    }
}
