/*
 * Connects MultiLiveSelectMembersActivity to its layout. It looks up six views by id under a root
 * view, stores them in the activity's fields, and makes the back and next views call back() and
 * moveToNextScreen(). unbind undoes this: it clears the fields, removes the two listeners, and may
 * be called only once.
 */
package chat.hola.com.app.elvovel.groupstreaming.multilive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class MultiLiveSelectMembersActivity_ViewBinding implements Unbinder {
    private MultiLiveSelectMembersActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f0a05ba;
    private View view7f0a06fa;

    @UiThread
    public MultiLiveSelectMembersActivity_ViewBinding(MultiLiveSelectMembersActivity target) {
        // With no root given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultiLiveSelectMembersActivity_ViewBinding(final MultiLiveSelectMembersActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the quoted field if the id is missing or the view
        // has the wrong type, so the layout must contain all six views.
        target.tvMembersCount = Utils.findRequiredViewAsType(source, R.id.tvMembersCount, "field 'tvMembersCount'", TextView.class);
        target.tvNoUsers = Utils.findRequiredViewAsType(source, R.id.tvNoUsers, "field 'tvNoUsers'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rvUsersSelected = Utils.findRequiredViewAsType(source, R.id.rvUsersSelected, "field 'rvUsersSelected'", RecyclerView.class);
        target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rvUsers, "field 'rvUsers'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
        view7f0a05ba = view;
        // The debouncing listener drops a click that arrives too soon after one it has just
        // handled, so a double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivNext, "method 'moveToNextScreen'");
        view7f0a06fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveToNextScreen();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiLiveSelectMembersActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMembersCount = null;
        target.tvNoUsers = null;
        target.refresh = null;
        target.rvUsersSelected = null;
        target.rvUsers = null;
        target.searchView = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // click handlers.
        view7f0a05ba.setOnClickListener(null);
        view7f0a05ba = null;
        view7f0a06fa.setOnClickListener(null);
        view7f0a06fa = null;
    }
}
