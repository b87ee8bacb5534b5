/*
 * Binds FriendsActivity's views and click handlers by finding each required id under a source
 * view, storing it in the activity's fields, and later clearing them in unbind. The one-argument
 * constructor uses the activity window's decor view as that source. Clicks on three views pass
 * through DebouncingOnClickListener and call mobileContact, close and addContact on the activity.
 * The constructor must run on the UI thread, and unbind may run only once per binding.
 */
package chat.hola.com.app.friends;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class FriendsActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind uses a null value here to detect
     * that bindings were already cleared.
     */
    private FriendsActivity target;
    /**
     * These three click sources are kept only so unbind can detach their listeners; ivBack and
     * addContact have no field on the activity.
     */
    private View mobileContactView;
    private View backView;
    private View addContactView;

    @UiThread
    public FriendsActivity_ViewBinding(FriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendsActivity_ViewBinding(final FriendsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
        target.srSwipe = Utils.findRequiredViewAsType(source, R.id.srSwipe, "field 'srSwipe'", SwipeRefreshLayout.class);
        // llMobileContact is both a field and a click source, so it is found as a plain View and
        // then cast, letting the same view get the listener.
        View view = Utils.findRequiredView(source, R.id.llMobileContact, "field 'llMobileContact' and method 'mobileContact'");
        target.llMobileContact = Utils.castView(view, R.id.llMobileContact, "field 'llMobileContact'", LinearLayout.class);
        mobileContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.mobileContact();
            }
        });
        target.tvMobileContact = Utils.findRequiredViewAsType(source, R.id.tvMobileContact, "field 'tvMobileContact'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'close'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.addContact, "method 'addContact'");
        addContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addContact();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendsActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the nulled click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvList = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.srSwipe = null;
        target.llMobileContact = null;
        target.tvMobileContact = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views
        // stop referencing the activity.
        mobileContactView.setOnClickListener(null);
        mobileContactView = null;
        backView.setOnClickListener(null);
        backView = null;
        addContactView.setOnClickListener(null);
        addContactView = null;
    }
}
