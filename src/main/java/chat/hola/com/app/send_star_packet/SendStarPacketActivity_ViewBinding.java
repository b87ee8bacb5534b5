/*
 * Binds SendStarPacketActivity's views and click handlers through ButterKnife. The constructor
 * looks up the amount field and the main layout, and wires the back icon and the done row to the
 * activity's back() and done() methods. unbind() is meant to be called once after binding: it
 * clears the activity fields and the listeners, and a second call throws.
 */
package chat.hola.com.app.send_star_packet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class SendStarPacketActivity_ViewBinding implements Unbinder {
    private SendStarPacketActivity target;

    private View view2131363216;

    private View view2131364230;

    @UiThread
    public SendStarPacketActivity_ViewBinding(SendStarPacketActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendStarPacketActivity_ViewBinding(final SendStarPacketActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if its id is missing from source, and the error names the
        // field or method in its message.
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.eT_amount, "field 'et_amount'", EditText.class);
        target.ll_mainView = Utils.findRequiredViewAsType(source, R.id.ll_mainView, "field 'll_mainView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
        view2131363216 = view;
        // This listener keeps the activity reachable through target, which is why unbind() removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rL_done, "method 'done'");
        view2131364230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.done();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SendStarPacketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_amount = null;
        target.ll_mainView = null;

        view2131363216.setOnClickListener(null);
        view2131363216 = null;
        view2131364230.setOnClickListener(null);
        view2131364230 = null;
    }
}
