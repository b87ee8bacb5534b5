/*
 * Binds the views of a StoriesFrag layout to the fragment's fields and routes four clicks to its
 * methods, then undoes all of it in unbind. The constructor looks up every view in source once;
 * unbind must be called at most once after that, since it clears the fragment's fields and the
 * four click listeners it set.
 */
package chat.hola.com.app.home.stories;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.lanrato.app.R;

public class StoriesFrag_ViewBinding implements Unbinder {
  private StoriesFrag target;

  /**
   * These four fields hold the clickable views only so unbind can detach their listeners. They are
   * assigned only in the constructor.
   */
  private View view7f0a05ac;

  private View view7f0a04ba;

  private View view7f0a05a2;

  private View view7f0a0a3f;

  @UiThread
  public StoriesFrag_ViewBinding(final StoriesFrag target, View source) {
    this.target = target;

    View view;
    // The view fills a field and takes a click handler. The lookup throws an exception quoting
    // this description if the id is missing from source, so a layout without the view fails here
    // rather than later.
    view = Utils.findRequiredView(source, R.id.iV_storyOption, "field 'iV_storyOption' and method 'storyOption'");
    target.iV_storyOption = Utils.castView(view, R.id.iV_storyOption, "field 'iV_storyOption'", ImageView.class);
    view7f0a05ac = view;
    // A debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap runs storyOption once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storyOption();
      }
    });
    // findRequiredViewAsType also checks the view's class and fails if it does not match, such as
    // myStoryTv not being a TextView.
    target.myStoryTv = Utils.findRequiredViewAsType(source, R.id.myStoryTv, "field 'myStoryTv'", TextView.class);
    target.tapToAddStoryTv = Utils.findRequiredViewAsType(source, R.id.tapToAddStoryTv, "field 'tapToAddStoryTv'", TextView.class);
    target.recentStoriesRv = Utils.findRequiredViewAsType(source, R.id.recentStoriesRv, "field 'recentStoriesRv'", RecyclerView.class);
    target.addMyStoryIv = Utils.findRequiredViewAsType(source, R.id.addMyStoryIv, "field 'addMyStoryIv'", ImageView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tvEmptyMsg, "field 'tvEmptyMsg'", TextView.class);
    // The fab, iV_postStatus and rlMyStory views only get click handlers and have no fragment
    // field, so only these holders keep them.
    view = Utils.findRequiredView(source, R.id.fab, "method 'addStories'");
    view7f0a04ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStories();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_postStatus, "method 'postStatus'");
    view7f0a05a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyStory, "method 'seeStory'");
    view7f0a0a3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeStory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoriesFrag target = this.target;
    // target is cleared on the first call, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iV_storyOption = null;
    target.myStoryTv = null;
    target.tapToAddStoryTv = null;
    target.recentStoriesRv = null;
    target.addMyStoryIv = null;
    target.llNetworkError = null;
    target.ivAdd = null;
    target.llEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmptyMsg = null;

    // Each anonymous listener holds target, so removing it keeps the views from referencing the
    // fragment after unbind.
    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
    view7f0a04ba.setOnClickListener(null);
    view7f0a04ba = null;
    view7f0a05a2.setOnClickListener(null);
    view7f0a05a2 = null;
    view7f0a0a3f.setOnClickListener(null);
    view7f0a0a3f = null;
  }
}
