/*
 * Binds the invite-contact screen's views to fields of an InviteContactActivity and sends taps on
 * the skip, back and find-people buttons to its back() and find() methods. The two-argument
 * constructor looks up each view by resource id inside a source view and assigns it to the target.
 * It keeps the three clickable views in its own fields so that unbind() can detach their
 * listeners. unbind() clears the target's view fields along with those references, and it may run
 * only once per binding.
 */
package chat.hola.com.app.profileScreen.discover;

import android.view.View;
import android.widget.Button;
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

import com.lanrato.app.R;

public class InviteContactActivity_ViewBinding implements Unbinder {
    private InviteContactActivity target;
    /**
     * Hold the clickable views for unbind(): view2131296449 is btnSkip, view2131296365 is ivBack
     * and view2131296831 is btnFindPeople.
     */
    private View view2131296449, view2131296365, view2131296831;

    @UiThread
    public InviteContactActivity_ViewBinding(InviteContactActivity target) {
        // Uses the activity window's decor view as the root, so every lookup below searches the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteContactActivity_ViewBinding(InviteContactActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The untyped view is kept for the listener while castView supplies the typed field; if
        // the id is absent, the lookup throws, using the description string to name the field and
        // method.
        View view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'back'");
        target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
        view2131296449 = view;
        // The debouncing listener ignores rapid repeated taps, so back() is not triggered twice by
        // one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view2, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296365 = view2;
        // ivBack shares btnSkip's handler, so both controls call the same back() method.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        target.mRecyclerContact = Utils.findRequiredViewAsType(source, R.id.recyclerContact, "field 'mRecyclerContact'", RecyclerView.class);
        target.srSwipe = Utils.findRequiredViewAsType(source, R.id.srSwipe, "field 'srSwipe'", SwipeRefreshLayout.class);
        target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.llErrorLayout, "field 'llErrorLayout'", LinearLayout.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.btnFindPeople, "field 'btnFindPeople' and method 'find'");
        target.btnFindPeople = Utils.castView(view1, R.id.btnFindPeople, "field 'btnFindPeople'", Button.class);
        view2131296831 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.find();
            }
        });
        target.ivErrorImage = Utils.findRequiredViewAsType(source, R.id.ivErrorImage, "field 'ivErrorImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteContactActivity target = this.target;
        // A second call reaches this throw, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.btnSkip = null;
        target.ivBack = null;
        target.mRecyclerContact = null;
        target.srSwipe = null;
        target.llErrorLayout = null;
        target.tvErrorMessage = null;
        target.etSearch = null;
        target.btnFindPeople = null;
        target.ivErrorImage = null;
        // Removing the listeners stops the views from holding the anonymous handlers, which
        // reference the activity through target.
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296831.setOnClickListener(null);
        view2131296831 = null;
    }
}
