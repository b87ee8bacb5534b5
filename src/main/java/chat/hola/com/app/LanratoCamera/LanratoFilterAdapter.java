/*
 * Binds a list of filter entries into rows that show each filter's name, a preview image and a
 * selection mark. The row image is looked up from the filter name. The selected entry is drawn in
 * the primary color with its mark shown, while the others use black or white depending on
 * previewVideo.
 */
package chat.hola.com.app.LanratoCamera;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Utilities;

import com.lanrato.app.R;

import java.util.ArrayList;

public class LanratoFilterAdapter extends RecyclerView.Adapter<ViewHolderLanratoFilters> {

    private Context mContext;
    private ArrayList<LanratoFilterModel> mListData;
    /**
     * Chooses the unselected text color: black when true, white when false.
     */
    private boolean previewVideo;

    public LanratoFilterAdapter(Context context, ArrayList<LanratoFilterModel> mListData, boolean previewVideo) {
        this.mContext = context;
        this.mListData = mListData;
        this.previewVideo = previewVideo;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderLanratoFilters holder, int position) {
        LanratoFilterModel filterData = mListData.get(position);
        if (filterData != null) {
            holder.filterName.setText(filterData.getFilterName());
            // Both branches set the text color and the mark visibility, so a recycled row never
            // keeps the highlight of the item it showed before.
            if (filterData.isSelected()) {
                holder.filterName.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                holder.selectedSign.setVisibility(View.VISIBLE);
            } else {
                holder.filterName.setTextColor(previewVideo ?
                        Color.BLACK :
                        Color.WHITE
                );
                holder.selectedSign.setVisibility(View.GONE);
            }
            // The drawable name is built from the lowercased filter name; for example, a filter
            // named Sepia resolves to effect_sepia, which getDrawableByString looks up.
            holder.filterImage.setImageResource(Utilities.getDrawableByString(mContext, "effect_" + filterData.getFilterName().toLowerCase()));
        }
    }

    @NonNull
    @Override
    public ViewHolderLanratoFilters onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_filter_item, parent, false);
        return new ViewHolderLanratoFilters(view);
    }
}
