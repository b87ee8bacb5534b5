/*
 * Renders the full user list for choosing members: name, identifier, a label that reflects each
 * model's selected flag, and a circular profile picture. It reads the list reference passed by its
 * constructor, so toggling a model's flag shows on screen only after that row is rebound. Unlike
 * MultiLiveSelectedUsersAdapter it attaches no click listeners itself.
 */
package io.elvovel.groupstreaming.ui.multilive;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import io.elvovel.groupstreaming.ui.R;

import java.util.ArrayList;

public class MultiLiveUsersAdapter extends RecyclerView.Adapter {
  /**
   * Used for strings, inflation, Glide and resources.
   */
  private Context mContext;
  private ArrayList<MultiLiveSelectMembersModel> users;

  MultiLiveUsersAdapter(Context context, ArrayList<MultiLiveSelectMembersModel> users) {
    this.mContext = context;
    this.users = users;

  }

  @Override
  public int getItemCount() {
    // Reports the current size of the shared list, so additions made by its owner count once the
    // adapter is notified.
    return users.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    UsersViewHolder usersViewHolder = (UsersViewHolder) holder;

    // Any exception while binding, for instance an index past the list's end, is printed and the
    // row keeps its previous contents.
    try {
      final MultiLiveSelectMembersModel multiLiveSelectMembersModel =
          users.get(position);
      if (multiLiveSelectMembersModel != null) {
        usersViewHolder.nameText.setText(multiLiveSelectMembersModel.getUserName());

        usersViewHolder.identifierText.setText(
            multiLiveSelectMembersModel.getUserIdentifier());

        // The label is set in both branches because a recycled holder would otherwise keep the
        // previous user's ism_add or ism_remove text.
        if (multiLiveSelectMembersModel.isSelected()) {
          usersViewHolder.selectText.setText(mContext.getString(R.string.ism_remove));
        } else {
          usersViewHolder.selectText.setText(mContext.getString(R.string.ism_add));
        }
        // Glide loads the picture as a bitmap, showing the default image until it arrives; only
        // errors thrown while starting the request reach this catch.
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
    // attachToRoot is false so the RecyclerView, not the inflater, attaches each row.
    return new UsersViewHolder(LayoutInflater.from(mContext)
        .inflate(R.layout.ism_users_item, parent, false));
  }

  static class UsersViewHolder extends RecyclerView.ViewHolder {
    TextView nameText, identifierText, selectText;
    ImageView imageView;

    /**
     * Views are looked up once here and reused on every later bind of this holder.
     */
    UsersViewHolder(@NonNull View itemView) {
      super(itemView);

      nameText = itemView.findViewById(R.id.tvUserName);
      selectText = itemView.findViewById(R.id.tvSelect);
      identifierText = itemView.findViewById(R.id.tvUserIdentifier);
      imageView = itemView.findViewById(R.id.ivUserImage);
    }
  }
}
