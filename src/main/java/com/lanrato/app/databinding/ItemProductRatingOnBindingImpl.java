/*
 * Concrete binding for item_product_rating_on. It finds the root and three views by slot and binds
 * no data. Its dirty flag only tracks whether a rebind is pending, and construction ends with
 * invalidateAll.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemProductRatingOnBindingImpl extends ItemProductRatingOnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root layout, kept only in this class, because the base class exposes no field for slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits stay set until invalidateAll stores 1. executeBindings clears it to 0, after which
   * hasPendingBindings is false.
   */
  private long mDirtyFlags = -1L;

  public ItemProductRatingOnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three ids mapped in the static block at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemProductRatingOnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 3 fill the progress bar, rating text and attribute name in the order the static
    // map assigns.
    super(bindingComponent, root, 0, (ProgressBar)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind over that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 and the 1 set by invalidateAll both read as pending.
      return (this.mDirtyFlags != 0L);
    }
  }

  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all that runs, as no expressions are bound.
        this.mDirtyFlags = 0L;
    }
  }

  protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and keeps nothing.
    return true;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must stay in line with the casts in the private constructor.
    sViewsWithIds.put(R.id.pbTotalRating, 1);
    sViewsWithIds.put(R.id.tvRating, 2);
    sViewsWithIds.put(R.id.tvRatingAttributeName, 3);
  }
}
