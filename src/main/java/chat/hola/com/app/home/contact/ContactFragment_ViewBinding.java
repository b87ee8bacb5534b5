/*
 * Connects a ContactFragment to its inflated layout. The constructor looks up each required child
 * of source, casts it into the matching fragment field, and attaches debounced click listeners
 * that forward to the fragment's handler methods. Every view that gets a listener is also kept in
 * a field of this object, so that unbind can detach it later. unbind reverses all of this and
 * works only once, because target doubles as the "still bound" flag.
 */
package chat.hola.com.app.home.contact;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Each view7f0a… field is set only for a view that gets a click listener, and is read only by
 * unbind to remove that listener. Views that only fill fragment fields are not kept here.
 */
public class ContactFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private ContactFragment target;

  private View view7f0a0e75;

  private View view7f0a05b8;

  private View view7f0a05ba;

  private View view7f0a0a41;

  private View view7f0a0a4a;

  private View view7f0a07ec;

  private View view7f0a0a6f;

  private View view7f0a07f7;

  private View view7f0a07f6;

  /**
   * Must run on the UI thread after source's hierarchy exists. Any id lookup that finds no view
   * makes ButterKnife's Utils throw, with the quoted description in the message, so a layout
   * missing one of these ids fails right here and not later as a null field.
   */
  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    // Scratch slot reused for each view that needs both a field cast and a listener, or only a
    // listener.
    View view;
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rvFriends, "field 'rvFriends'", RecyclerView.class);
    target.rvNewFriends = Utils.findRequiredViewAsType(source, R.id.rvNewFriends, "field 'rvNewFriends'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNewFriends = Utils.findRequiredViewAsType(source, R.id.tvNewFriends, "field 'tvNewFriends'", TextView.class);
    target.tvGroupChat = Utils.findRequiredViewAsType(source, R.id.tvGroupChat, "field 'tvGroupChat'", TextView.class);
    target.tvStarPage = Utils.findRequiredViewAsType(source, R.id.tvStarPage, "field 'tvStarPage'", TextView.class);
    // The description string names both the field and the handler so a lookup failure points at
    // both; rlNoNewFriends below also routes to newFriends, so two separate views open the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tvNewFriendsTitle, "field 'tvNewFriendsTitle' and method 'newFriends'");
    target.tvNewFriendsTitle = Utils.castView(view, R.id.tvNewFriendsTitle, "field 'tvNewFriendsTitle'", TextView.class);
    view7f0a0e75 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newFriends();
      }
    });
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
    // The field name differs from the layout id here and on the next line; renaming either side
    // means changing this lookup too.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.htab_appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.htab_collapse_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    // rlProfile gets a listener but no fragment field, so this object's field is the only kept
    // reference to it.
    view = Utils.findRequiredView(source, R.id.rlProfile, "method 'profile'");
    view7f0a0a4a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    // One tap runs myStars and then starpage, in that order; both handlers fire on every click.
    view = Utils.findRequiredView(source, R.id.llStarPage, "method 'myStars' and method 'starpage'");
    view7f0a07ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myStars();
        target.starpage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTop10Stars, "method 'topStars'");
    view7f0a0a6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topStars();
      }
    });
    // The actress row is wired before the actors row, but they are independent views, so the order
    // only matters to the matching order in unbind.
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

  /**
   * Called when the fragment's view goes away; afterwards every bound field reads null and the
   * listeners no longer reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copy to a local and clear the field before the work below, so even a call that re-enters
    // unbind hits the check and throws instead of clearing twice.
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor wrote, so the fragment holds no views from a
    // destroyed layout; code that touches these fields after unbind sees null.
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
    target.appbar = null;
    target.collapsing_toolbar = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // fragment alive; the fields are nulled after that so this object drops the views as well.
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
