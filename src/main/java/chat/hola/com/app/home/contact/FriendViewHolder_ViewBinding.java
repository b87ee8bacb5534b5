/*
 * Wires a FriendViewHolder's view fields to child views found in its row layout, and sends taps on
 * the profile picture to the holder's iemClick, using ButterKnife's lookup helpers. The
 * constructor does the lookups and attaches the listener. unbind may then run once, which clears
 * the fields and detaches the listener.
 */
package chat.hola.com.app.home.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class FriendViewHolder_ViewBinding implements Unbinder {
    private FriendViewHolder target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    private View ivProfilePicView;

    @UiThread
    public FriendViewHolder_ViewBinding(final FriendViewHolder target, View source) {
        this.target = target;

        View view;
        // Fails if source has no view with this id. The description names both the field and the
        // click method, so the error message shows which binding broke.
        view = Utils.findRequiredView(source, R.id.ivProfilePic, "field 'ivProfilePic' and method 'iemClick'");
        target.ivProfilePic = Utils.castView(view, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
        ivProfilePicView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap does not run iemClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iemClick();
            }
        });
        target.ivStarBadge = Utils.findRequiredViewAsType(source, R.id.ivStarBadge, "field 'ivStarBadge'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tbFollow = Utils.findRequiredViewAsType(source, R.id.tbFollow, "field 'tbFollow'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendViewHolder target = this.target;
        // A second unbind fails here rather than working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProfilePic = null;
        target.ivStarBadge = null;
        target.tvUserName = null;
        target.tvName = null;
        target.tbFollow = null;

        ivProfilePicView.setOnClickListener(null);
        ivProfilePicView = null;
    }
}
