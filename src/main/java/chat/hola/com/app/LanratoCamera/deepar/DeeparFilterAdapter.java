/*
 * Binds a list of AR effects to RecyclerView rows. Each row shows the effect name, a highlight and
 * check sign when the effect is marked selected, and a round letter badge on a colour picked by
 * position. The adapter keeps the caller's list by reference, so after changing the list or
 * toggling selection the caller must notify the adapter. Rows are inflated from the filter item
 * layout into the shared ViewHolderLanratoFilters holder.
 */
package chat.hola.com.app.LanratoCamera.deepar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.LanratoCamera.ViewHolderLanratoFilters;
import chat.hola.com.app.LanratoCamera.deepar.ar.AREffect;
import chat.hola.com.app.Utilities.TextDrawable;

import com.lanrato.app.R;

import java.util.ArrayList;

public class DeeparFilterAdapter extends RecyclerView.Adapter<ViewHolderLanratoFilters> {

    private Context mContext;
    private ArrayList<AREffect> mListData;
    /**
     * Density is cut to a whole number, so the badge font size moves in whole steps: at density
     * 2.75 this holds 2, and the font is 2 * 24 = 48 px.
     */
    private int density;

    public DeeparFilterAdapter(Context context, ArrayList<AREffect> listData){
        this.mContext = context;
        this.mListData = listData;
        density = (int) context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read with no check.
        return mListData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderLanratoFilters holder, int position) {
        AREffect arEffect = mListData.get(position);
        // A null entry skips all binding, so the recycled holder keeps whatever an earlier binding
        // put in it.
        if (arEffect != null) {
            holder.filterName.setText(arEffect.getEffectName());

            // Both branches set the colour and the check sign's visibility, because holders are
            // recycled and state left by another row would otherwise show through.
            if (arEffect.isSelected()) {
                holder.filterName.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                holder.selectedSign.setVisibility(View.VISIBLE);
            } else {
                holder.filterName.setTextColor(Color.WHITE);
                holder.selectedSign.setVisibility(View.GONE);
            }
            // An empty or blank name makes charAt(0) throw, and an unparsable colour string makes
            // parseColor throw; in either case the catch clears the image instead of failing the
            // bind.
            try {
                // The badge letter is the first character of the trimmed name, upper-cased. The
                // background cycles through 19 colour codes by adapter position, so position 23
                // uses index 23 % 19 = 4.
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize(density * 24) /* size in px */
                            .bold()
                            .toUpperCase()
                        .endConfig()
                        .buildRound(arEffect.getEffectName().trim().charAt(0) + "",
                                Color.parseColor(AppController.getInstance().getColorCode(holder.getAdapterPosition() % 19)));
                holder.filterImage.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the image stops a recycled row from showing the previous row's badge.
                holder.filterImage.setImageDrawable(null);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolderLanratoFilters onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout params resolve, and attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_filter_item, parent, false);
        return new ViewHolderLanratoFilters(view);
    }
}
