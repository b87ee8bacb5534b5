/*
 * RecyclerView adapter for suggested users. It holds the injected user list by reference, and
 * setUsers empties that list, copies the new users in and redraws every row. Each row shows the
 * user name, a full name built from the first and last names, and a circle-cropped profile picture
 * loaded with Glide.
 */
package chat.hola.com.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.User;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The users suggested to follow on the home feed (HomeContract.View.setSuggestedUsers), one
 * suggest_user_item each. The list is the scoped user list, held by reference.
 */
public class SuggestUserAdapter extends RecyclerView.Adapter<SuggestUserAdapter.ViewHolder> {
    private Context context;
    private ArrayList<User> users;
    private TypefaceManager typefaceManager;

    @Inject
    public SuggestUserAdapter(Context context, ArrayList<User> users, TypefaceManager typefaceManager) {
        this.context = context;
        this.users = users;
        this.typefaceManager = typefaceManager;
    }

    /** The suggested people anew (the scoped list is kept, its content replaced). */
    public void setUsers(ArrayList<User> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.suggest_user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        User user = users.get(position);
        holder.tvUserName.setText(user.getUserName());
        // A null first name becomes empty, and the last name is appended after a space only when
        // it is non-null and non-empty. For example, first "Ana" with last null gives "Ana"; first
        // null with last "Ruiz" gives " Ruiz".
        String name = user.getFirstName() != null ? user.getFirstName() : "";
        if (user.getLastName() != null && !user.getLastName().isEmpty())
            name += " " + user.getLastName();
        holder.tvName.setText(name);
        // profile_one is shown until the picture has loaded.
        Glide.with(context).load(user.getProfilePic()).placeholder(R.drawable.profile_one).circleCrop()
                .into(holder.ivProfilePic);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Fonts are set once when a holder is created rather than on each bind, since they don't
     * depend on the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProfilePic;
        TextView tvUserName, tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivProfilePic = itemView.findViewById(R.id.ivProfilePic);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvName = itemView.findViewById(R.id.tvName);
            tvUserName.setTypeface(typefaceManager.getSemiboldFont());
            tvName.setTypeface(typefaceManager.getRegularFont());
        }
    }
}
