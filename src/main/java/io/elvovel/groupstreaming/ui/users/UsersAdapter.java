/*
 * Shows users in a RecyclerView, one row per UsersModel, with name, identifier and a circular
 * profile image loaded with Glide. Every row is inflated from one item layout. Binding fills the
 * row from the model at its position. Tapping a row passes that model to the hosting UsersActivity
 * through selectUser. The list is kept by reference, so getItemCount and binding read whatever the
 * caller has put in it.
 */
package io.elvovel.groupstreaming.ui.users;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import io.elvovel.groupstreaming.ui.R;

import java.util.ArrayList;

/**
 * The type Users adapter.
 */
public class UsersAdapter extends RecyclerView.Adapter {
  /**
   * Must be a UsersActivity, since row clicks cast it to one; any other context makes a click
   * throw ClassCastException.
   */
  private Context mContext;

  private ArrayList<UsersModel> users;

  /**
   * Instantiates a new Users adapter.
   *
   * @param context the context
   * @param users the users
   */
  UsersAdapter(Context context, ArrayList<UsersModel> users) {

    mContext = context;
    this.users = users;
  }

  /**
   * Passes the clicked user to the hosting activity for selection.
   */
  private void onUserClicked(UsersModel user,View view)
  {
    ((UsersActivity)mContext).selectUser(user);
  }

  @Override
  public int getItemCount() {
    return users.size();
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only returns UsersViewHolder instances.
    final UsersViewHolder viewHolder = (UsersViewHolder)holder;
    try {
      final UsersModel usersModel = users.get(position);
      // Null entries still count in getItemCount but are not bound, so their row keeps whatever an
      // earlier item put there.
      if (usersModel != null) {
        viewHolder.userName.setText(usersModel.getUserName());
        viewHolder.userIdentifier.setText(usersModel.getUserIdentifier());
        // Each bind replaces the listener with one holding this position's model, so a recycled
        // row reports its current user.
        viewHolder.selectLayout.setOnClickListener(view -> onUserClicked(usersModel, view));
        try {
          // Loads a Bitmap rather than a drawable so setResource can wrap it; the placeholder
          // shows until loading ends.
          Glide.with(mContext).asBitmap().load(usersModel.getUserProfileImageUrl())
              .placeholder(R.drawable.ism_default_profile_image)
              .into(new BitmapImageViewTarget(viewHolder.userImage) {

                @Override
                protected void setResource(Bitmap resource) {
                  // The decoded bitmap is wrapped and made circular instead of being set directly
                  // on the image view.
                  RoundedBitmapDrawable circularBitmapDrawable =
                      RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);

                  circularBitmapDrawable.setCircular(true);
                  viewHolder.userImage.setImageDrawable(circularBitmapDrawable);
                }
              });
        } catch (IllegalArgumentException | NullPointerException e) {
          // Glide.with throws IllegalArgumentException for a destroyed activity; the error is
          // printed and the row keeps its text.
          e.printStackTrace();
        }
      }
    } catch (Exception e) {
      // Any other failure, such as a position outside the list, is printed and the row is left as
      // it was.
      e.printStackTrace();
    }
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    // attachToRoot is false so RecyclerView adds the row itself while the parent's layout params
    // still apply.
    return new UsersViewHolder(
        LayoutInflater.from(mContext).inflate(R.layout.ism_users_item, viewGroup, false));
  }

  /**
   * The type Users view holder.
   */
  static class UsersViewHolder extends RecyclerView.ViewHolder {
    /**
     * The User name.
     */
    TextView userName,
    /**
     * The User identifier.
     */
    userIdentifier;
    /**
     * The User image.
     */
    ImageView userImage;
    /**
     * The Select layout.
     */
    RelativeLayout selectLayout;

    /**
     * Instantiates a new Users view holder.
     *
     * @param itemView the item view
     */
    UsersViewHolder(@NonNull View itemView) {
      super(itemView);
      // Views are found once per holder and reused on every later bind.
      userName = itemView.findViewById(R.id.tvUserName);
      userIdentifier = itemView.findViewById(R.id.tvUserIdentifier);
      userImage = itemView.findViewById(R.id.ivUserImage);
      selectLayout = itemView.findViewById(R.id.rlSelect);
    }
  }
}
