/*
 * Connects DiscoverActivity's view fields and click handlers to its layout. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the activity. Skip
 * and back both call back(), and find-people calls find(), each through a debouncing listener.
 * unbind() undoes this once by clearing the activity's fields and removing the listeners from the
 * three clickable views.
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

public class DiscoverActivity_ViewBinding implements Unbinder {
  private DiscoverActivity target;

  private View btnSkipView;

  private View ivBackView;

  private View btnFindPeopleView;

  @UiThread
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // Binding against the window's decor view needs the activity's content view to be set first;
    // otherwise the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Clickable views are first looked up as plain Views and kept in fields such as btnSkipView
    // before being cast. Keeping that reference lets unbind() detach the listener later.
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'back'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a rapid double tap runs back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain every one of these ids.
    target.mRecyclerContact = Utils.findRequiredViewAsType(source, R.id.recyclerContact, "field 'mRecyclerContact'", RecyclerView.class);
    target.srSwipe = Utils.findRequiredViewAsType(source, R.id.srSwipe, "field 'srSwipe'", SwipeRefreshLayout.class);
    target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.llErrorLayout, "field 'llErrorLayout'", LinearLayout.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnFindPeople, "field 'btnFindPeople' and method 'find'");
    target.btnFindPeople = Utils.castView(view, R.id.btnFindPeople, "field 'btnFindPeople'", Button.class);
    btnFindPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.find();
      }
    });
    target.ivErrorImage = Utils.findRequiredViewAsType(source, R.id.ivErrorImage, "field 'ivErrorImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because the first call has already
    // cleared target.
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

    // Removing the listeners stops these views from holding the anonymous listener classes, which
    // reference the activity.
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFindPeopleView.setOnClickListener(null);
    btnFindPeopleView = null;
  }
}
