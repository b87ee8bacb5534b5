/*
 * Concrete binding for item_product_reviews. It finds the root and ten views through the id map
 * built in the static block and binds no data. Its dirty flag only records whether a rebind is
 * pending. Construction ends with invalidateAll, and executeBindings does nothing but clear the
 * flag.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

public class ItemProductReviewsBindingImpl extends ItemProductReviewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root layout. It is held only here because the base class has no field for slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits stay set until invalidateAll stores 1. executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemProductReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten ids that the static block puts at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemProductReviewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts read the slots from the static map, not the order of the parameters. For example,
    // ivReviewOptions comes from bindings[7] and the plain View from bindings[10].
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[7], (RecyclerView)bindings[4], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (View)bindings[10]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind over the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Both -1 and 1 read as pending, and only 0 means up to date.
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
        // No expressions are evaluated, so the only effect is that hasPendingBindings turns false.
        this.mDirtyFlags = 0L;
    }
  }

  protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
    // Always false, because no observed fields are registered.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and ignores the value.
    return true;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers must match the bindings indices that the private constructor casts.
    sViewsWithIds.put(R.id.tvProductRating, 1);
    sViewsWithIds.put(R.id.tvReviewTitle, 2);
    sViewsWithIds.put(R.id.tvReviewDesc, 3);
    sViewsWithIds.put(R.id.rvProductReviewsImages, 4);
    sViewsWithIds.put(R.id.tvPersonDet, 5);
    sViewsWithIds.put(R.id.tvReviewDate, 6);
    sViewsWithIds.put(R.id.ivReviewOptions, 7);
    sViewsWithIds.put(R.id.tvDislikeCount, 8);
    sViewsWithIds.put(R.id.tvLikeCount, 9);
    sViewsWithIds.put(R.id.view, 10);
  }
}
