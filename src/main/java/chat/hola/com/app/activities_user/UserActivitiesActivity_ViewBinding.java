/*
 * Looks up the activity's view pager, tab layout and title text view in a root view, assigns them
 * to the activity's fields, and makes the back button call back() through a debouncing click
 * listener. The one-argument constructor uses the window's decor view as that root, so the layout
 * must already be set or the required lookups fail; unbind() then nulls the fields and detaches
 * the listener.
 */
package chat.hola.com.app.activities_user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;

public class UserActivitiesActivity_ViewBinding implements Unbinder {
    private UserActivitiesActivity target;

    /**
     * Kept only so unbind() can remove the click listener, since the back button has no field on
     * the activity.
     */
    private View ibBackView;

    @UiThread
    public UserActivitiesActivity_ViewBinding(UserActivitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserActivitiesActivity_ViewBinding(UserActivitiesActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerActivities, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutActivities, "field 'mTabLayout'", TabLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserActivitiesActivity target = this.target;
        // A second unbind() throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.tvTitle = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
