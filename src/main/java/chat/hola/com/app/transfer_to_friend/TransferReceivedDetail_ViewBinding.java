/*
 * Connects a TransferReceivedDetail screen to its layout. The two-argument constructor finds each
 * required view by id under a root view, stores it in the matching target field, and routes
 * debounced clicks on the back view to target.back(). unbind() reverses this by clearing those
 * fields and the listener. The only shared state is the stored target and back view. unbind() must
 * run after construction and only once.
 */
package chat.hola.com.app.transfer_to_friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class TransferReceivedDetail_ViewBinding implements Unbinder {
    /**
     * Cleared to null in unbind(), which is how a repeated unbind() is detected.
     */
    private TransferReceivedDetail target;

    /**
     * Kept only so unbind() can detach the click listener it was given.
     */
    private View iVBack;

    @UiThread
    public TransferReceivedDetail_ViewBinding(TransferReceivedDetail target) {
        // Uses the target's window decor view as the root, so every id lookup searches the whole
        // window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferReceivedDetail_ViewBinding(final TransferReceivedDetail target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected class. The
        // quoted name identifies the failing field in the error message.
        target.rL_root = Utils.findRequiredViewAsType(source, R.id.rL_root, "field 'rL_root'", RelativeLayout.class);
        target.rL_accept = Utils.findRequiredViewAsType(source, R.id.rL_accept, "field 'rL_accept'", RelativeLayout.class);
        target.iV_accepted = Utils.findRequiredViewAsType(source, R.id.iV_accepted, "field 'iV_accepted'", ImageView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
        target.tV_accepted = Utils.findRequiredViewAsType(source, R.id.tV_accepted, "field 'tV_accepted'", TextView.class);
        target.tV_acceptAmt = Utils.findRequiredViewAsType(source, R.id.tV_acceptAmt, "field 'tV_acceptAmt'", TextView.class);
        target.iV_userImage = Utils.findRequiredViewAsType(source, R.id.iV_userImage, "field 'iV_userImage'", ImageView.class);
        target.tV_status = Utils.findRequiredViewAsType(source, R.id.tV_status, "field 'tV_status'", TextView.class);
        target.tV_amount = Utils.findRequiredViewAsType(source, R.id.tV_amount, "field 'tV_amount'", TextView.class);
        target.tV_userName = Utils.findRequiredViewAsType(source, R.id.tV_userName, "field 'tV_userName'", TextView.class);
        target.iV_tick = Utils.findRequiredViewAsType(source, R.id.iV_tick, "field 'iV_tick'", ImageView.class);
        target.tV_amountMsg = Utils.findRequiredViewAsType(source, R.id.tV_amountMsg, "field 'tV_amountMsg'", TextView.class);
        target.tV_time = Utils.findRequiredViewAsType(source, R.id.tV_time, "field 'tV_time'", TextView.class);
        target.tV_reason = Utils.findRequiredViewAsType(source, R.id.tV_reason, "field 'tV_reason'", TextView.class);
        target.rL_reason = Utils.findRequiredViewAsType(source, R.id.rL_reason, "field 'rL_reason'", RelativeLayout.class);
        target.tV_transId = Utils.findRequiredViewAsType(source, R.id.tV_transId, "field 'tV_transId'", TextView.class);
        target.tV_from = Utils.findRequiredViewAsType(source, R.id.tV_from, "field 'tV_from'", TextView.class);
        target.tV_to = Utils.findRequiredViewAsType(source, R.id.tV_to, "field 'tV_to'", TextView.class);
        View view;
        // The back view is not stored on the target. It is only needed as the source of the back()
        // click, and the quoted text names that method in any lookup error.
        view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
        iVBack = view;
        // ButterKnife's debouncing listener ignores a second click arriving before the first is
        // handled, so back() is not called twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferReceivedDetail target = this.target;
        // A second unbind() fails here, because the first call already set the stored target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the target from keeping views alive after unbind.
        target.rL_root = null;
        target.rL_accept = null;
        target.iV_accepted = null;
        target.pbProgress = null;
        target.tV_accepted = null;
        target.tV_acceptAmt = null;
        target.iV_userImage = null;
        target.tV_status = null;
        target.tV_amount = null;
        target.tV_userName = null;
        target.iV_tick = null;
        target.tV_amountMsg = null;
        target.tV_time = null;
        target.tV_reason = null;
        target.rL_reason = null;
        target.tV_transId = null;
        target.tV_from = null;
        target.tV_to = null;

        // The anonymous listener captures target. Leaving it set would keep the target reachable
        // from the back view.
        iVBack.setOnClickListener(null);
        iVBack = null;
    }
}
