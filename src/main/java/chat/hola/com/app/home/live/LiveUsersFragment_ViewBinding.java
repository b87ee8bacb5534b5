/*
 * Binds a LiveUsersFragment's views to its fields and routes taps on the go-live button to goLive,
 * then undoes both on unbind. The constructor finds each required view by id under the source
 * view; unbind nulls those fields and removes the listener. Each binding may be unbound once,
 * since unbind clears target and a second call throws.
 */
package chat.hola.com.app.home.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class LiveUsersFragment_ViewBinding implements Unbinder {
    private LiveUsersFragment target;

    /**
     * Kept so unbind can detach the click listener from the same button it was set on.
     */
    private View view7f0a0177;

    @UiThread
    public LiveUsersFragment_ViewBinding(final LiveUsersFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.tvNoBroadCaster = Utils.findRequiredViewAsType(source, R.id.tvNoBroadcaster, "field 'tvNoBroadCaster'", TextView.class);
        target.onLiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvLiveBroadcasters, "field 'onLiveRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.btnGoLive, "method 'goLive'");
        view7f0a0177 = view;
        // The debouncing listener filters repeated rapid taps, so a burst of clicks starts goLive
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goLive();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveUsersFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoBroadCaster = null;
        target.onLiveRecyclerView = null;
        target.tvTitle = null;
        target.refresh = null;
        target.appBarLayout = null;

        // Removing the listener also drops its captured reference to the fragment.
        view7f0a0177.setOnClickListener(null);
        view7f0a0177 = null;
    }
}
