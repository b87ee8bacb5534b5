/*
 * Holds the views of one row in a RecyclerView list: a profile picture, a name, a username and a
 * follow toggle. They are found by id once, when the holder is built, and each text view gets its
 * font from the TypefaceManager.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.hola.com.app.Utilities.TypefaceManager;

import com.lanrato.app.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivProfilePic)
    ImageView profilePic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tbFollow)
    ToggleButton tbFollow;

    public ViewHolder(@NonNull View itemView, TypefaceManager typefaceManager) {
        super(itemView);
        // Binding must come before the setTypeface calls. The fields stay null until ButterKnife
        // fills them from itemView.
        ButterKnife.bind(this, itemView);
        tvName.setTypeface(typefaceManager.getSemiboldFont());
        tvUserName.setTypeface(typefaceManager.getRegularFont());
        tbFollow.setTypeface(typefaceManager.getRegularFont());
    }
}
