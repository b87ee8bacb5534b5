/*
 * Binds a list of Friend records into RecyclerView rows that show a username, a full name, a
 * profile picture loaded with Glide, and a Send toggle. The adapter keeps the list it is given by
 * reference, so toggling Send writes the sent flag straight into those Friend objects. setData
 * swaps in a new list and redraws every row. Each ViewHolder forwards taps on the row or on its
 * toggle to the ItemListener, passing the item and its current adapter position.
 */
package chat.hola.com.app.home.social;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.RoundedImageView;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.Friend;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.List;

public class FriendItemAdapter extends RecyclerView.Adapter<FriendItemAdapter.ViewHolder> {
    /**
     * Held by reference rather than copied, so onSentChanged changes the caller's Friend objects;
     * setData replaces the whole list.
     */
    private List<Friend> mItems;
    private ItemListener mListener;
    private Context context;
    private TypefaceManager typefaceManager;


    FriendItemAdapter(Context context, List<Friend> items, ItemListener listener, TypefaceManager typefaceManager) {
        this.context = context;
        mItems = items;
        this.mListener = listener;
        this.typefaceManager = typefaceManager;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            holder.userNameView.setTypeface(typefaceManager.getSemiboldFont());
            holder.nameView.setTypeface(typefaceManager.getRegularFont());
            holder.userNameView.setText(mItems.get(position).getUserName());

            // The last name is appended only when it is non-null and non-empty: "Ana" and "Lee"
            // give "Ana Lee", while an empty last name leaves "Ana" with no trailing space.
            String name = mItems.get(position).getFirstName();
            if(mItems.get(position).getLastName() != null && !mItems.get(position).getLastName().isEmpty())
                name += " " + mItems.get(position).getLastName();
            holder.nameView.setText(name);

            // A null or empty picture falls back to a fixed default image URL, so Glide always
            // gets something to load.
            String profilePic = mItems.get(position).getProfilePic() != null && !mItems.get(position).getProfilePic().isEmpty() ? mItems.get(position).getProfilePic() : "https://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/c_thumb,w_200,g_face/v1551361911/default/profile_pic.png";
            Glide.with(context).asBitmap()
                    .load(profilePic)
                    .centerCrop()
                    .into(holder.profilePicView);

            holder.sendToggle.setEnabled(true);
            // The listener is cleared before setChecked because a recycled holder still carries
            // the listener from its previous row, which would otherwise fire and mark the wrong
            // item as sent.
            holder.sendToggle.setOnCheckedChangeListener(null);
            holder.sendToggle.setChecked(mItems.get(position).isSent());
            // Once an item is sent, its toggle stays disabled and cannot be unchecked. The
            // Sent/Send label is set only here, so it reflects the sent flag as of this bind.
            holder.sendToggle.setEnabled(!mItems.get(position).isSent());
            holder.sendToggle.setText(mItems.get(position).isSent() ? "Sent" : "Send");
            // The lambda uses the position captured during this bind, not a position looked up at
            // click time.
            holder.sendToggle.setOnCheckedChangeListener((buttonView, isChecked) -> onSentChanged(position, holder, buttonView, isChecked));
        } catch (Exception e) {
            // binding errors are ignored
        }
    }

    /**
     * Stores the new state on the Friend and disables the toggle once it is checked; unchecking
     * only clears the flag.
     */
    private void onSentChanged(int position, ViewHolder holder, CompoundButton buttonView, boolean isChecked) {
        mItems.get(position).setSent(isChecked);
        if(isChecked)
            holder.sendToggle.setEnabled(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.follow_bottom_sheet_item, parent, false));
    }

    interface ItemListener {
        void onItemClick(Friend item, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;
        TextView userNameView;
        RoundedImageView profilePicView;
        ToggleButton sendToggle;

        ViewHolder(View itemView) {
            super(itemView);
            // The row and its toggle both report to onClick. A tap on the toggle flips its checked
            // state, which runs onSentChanged, and also notifies the ItemListener.
            itemView.setOnClickListener(this);
            nameView = itemView.findViewById(R.id.tvName);
            userNameView = itemView.findViewById(R.id.tvUserName);
            profilePicView = itemView.findViewById(R.id.ivProfilePic);
            sendToggle = itemView.findViewById(R.id.tbSend);
            sendToggle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // When no listener is set, taps do nothing beyond the toggle's own state change.
            if (mListener != null) {
                mListener.onItemClick(mItems.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    /**
     * Keeps the new list by reference and rebinds all rows, which also resets each toggle from the
     * new items' sent flags.
     */
    public void setData(List<Friend> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }
}
