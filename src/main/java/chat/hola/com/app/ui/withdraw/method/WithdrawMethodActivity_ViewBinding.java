/*
 * Wires a WithdrawMethodActivity's views to its fields, and its back and withdraw-logs buttons to
 * its methods, then undoes that wiring. The two-argument constructor looks up each view by id
 * under the given root and keeps the two clickable views, so unbind can later detach their
 * listeners. unbind clears every field it set, and calling it a second time throws.
 */
package chat.hola.com.app.ui.withdraw.method;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class WithdrawMethodActivity_ViewBinding implements Unbinder {
    private WithdrawMethodActivity target;

    /**
     * Holds the back button so unbind can remove its click listener.
     */
    private View view7f0a05ba;

    private View view7f0a0199;

    @UiThread
    public WithdrawMethodActivity_ViewBinding(WithdrawMethodActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawMethodActivity_ViewBinding(final WithdrawMethodActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent or the view has the wrong class, and the
        // quoted text names the field in that error.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'ibBack'");
        view7f0a05ba = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap calls ibBack
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ibBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWithdrawLogs, "method 'btnWithdrawLogs'");
        view7f0a0199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnWithdrawLogs();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawMethodActivity target = this.target;
        // Nulling target first is what makes a second unbind fail here instead of touching views
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalance = null;
        target.rvList = null;
        target.tvTitle = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        view7f0a05ba.setOnClickListener(null);
        view7f0a05ba = null;
        view7f0a0199.setOnClickListener(null);
        view7f0a0199 = null;
    }
}
