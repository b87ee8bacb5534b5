/*
 * Shows each chosen user as a RecyclerView row with a name, a circular profile picture and a
 * remove button. The adapter reads directly from the list it was given, so the caller must call
 * the adapter's notify methods after changing that list. Tapping remove passes the user's id back
 * to the hosting MultiLiveSelectMembersActivity.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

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
import com.lanrato.app.R;

import java.util.ArrayList;

 public class MultiLiveSelectedUsersAdapter extends RecyclerView.Adapter {
    private ArrayList<MultiLiveSelectMembersModel> users;
    /**
     * Used for inflating rows, loading images and reaching the host activity; it must be a
     * MultiLiveSelectMembersActivity, or a remove tap throws ClassCastException.
     */
    private Context context;

     MultiLiveSelectedUsersAdapter(Context context,ArrayList<MultiLiveSelectMembersModel> users) {
        this.context=context;
        // Keeps the caller's list rather than a copy, so getItemCount and binding see its current
        // size and contents.
        this.users=users;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UsersViewHolder usersViewHolder = (UsersViewHolder) holder;
        // Any exception during binding is caught and printed. For a null entry nothing is set, so
        // the row keeps whatever the recycled holder showed before.
        try {
            MultiLiveSelectMembersModel usersModel = users.get(position);
            if (usersModel != null) {
                usersViewHolder.nameView.setText(usersModel.getUserName());
                usersViewHolder.removeView.setOnClickListener(view -> onRemoveClick(usersModel, view));
                try {
                    // Glide loads the picture as a Bitmap so that setResource can wrap it in a
                    // circular drawable; the placeholder shows until loading finishes.
                    Glide.with(context).asBitmap().load(usersModel.getUserProfilePic()).placeholder(R.drawable.ism_default_profile_image).into(new BitmapImageViewTarget(usersViewHolder.imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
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

    private void onRemoveClick(MultiLiveSelectMembersModel usersModel, View view) {
        ((MultiLiveSelectMembersActivity) context).removeUser(usersModel.getUserId());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UsersViewHolder(LayoutInflater.from(context).inflate(R.layout.ism_selected_members_item, parent, false));
    }

    static class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        AppCompatImageView imageView,removeView;

        UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvUserName);
            imageView = itemView.findViewById(R.id.ivUserImage);
            removeView = itemView.findViewById(R.id.ivRemoveUser);
        }
    }
}
