/*
 * Shows one category name per row from the injected list of CategoriesCombo rows. Views are
 * inflated from the activity and given the medium typeface once, when each holder is created. Each
 * row's click goes to the listener set through setListener, with the holder's current adapter
 * position.
 */
package chat.hola.com.app.dublycategory.modules;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.lanrato.app.R;

import java.util.List;

/**
 * The music categories, one name a row; a tap goes to the listener that the screen sets.
 */
public class DubCategoryAdapter extends RecyclerView.Adapter<DubCategoryAdapter.CategoryViewHolder> {
    private final List<CategoriesCombo> list;
    private final Activity activity;
    private final TypefaceManager typefaceManager;
    /**
     * Set after construction; until then taps are ignored.
     */
    private CategoryClickListner listener;

    public DubCategoryAdapter(List<CategoriesCombo> list, Activity activity, TypefaceManager typefaceManager) {
        this.list = list;
        this.activity = activity;
        this.typefaceManager = typefaceManager;
    }

    public void setListener(CategoryClickListner listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.dub_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // The row reads the list at bind time, so the list must be changed only together with a
        // notify call.
        holder.tvCategory.setText(list.get(position).getCategory().getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategory;

        CategoryViewHolder(View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            // The typeface is set once per holder, not on each bind.
            tvCategory.setTypeface(typefaceManager.getMediumFont());
            itemView.setOnClickListener(v -> {
                // getAdapterPosition gives the row's current place, so a holder reused for another
                // row reports its new position.
                if (listener != null) listener.onCategoryClick(getAdapterPosition());
            });
        }
    }
}
