/*
 * Shows a list of ProgressBarModel items as segments of a bar, each item's view type chosen by
 * isVideoItem(). Only video items are bound: their width is the model's stored pixel width, and
 * their colour is primary while playing, gray otherwise. Gap items are inflated from their own
 * layout and left as inflated.
 */
package chat.hola.com.app.LanratoCamera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

import java.util.ArrayList;

/**
 * The preview's segment bar: a bar as wide as each segment's share of the maximum length, the one
 * playing in the primary colour, and a gap after each.
 */
public class ProgressBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_VIDEO = 0, TYPE_GAP = 1;

    private final Context mContext;
    /**
     * Held by reference, not copied, so the caller's later edits are what the adapter reads; the
     * caller must notify it after changing the list.
     */
    private final ArrayList<ProgressBarModel> mListData;

    public ProgressBarAdapter(Context context, ArrayList<ProgressBarModel> mListData) {
        this.mContext = context;
        this.mListData = mListData;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A video item maps to TYPE_VIDEO, anything else to TYPE_GAP, so onCreateViewHolder can
        // pick the layout.
        return mListData.get(position).isVideoItem() ? TYPE_VIDEO : TYPE_GAP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_VIDEO) {
            return new ViewHolderProgressVideoItem(inflater.inflate(R.layout.item_progress_video, parent, false));
        }
        return new ViewHolderProgressGapItem(inflater.inflate(R.layout.item_progress_gap, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Gap holders skip binding, so a recycled gap view keeps its layout size and colour.
        if (holder instanceof ViewHolderProgressVideoItem) {
            ProgressBarModel model = mListData.get(position);
            View progressView = ((ViewHolderProgressVideoItem) holder).progressView;
            ViewGroup.LayoutParams params = progressView.getLayoutParams();
            params.width = model.getProgressViewWidth();
            progressView.setLayoutParams(params);
            progressView.setBackgroundColor(ContextCompat.getColor(mContext,
                    model.isPlaying() ? R.color.colorPrimary : R.color.gray));
        }
    }
}
