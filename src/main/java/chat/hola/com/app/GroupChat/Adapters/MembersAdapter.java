/*
 * Shows selectable contacts as rows and narrows them with a name search. Each row has a name, a
 * status, a selection tick, a star and a round avatar. Two lists are kept: the full list given at
 * construction, and the filtered list that every bind, item count and getList call reads. The
 * filter builds the filtered list from the full one and reports the outcome to the hosting
 * CreateGroup screen. It then publishes the list and redraws every row.
 */
package chat.hola.com.app.GroupChat.Adapters;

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

import chat.hola.com.app.AppController;
import chat.hola.com.app.ForwardMessage.Forward_ContactItem;
import chat.hola.com.app.ForwardMessage.ViewHolderForwardToContact;
import chat.hola.com.app.GroupChat.Activities.CreateGroup;
import chat.hola.com.app.Utilities.TextDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanrato.app.R;

import java.util.ArrayList;

public class MembersAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {
    private Context mContext;
    /**
     * Screen density truncated to an int and used to scale the avatar letter, so a density of 2.75
     * becomes 2.
     */
    private int density;
    /**
     * Holds the same item objects as the full list, so a selection flag set on a filtered item
     * also shows in the full list.
     */
    private ArrayList<Forward_ContactItem> mFilteredListData;
    private ArrayList<Forward_ContactItem> mOriginalListData = new ArrayList();

    public MembersAdapter(Context context, ArrayList<Forward_ContactItem> arrayList) {
        // Both fields start as the caller's own list object, so every contact is shown until a
        // search runs.
        this.mOriginalListData = arrayList;
        this.mFilteredListData = arrayList;
        this.mContext = context;
        this.density = (int) context.getResources().getDisplayMetrics().density;
    }

    private void configureViewHolderContact(ViewHolderForwardToContact viewHolderForwardToContact, int position) {
        Forward_ContactItem forward_ContactItem = this.mFilteredListData.get(position);
        // A null entry returns without binding, so the recycled row keeps whatever it showed
        // before.
        if (forward_ContactItem != null) {
            viewHolderForwardToContact.contactName.setText(forward_ContactItem.getContactName());
            viewHolderForwardToContact.contactStatus.setText(forward_ContactItem.getContactStatus());
            if (forward_ContactItem.isSelected()) {
                viewHolderForwardToContact.contactSelected.setVisibility(View.VISIBLE);
            } else {
                viewHolderForwardToContact.contactSelected.setVisibility(View.GONE);
            }
            if (forward_ContactItem.isStar()) {
                viewHolderForwardToContact.iV_star.setVisibility(View.VISIBLE);
            } else {
                viewHolderForwardToContact.iV_star.setVisibility(View.GONE);
            }
            // A non-empty image URL is loaded as a bitmap. The custom target below wraps it in a
            // circular drawable, so the avatar is round rather than square.
            if (forward_ContactItem.getContactImage() != null && !forward_ContactItem.getContactImage().isEmpty()) {
                try {
                    RequestBuilder<Bitmap> bitmapRequest = Glide.with(this.mContext).asBitmap().load(forward_ContactItem.getContactImage()).centerCrop().placeholder(R.drawable.chat_attachment_profile_default_image_frame);
                    BitmapImageViewTarget bitmapImageViewTarget = new BitmapImageViewTarget(viewHolderForwardToContact.contactImage) {

                        protected void setResource(Bitmap bitmap) {
                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MembersAdapter.this.mContext.getResources(), bitmap);
                            roundedBitmapDrawable.setCircular(true);
                            viewHolderForwardToContact.contactImage.setImageDrawable(roundedBitmapDrawable);
                        }
                    };
                    bitmapRequest.into(bitmapImageViewTarget);
                } catch (IllegalArgumentException illegalArgumentException) {
                    illegalArgumentException.printStackTrace();
                } catch (NullPointerException nullPointerException) {
                    nullPointerException.printStackTrace();
                }
            } else {
                // No picture: show a round avatar with the name's first letter, or "C" if that fails
                try {
                    // The letter is the first character of the trimmed name, drawn white on a
                    // colour picked by row position modulo 19, so row 20 gets colour 1. The font
                    // size is 24 times the truncated density, which is 48 at density 2.
                    viewHolderForwardToContact.contactImage.setImageDrawable(TextDrawable.builder().beginConfig().textColor(Color.WHITE).useFont(Typeface.DEFAULT).fontSize(this.density * 24).bold().toUpperCase().endConfig().buildRound("" + forward_ContactItem.getContactName().trim().charAt(0), Color.parseColor(AppController.getInstance().getColorCode(viewHolderForwardToContact.getAdapterPosition() % 19))));
                } catch (Exception exception) {
                    viewHolderForwardToContact.contactImage.setImageDrawable(TextDrawable.builder().beginConfig().textColor(Color.WHITE).useFont(Typeface.DEFAULT).fontSize(this.density * 24).bold().toUpperCase().endConfig().buildRound("C", Color.parseColor(AppController.getInstance().getColorCode(viewHolderForwardToContact.getAdapterPosition() % 19))));
                }
            }
        }
    }

    /**
     * The name is lower-cased here and the caller lower-cases the query, so matching is a
     * case-insensitive substring test. For example, "an" keeps both "Joanna" and "Andrew", in
     * their original order.
     */
    private ArrayList<Forward_ContactItem> getFilteredResults(String query) {
        ArrayList<Forward_ContactItem> arrayList = new ArrayList<Forward_ContactItem>();
        for (Forward_ContactItem forward_ContactItem : this.mOriginalListData) {
            if (!forward_ContactItem.getContactName().toLowerCase().contains(query)) continue;
            arrayList.add(forward_ContactItem);
        }
        return arrayList;
    }

    public Filter getFilter() {
        return new Filter() {

            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // An empty query yields the full list object itself rather than a copy.
                ArrayList arrayList = charSequence.length() == 0 ? MembersAdapter.this.mOriginalListData : MembersAdapter.this.getFilteredResults(charSequence.toString().toLowerCase());
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = arrayList;
                return filterResults;
            }

            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Sets the filtered list again and redraws every row, because row positions change
                // unpredictably after a search.
                MembersAdapter.this.mFilteredListData = (ArrayList) filterResults.values;
                MembersAdapter.this.notifyDataSetChanged();
                // mContext must be the CreateGroup screen, or the cast throws. The flag passed on
                // is true when the result holds as many items as the full list, as it does for an
                // empty query.
                if (MembersAdapter.this.mContext != null) {
                    CreateGroup createGroup = (CreateGroup) MembersAdapter.this.mContext;
                    boolean unchanged = MembersAdapter.this.mFilteredListData.size() == MembersAdapter.this.mOriginalListData.size();
                    createGroup.showNoSearchResults(charSequence, unchanged);
                }
            }
        };
    }

    public int getItemCount() {
        return this.mFilteredListData.size();
    }

    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Returns the live filtered list, not a copy; when no search is active this is the full list.
     */
    public ArrayList<Forward_ContactItem> getList() {
        return this.mFilteredListData;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.configureViewHolderContact((ViewHolderForwardToContact) viewHolder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gc_select_member, viewGroup, false);
        return new ViewHolderForwardToContact(view);
    }

}
