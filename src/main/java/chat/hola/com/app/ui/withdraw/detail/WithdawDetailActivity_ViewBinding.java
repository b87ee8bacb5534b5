/*
 * Binds the withdrawal detail screen's views to fields of a WithdawDetailActivity: the title,
 * date, mode, amount and reason texts, a RecyclerView and the reason container. A debounced click
 * on the back button calls back(). unbind() clears every bound field and the listener, and throws
 * if called a second time.
 */
package chat.hola.com.app.ui.withdraw.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class WithdawDetailActivity_ViewBinding implements Unbinder {

    private WithdawDetailActivity target;

    private View viewIbBack;

    @UiThread
    public WithdawDetailActivity_ViewBinding(WithdawDetailActivity target) {
        // Looks views up from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdawDetailActivity_ViewBinding(final WithdawDetailActivity target, View source) {

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvWithdrawalMode = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalMode, "field 'tvWithdrawalMode'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.llReason = Utils.findRequiredViewAsType(source, R.id.llReason, "field 'llReason'", LinearLayout.class);
        // Only the back button is kept in a field, since it is the only view whose listener
        // unbind() must remove.
        viewIbBack = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
        viewIbBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.back();
            }
        });
    }

    @CallSuper @Override public void unbind() {

        WithdawDetailActivity target = this.target;
        // target doubles as the bound flag: null means unbind() has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDate = null;
        target.tvWithdrawalMode = null;
        target.tvAmount = null;
        target.tvReason = null;
        target.rvList = null;
        target.llReason = null;

        // Removing the listener releases the reference to the activity held by the anonymous
        // listener.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
