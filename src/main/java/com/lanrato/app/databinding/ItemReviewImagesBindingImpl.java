/*
 * Concrete binding for item_review_images. It finds the root and one image view by slot and binds
 * no data. A dirty flag tracks whether a rebind is pending, and the constructor ends by setting it
 * through invalidateAll.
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

import com.lanrato.app.R;

public class ItemReviewImagesBindingImpl extends ItemReviewImagesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root layout at slot 0, which the base class does not expose.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits stay set until invalidateAll stores 1. executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemReviewImagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and ivReview at 1, as mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemReviewImagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view for later bind calls over it.
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only 0 counts as up to date. Both -1 and 1 mean a rebind is pending.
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
        // Only the flag is cleared, because no expressions exist.
        this.mDirtyFlags = 0L;
    }
  }

  protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the bindings[1] cast in the private constructor.
    sViewsWithIds.put(R.id.ivReview, 1);
  }
}
