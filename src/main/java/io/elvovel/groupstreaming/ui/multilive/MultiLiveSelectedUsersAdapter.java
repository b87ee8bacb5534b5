/*
 * Renders the users already chosen, each row with a name, a circular profile picture and a remove
 * button. The constructor stores the caller's list reference rather than a copy, so changes the
 * owner makes to it appear once the adapter is notified. Tapping remove passes that row's user id
 * to MultiLiveSelectMembersActivity.removeUser, which requires the context to be that activity.
 */
package io.elvovel.groupstreaming.ui.multilive;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import io.elvovel.groupstreaming.ui.R;

import java.util.ArrayList;

public class MultiLiveSelectedUsersAdapter extends RecyclerView.Adapter {
  /**
   * Used for inflation, Glide and resources, and cast to MultiLiveSelectMembersActivity on remove
   * taps.
   */
  private Context mContext;
  private ArrayList<MultiLiveSelectMembersModel> users;

  MultiLiveSelectedUsersAdapter(Context context,
      ArrayList<MultiLiveSelectMembersModel> users) {
    this.mContext = context;
    this.users = users;

  }

  /**
   * Hands over the user id rather than the row position, so the row's current index does not
   * matter at this point.
   */
  private void onRemoveClick(MultiLiveSelectMembersModel multiLiveSelectMembersModel, View v) {
    ((MultiLiveSelectMembersActivity) mContext).removeUser(multiLiveSelectMembersModel.getUserId());
  }

  @Override
  public int getItemCount() {
    return users.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    UsersViewHolder usersViewHolder = (UsersViewHolder) holder;

    // The outer try keeps a failing row, such as an out-of-range position, from crashing the list;
    // the error is only printed.
    try {
      MultiLiveSelectMembersModel multiLiveSelectMembersModel = users.get(position);
      // A null entry skips binding, so a recycled row keeps whatever name, picture and listener it
      // showed before.
      if (multiLiveSelectMembersModel != null) {
        usersViewHolder.nameText.setText(multiLiveSelectMembersModel.getUserName());

        // The listener captures this model rather than the position, so a tap removes the user
        // that was bound to the row.
        usersViewHolder.removeView.setOnClickListener((View v) -> {
          onRemoveClick(multiLiveSelectMembersModel, v);
        });
        // Glide loads the picture as a bitmap and shows the default image until it arrives; the
        // inner catch covers only errors thrown while starting the request, not later load
        // failures.
        try {
          Glide.with(mContext)
              .asBitmap()
              .load(multiLiveSelectMembersModel.getUserProfilePic())
              .placeholder(R.drawable.ism_default_profile_image)
              .into(new BitmapImageViewTarget(usersViewHolder.imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                  RoundedBitmapDrawable circularBitmapDrawable =
                      RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                  circularBitmapDrawable.setCircular(true);
                  usersViewHolder.imageView.setImageDrawable(circularBitmapDrawable);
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
    // Inflated with mContext rather than the parent's context, with attachToRoot false so the
    // RecyclerView attaches the row.
    return new UsersViewHolder(LayoutInflater.from(mContext)
        .inflate(R.layout.ism_selected_members_item, parent, false));
  }

  static class UsersViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    AppCompatImageView imageView, removeView;

    UsersViewHolder(@NonNull View itemView) {
      super(itemView);

      nameText = itemView.findViewById(R.id.tvUserName);
      imageView = itemView.findViewById(R.id.ivUserImage);
      // Views are found once per holder and reused on every bind.
      removeView = itemView.findViewById(R.id.ivRemoveUser);
    }
  }
}
