/*
 * Binds StarActivity's views with Butter Knife and routes clicks from nine views to the activity.
 * The new-friends title and the empty new-friends row both call newFriends, while add friend,
 * back, profile, star page and the three top-star rows each call their own method. Display-only
 * views, such as the two RecyclerViews, the refresh layout, labels and profile fields, are
 * assigned to the activity's fields without listeners. The clickable views are held in this object
 * so unbind can detach them after nulling every bound field. unbind is single-use, and a second
 * call throws.
 */
package chat.hola.com.app.stars;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class StarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, where a null value marks the bindings as already
   * released.
   */
  private StarActivity target;

  private View view7f0a0e75;

  private View view7f0a05b8;

  private View view7f0a05ba;

  private View view7f0a0a41;

  private View view7f0a0a4a;

  private View view7f0a07ec;

  private View view7f0a0a6f;

  private View view7f0a07f7;

  private View view7f0a07f6;

  @UiThread
  public StarActivity_ViewBinding(StarActivity target) {
    // The decor view is the search root, so setContentView must already have run, or the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarActivity_ViewBinding(final StarActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so a missing view stops binding at that point and leaves the
    // later fields unassigned.
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rvFriends, "field 'rvFriends'", RecyclerView.class);
    target.rvNewFriends = Utils.findRequiredViewAsType(source, R.id.rvNewFriends, "field 'rvNewFriends'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNewFriends = Utils.findRequiredViewAsType(source, R.id.tvNewFriends, "field 'tvNewFriends'", TextView.class);
    target.tvGroupChat = Utils.findRequiredViewAsType(source, R.id.tvGroupChat, "field 'tvGroupChat'", TextView.class);
    target.tvStarPage = Utils.findRequiredViewAsType(source, R.id.tvStarPage, "field 'tvStarPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNewFriendsTitle, "field 'tvNewFriendsTitle' and method 'newFriends'");
    target.tvNewFriendsTitle = Utils.castView(view, R.id.tvNewFriendsTitle, "field 'tvNewFriendsTitle'", TextView.class);
    view7f0a0e75 = view;
    // Every listener here is Butter Knife's debouncing listener, so a quick double tap triggers
    // its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newFriends();
      }
    });
    // etSearch is bound as a TextView, and the class check accepts an EditText or any other
    // TextView subclass in the layout.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibAddFriend, "field 'ibAddFriend' and method 'addFriend'");
    target.ibAddFriend = Utils.castView(view, R.id.ibAddFriend, "field 'ibAddFriend'", ImageButton.class);
    view7f0a05b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'back'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view7f0a05ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // This row also calls newFriends, so that handler is reached from two different views and must
    // not depend on which one was tapped.
    view = Utils.findRequiredView(source, R.id.rlNoNewFriends, "field 'rlNoNewFriends' and method 'newFriends'");
    target.rlNoNewFriends = Utils.castView(view, R.id.rlNoNewFriends, "field 'rlNoNewFriends'", RelativeLayout.class);
    view7f0a0a41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newFriends();
      }
    });
    target.llNewFriends = Utils.findRequiredViewAsType(source, R.id.llNewFriends, "field 'llNewFriends'", LinearLayout.class);
    target.tvNewFriendCount = Utils.findRequiredViewAsType(source, R.id.tvNewFriendCount, "field 'tvNewFriendCount'", TextView.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.llFriend, "field 'llFriend'", LinearLayout.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.llStar, "field 'llStar'", LinearLayout.class);
    target.tvTop10Stars = Utils.findRequiredViewAsType(source, R.id.tvTop10Stars, "field 'tvTop10Stars'", TextView.class);
    target.tvTop50Actors = Utils.findRequiredViewAsType(source, R.id.tvTop50Actors, "field 'tvTop50Actors'", TextView.class);
    target.tvTop50Actress = Utils.findRequiredViewAsType(source, R.id.tvTop50Actress, "field 'tvTop50Actress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    // Views bound only for a method, such as rlProfile and the rows below, get no activity field.
    // The reference stored here is the only one unbind can use to clear the listener.
    view = Utils.findRequiredView(source, R.id.rlProfile, "method 'profile'");
    view7f0a0a4a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.llStarPage, "method 'myStars'");
    view7f0a07ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myStars();
      }
    });
    // The clickable row rlTop10Stars is separate from its label tvTop10Stars bound above, and the
    // label field has no listener.
    view = Utils.findRequiredView(source, R.id.rlTop10Stars, "method 'topStars'");
    view7f0a0a6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topStars();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTop50Actress, "method 'topActress'");
    view7f0a07f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topActress();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTop50Actors, "method 'topActors'");
    view7f0a07f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topActors();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local and nulls it first, so a second unbind finds null and throws
    // instead of clearing again.
    StarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 22 view fields on the activity, including those also held here for listeners, so
    // the activity keeps no view references after unbind.
    target.rvFriends = null;
    target.rvNewFriends = null;
    target.tvTitle = null;
    target.tvNewFriends = null;
    target.tvGroupChat = null;
    target.tvStarPage = null;
    target.tvNewFriendsTitle = null;
    target.etSearch = null;
    target.ibAddFriend = null;
    target.ibBack = null;
    target.refresh = null;
    target.rlNoNewFriends = null;
    target.llNewFriends = null;
    target.tvNewFriendCount = null;
    target.llFriend = null;
    target.llStar = null;
    target.tvTop10Stars = null;
    target.tvTop50Actors = null;
    target.tvTop50Actress = null;
    target.tvName = null;
    target.tvUserName = null;
    target.ivProfilePic = null;

    // Each of the nine listeners captures the activity through the final target parameter.
    // Removing them, then nulling the stored views, drops every reference this binding created.
    view7f0a0e75.setOnClickListener(null);
    view7f0a0e75 = null;
    view7f0a05b8.setOnClickListener(null);
    view7f0a05b8 = null;
    view7f0a05ba.setOnClickListener(null);
    view7f0a05ba = null;
    view7f0a0a41.setOnClickListener(null);
    view7f0a0a41 = null;
    view7f0a0a4a.setOnClickListener(null);
    view7f0a0a4a = null;
    view7f0a07ec.setOnClickListener(null);
    view7f0a07ec = null;
    view7f0a0a6f.setOnClickListener(null);
    view7f0a0a6f = null;
    view7f0a07f7.setOnClickListener(null);
    view7f0a07f7 = null;
    view7f0a07f6.setOnClickListener(null);
    view7f0a07f6 = null;
  }
}
