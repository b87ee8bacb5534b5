/*
 * Shows each business category as a one-line row and turns a tap into the hosting activity's
 * result. The activity finishes with RESULT_OK and an intent carrying the tapped category's id and
 * name, so the screen that started it for a result receives the choice. The adapter keeps a
 * reference to the list it was given and reads it on every bind and count, so changes to that list
 * show only after the adapter is notified.
 */
package chat.hola.com.app.profileScreen.business.category;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.profileScreen.model.BusinessCategory;

import com.lanrato.app.R;

import java.util.List;

/**
 * The business categories, one a row; a tap hands the category back to the activity's caller as
 * "categoryId" and "categoryName".
 */
public class BusinessCategoryAdapter extends RecyclerView.Adapter<BusinessCategoryAdapter.Holder> {
    private final List<BusinessCategory.Data> categories;
    private final Activity context;
    private final TypefaceManager typefaceManager;

    public BusinessCategoryAdapter(List<BusinessCategory.Data> categories, Activity context, TypefaceManager typefaceManager) {
        this.categories = categories;
        this.context = context;
        this.typefaceManager = typefaceManager;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself, while the
        // row's layout params still come from the parent.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_business_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BusinessCategory.Data category = categories.get(position);
        holder.tvCategoryName.setText(category.getName());
        holder.tvCategoryName.setTypeface(typefaceManager.getRegularFont());
        // The listener captures the category bound at this position, and each bind replaces it, so
        // a recycled row always reports the category it currently shows.
        holder.itemView.setOnClickListener(v -> {
            context.setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("categoryId", category.getId())
                    .putExtra("categoryName", category.getName()));
            context.finish();
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvCategoryName;

        Holder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
        }
    }
}
