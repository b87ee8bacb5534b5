/*
 * Binds the views of a FollowersActivity layout to that activity's fields and sends clicks on the
 * back button to target.back(). When the activity no longer needs them, unbind clears those
 * references. The one-argument constructor finds views under the activity window's decor view,
 * while the two-argument one accepts any root view. unbind may run only once per binding object,
 * because a second call throws.
 */
package chat.hola.com.app.profileScreen.followers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.lanrato.app.R;

public class FollowersActivity_ViewBinding implements Unbinder {
    private FollowersActivity target;

    private View ivBackView;

    @UiThread
    public FollowersActivity_ViewBinding(FollowersActivity target) {
        // The decor view is the lookup root, so the activity's content view must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowersActivity_ViewBinding(final FollowersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // names both the field and the click method for that error.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // The raw view is kept so unbind can still detach its listener after target.ivBack has
        // been nulled.
        ivBackView = view;
        // The Butterknife debouncing listener drops extra clicks that arrive in the same frame, so
        // rapid taps call back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.recyclerFollowers = Utils.findRequiredViewAsType(source, R.id.recyclerFollowers, "field 'recyclerFollowers'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tvEmptyMsg, "field 'tvEmptyMsg'", TextView.class);
        target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowersActivity target = this.target;
        // The target is nulled before the fields, so a repeated unbind fails here instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.llEmpty = null;
        target.recyclerFollowers = null;
        target.swipeRefreshLayout = null;
        target.tvEmptyMsg = null;
        target.llNetworkError = null;
        target.llSearch = null;
        target.etSearch = null;

        // Removing the listener drops the anonymous class's hidden reference to the activity, so a
        // retained view does not keep the activity alive.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
