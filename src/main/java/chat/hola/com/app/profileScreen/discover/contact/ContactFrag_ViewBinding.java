/*
 * Connects a ContactFrag's widget fields to views found under a root view, sends taps on the
 * follow-all button to followAll, and undoes all of it on unbind. The constructor looks up each
 * view by id with ButterKnife's Utils, which throws if a view is missing or has the wrong type.
 * unbind clears the fields and the click listener, and it may run only once per binding.
 */
package chat.hola.com.app.profileScreen.discover.contact;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ContactFrag_ViewBinding implements Unbinder {
    private ContactFrag target;

    /**
     * Keeps the follow-all button so unbind can still detach its listener after the target's field
     * has been nulled.
     */
    private View view7f0a0175;

    @UiThread
    public ContactFrag_ViewBinding(final ContactFrag target, View source) {
        this.target = target;

        View view;
        target.mRecyclerContact = Utils.findRequiredViewAsType(source, R.id.recyclerContact, "field 'mRecyclerContact'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        // Fetched as a plain View first, so one reference serves the typed field, the kept field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.btnFollowAll, "field 'btnFollowAll' and method 'followAll'");
        target.btnFollowAll = Utils.castView(view, R.id.btnFollowAll, "field 'btnFollowAll'", Button.class);
        view7f0a0175 = view;
        // DebouncingOnClickListener drops a tap that comes while an earlier click is still being
        // handled, so a fast double tap calls followAll once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followAll();
            }
        });
        target.srSwipe = Utils.findRequiredViewAsType(source, R.id.srSwipe, "field 'srSwipe'", SwipeRefreshLayout.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.llPermission = Utils.findRequiredViewAsType(source, R.id.llPermission, "field 'llPermission'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactFrag target = this.target;
        // A second call throws instead of passing silently, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerContact = null;
        target.tvTitle = null;
        target.tvMsg = null;
        target.btnFollowAll = null;
        target.srSwipe = null;
        target.llHeader = null;
        target.tvEmpty = null;
        target.llEmpty = null;
        target.llPermission = null;

        // Detaching the listener drops the anonymous class's hold on the fragment.
        view7f0a0175.setOnClickListener(null);
        view7f0a0175 = null;
    }
}
