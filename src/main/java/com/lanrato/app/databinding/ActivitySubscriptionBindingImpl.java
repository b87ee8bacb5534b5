/*
 * Binds activity_subscription by finding its four views by id in one pass over the inflated tree
 * and handing them to the parent constructor. It then tracks one dirty flag. No variable or
 * observed field feeds any view, so a rebind only clears that flag.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the array that mapBindings fills, and slot 0 holds the root
    // CoordinatorLayout, so four ids need the array size 5 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll ever
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: title is slot 2 and tabLayout is slot 3, but the
    // parent takes tabLayout before title, so bindings[3] is passed ahead of bindings[2].
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TabLayout) bindings[3], (TextView) bindings[2], (ViewPager) bindings[4]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the tag that mapping read from the root; setRootTag then links this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    // The flag is only read and written under this object's lock, so a scheduled rebind and a
    // caller setting it cannot interleave.
    synchronized(this) {
      mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  /**
   * True from construction until executeBindings runs and sets the flag back to 0.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is no value to push into any view, so resetting the flag under the lock is the whole
   * rebind.
   */
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    } 
  }
}
