/*
 * Shows one RecyclerView row for each MultiLiveSelectMembersModel in a list the caller passes in,
 * filling in a name, an identifier, an add or remove label, a follow-status icon and a circular
 * profile picture. onCreateViewHolder inflates a row, and UsersViewHolder looks up its five views
 * once. onBindViewHolder then fills those views from the model at the bound position. The list is
 * kept by reference, so its size and contents are read again on every count and bind.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanrato.app.R;

import java.util.ArrayList;

/**
 * Adapter class used by RecyclerView with multi live interface to show list of users.
 */

public class MultiLiveUsersAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and to resolve strings, drawables and resources while binding.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied. After changing it, the caller has to call one of the
     * adapter's notify methods so that the row count and the bound rows stay in step.
     */
    private ArrayList<MultiLiveSelectMembersModel> users;

    /**
     * Instantiates a new Users adapter.
     *
     * @param context the context
     * @param users   the users
     */
    MultiLiveUsersAdapter(Context context, ArrayList<MultiLiveSelectMembersModel> users) {
        this.mContext = context;
        this.users = users;
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call. The constructor does not check for null, so a null list
        // throws here.
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast sits outside the try, so a holder of another type would fail with
        // ClassCastException rather than being logged. onCreateViewHolder below only ever returns
        // a UsersViewHolder.
        UsersViewHolder usersViewHolder = (UsersViewHolder) holder;
        // Any exception while binding, such as an out-of-range position, is printed and swallowed.
        // The row then keeps whatever the recycled holder showed before.
        try {

            MultiLiveSelectMembersModel user = users.get(position);

            // A null entry leaves every view in the row as it was.
            if (user != null) {
                usersViewHolder.nameView.setText(user.getUserName());
                usersViewHolder.identifierView.setText(user.getUserIdentifier());

                // Selected users get the remove string and unselected ones get the add string. The
                // label is set on every bind, so it follows the current selection after a rebind.
                if (user.isSelected()) {
                    usersViewHolder.selectView.setText(mContext.getString(R.string.ism_remove));
                } else {
                    usersViewHolder.selectView.setText(mContext.getString(R.string.ism_add));
                }

                // Follow status 1 shows the following icon, 2 the follower icon and 3 the
                // follower-following icon. Any other value clears the icon.
                switch (user.getFollowStatus()) {
                    case 1:
                        usersViewHolder.followView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gs_ism_ic_following));
                        break;
                    case 2:
                        usersViewHolder.followView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gs_ism_ic_follower));
                        break;
                    case 3:
                        usersViewHolder.followView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gs_ism_ic_follower_following));
                        break;
                    default:
                        usersViewHolder.followView.setImageDrawable(null);
                        break;

                }

                // Exceptions of the two caught types from the load call are logged here, so they
                // do not reach the outer catch. The placeholder stays in the view until the bitmap
                // arrives.
                try {
                    Glide.with(mContext).asBitmap()
                            .load(user.getUserProfilePic())
                            .placeholder(R.drawable.ism_default_profile_image)
                            .into(new BitmapImageViewTarget(usersViewHolder.profileImageView) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    // The target hands the decoded bitmap to this method instead
                                    // of setting it directly, so the picture is wrapped in a
                                    // drawable clipped to a circle. The placeholder does not pass
                                    // through here and is drawn unclipped.
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    usersViewHolder.profileImageView.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                } catch (IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the row's layout params resolve against it.
        return new UsersViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gs_ism_users_item, parent, false));
    }

    /**
     * The type Users view holder.
     */
    static class UsersViewHolder extends RecyclerView.ViewHolder {
        /**
         * These are looked up once per holder, so binding does not repeat findViewById for every
         * row.
         */
        TextView nameView, identifierView, selectView;
        ImageView followView;
        ImageView profileImageView;

        /**
         * Instantiates a new Users view holder.
         *
         * @param itemView the item view
         */
        UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each of these ids has to exist in gs_ism_users_item. Otherwise the field stays null,
            // and binding throws inside the outer try and is logged.
            nameView = itemView.findViewById(R.id.tvUserName);
            selectView = itemView.findViewById(R.id.tvSelect);
            identifierView = itemView.findViewById(R.id.tvUserIdentifier);
            followView = itemView.findViewById(R.id.ivFollower);
            profileImageView = itemView.findViewById(R.id.ivUserImage);

        }
    }
}
