/*
 * Binds the row's five views with ButterKnife and sets the user name in a semibold font and the
 * name in a regular one. It keeps the listener, which gets the row's position when the picture is
 * tapped.
 */
package chat.hola.com.app.home.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.lanrato.app.R;

/**
 * One friend row (friend_item) of ContactAdapter and FriendRequestAdapter; FriendViewHolder_ViewBinding
 * fills its views. A tap on the picture goes to the row's listener.
 */
public class FriendViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivProfilePic)
    ImageView ivProfilePic;
    @BindView(R.id.ivStarBadge)
    ImageView ivStarBadge;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tbFollow)
    ToggleButton tbFollow;

    private final ClickListner clickListner;

    public FriendViewHolder(@NonNull View itemView, TypefaceManager typefaceManager, ClickListner clickListner) {
        super(itemView);
        // Binding must come before the font calls below, because the view fields stay null until
        // it runs.
        ButterKnife.bind(this, itemView);
        this.clickListner = clickListner;
        tvUserName.setTypeface(typefaceManager.getSemiboldFont());
        tvName.setTypeface(typefaceManager.getRegularFont());
    }

    @OnClick(R.id.ivProfilePic)
    public void iemClick() {
        // With a null listener, taps do nothing. The position is passed unchecked, so it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        if (clickListner != null)
            clickListner.onItemClick(getAdapterPosition());
    }

    /**
     * Taps on a friend row.
     */
    public interface ClickListner {
        void onItemClick(int position);
    }
}
