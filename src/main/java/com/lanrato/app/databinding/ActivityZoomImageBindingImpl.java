/*
 * Binds activity_zoom_image by collecting its three named views in one mapBindings pass, passing
 * them to the parent and keeping a single dirty flag. There are no variables or observed fields,
 * so invalidating only schedules a rebind that resets the flag.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrato.app.R;

public class ActivityZoomImageBindingImpl extends ActivityZoomImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slots in the array from mapBindings; slot 0 holds the root ConstraintLayout, so
    // three ids plus the root give the size 4 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpImagesList, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.rvImageList, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Begins at -1 with all bits set, so hasPendingBindings reports true from the start.
   */
  private long mDirtyFlags = -1L;

  public ActivityZoomImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityZoomImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes ivClose, rvImageList, vpImagesList in that order, which is slots 2, 3 and
    // 1.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (ViewPager) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the tag read during mapping; setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    } 
    // Queues a rebind that later runs executeBindings.
    requestRebind();
  }

  /**
   * Stays true until executeBindings has cleared the flag.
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
   * No view depends on any value, so zeroing the flag is all this rebind does.
   */
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    } 
  }
}
