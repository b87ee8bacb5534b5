/*
 * RecyclerView adapter that shows contacts someone can forward a message to, with a name search.
 * Rows are bound from a filtered list that starts as the same list object the caller passed in.
 * The Filter swaps that list for the contacts whose names contain the query, ignoring case, and
 * tells the hosting activity whether the search narrowed anything. Each row shows name, status, a
 * selection tick, a star, and either a circular loaded picture or a round initial badge.
 */
package chat.hola.com.app.ForwardMessage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ContactsSecretChat;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Utilities.TextDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

public class Forward_ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext;
    /**
     * The two lists are the same object until a search runs. Every position and count the adapter
     * uses refers to the filtered list.
     */
    private ArrayList<Forward_ContactItem> mOriginalListData = new ArrayList<>(), mFilteredListData;
    private int density;

    public Forward_ContactsAdapter(Context applicationContext, ArrayList<Forward_ContactItem> mOriginalListData) {
        this.mOriginalListData = mOriginalListData;
        this.mFilteredListData = mOriginalListData;
        this.mContext = applicationContext;
        // The cast truncates the density, so 2.75 becomes 2 and the badge font below is 24 * 2 =
        // 48 px.
        this.density = (int) mContext.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.lanrato.app.R.layout.forward_contact_item, viewGroup, false);
        return new ViewHolderForwardToContact(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderForwardToContact.
        configureViewHolderContact((ViewHolderForwardToContact) viewholder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so every row uses the same layout.
        return 1;
    }

    private void configureViewHolderContact(final ViewHolderForwardToContact holder, int position) {

        // The position indexes the filtered list, not the original one.
        Forward_ContactItem contactItem = mFilteredListData.get(position);
        if (contactItem != null) {
            holder.contactName.setText(contactItem.getContactName());
            holder.contactStatus.setText(contactItem.getContactStatus());

            // Both branches set visibility because recycled holders keep the state of the row they
            // showed before.
            if (contactItem.isSelected())
                holder.contactSelected.setVisibility(View.VISIBLE);
            else
                holder.contactSelected.setVisibility(View.GONE);

            if (contactItem.isStar())
                holder.iV_star.setVisibility(View.VISIBLE);
            else
                holder.iV_star.setVisibility(View.GONE);

            // With no image URL, a lettered circle is drawn instead.
            if (contactItem.getContactImage() == null || contactItem.getContactImage().isEmpty()) {
                try {
                    // The letter is the first non-space character of the name. The colour comes
                    // from a 19-entry palette chosen by position, so position 23 uses entry 4. A
                    // null or blank name throws and falls through to the catch.
                    holder.contactImage.setImageDrawable(TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize(24 * density) /* size in px */
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound("" + contactItem.getContactName().trim().charAt(0),
                                    Color.parseColor(AppController.getInstance().getColorCode(holder.getAdapterPosition() % 19))));
                } catch (Exception e) {
                    // Fallback badge with a fixed "C" in the same colour as the normal badge.
                    holder.contactImage.setImageDrawable(TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize(24 * density) /* size in px */
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound("C",
                                    Color.parseColor(AppController.getInstance().getColorCode(holder.getAdapterPosition() % 19))));
                }
            } else {
                try {
                    // Glide shows the placeholder frame until the bitmap arrives.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(contactItem.getContactImage())
                            .centerCrop()
                            .placeholder(com.lanrato.app.R.drawable.chat_attachment_profile_default_image_frame)
                            .into(new BitmapImageViewTarget(holder.contactImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    // setResource is overridden so the loaded square bitmap is
                                    // shown as a circle.
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.contactImage.setImageDrawable(circularBitmapDrawable);
                                }
                    });
                } catch (IllegalArgumentException ex) {
                    // Failures are only logged, and the row keeps whatever image it had.
                    ex.printStackTrace();
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mFilteredListData.size();
    }

    /**
     * Returns the live filtered list, so callers see the rows as currently displayed.
     */
    public ArrayList<Forward_ContactItem> getList() {
        return mFilteredListData;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<Forward_ContactItem> FilteredArrayList;
                // An empty query restores the original list object itself, not a copy.
                if (constraint.length() == 0) {
                    FilteredArrayList = mOriginalListData;
                } else {
                    // The query is lowercased once here, and getFilteredResults lowercases each
                    // name to match.
                    FilteredArrayList = getFilteredResults(constraint.toString().toLowerCase());
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = FilteredArrayList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs after filtering finishes, then rebinds every row against the new list.
                mFilteredListData = (ArrayList<Forward_ContactItem>) results.values;
                notifyDataSetChanged();
                // Told once the field holds the new result, so the screen reads the rows shown.
                if (mContext != null) {
                    // The flag is true when the sizes match, meaning the search hid nothing. That
                    // is also true when every contact matches.
                    if (mContext instanceof ContactsSecretChat) {
                        ((ContactsSecretChat) mContext).showNoSearchResults(constraint, mFilteredListData.size() == mOriginalListData.size());
                    } else if (mContext instanceof ActivityForwardMessage) {
                        ((ActivityForwardMessage) mContext).showNoSearchResults(constraint, (mFilteredListData.size() == mOriginalListData.size()), 1);
                    }
                }
            }
        };
    }

    /**
     * A linear scan keeps the original order. Every contact name must be non-null.
     */
    private ArrayList<Forward_ContactItem> getFilteredResults(String constraint) {
        ArrayList<Forward_ContactItem> results = new ArrayList<>();

        for (Forward_ContactItem item : mOriginalListData) {
            if (item.getContactName().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }
}
