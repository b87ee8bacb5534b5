/*
 * Concrete binding for item_product_history. It finds its views through the id map built in the
 * static block and hands them to the base constructor. Its dirty flag only records whether a
 * rebind is pending. No variables or observed fields are bound, so executeBindings just clears the
 * flag, and setVariable and onFieldChange do no work. Construction ends with invalidateAll, which
 * leaves the flag at 1 and requests a rebind.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemProductHistoryBindingImpl extends ItemProductHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view resource id to its slot in the bindings array. Slot 0 is not in the map because
   * it holds the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings is true before invalidateAll runs.
   * invalidateAll then stores 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemProductHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 9: the root at slot 0 plus the eight ids that the static block puts at
    // slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemProductHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slots from the static map, not the order of the parameters. For
    // example, ivItemNext is read from bindings[4] because R.id.ivItemNext is put with 4.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[1], (RatingBar)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[3], (Group)bindings[8]);
    this.clProductItem.setTag(null);
    // Records this binding on the root view, so a later bind call on the same view can find it.
    setRootTag(root);
    // Called last so that the binding starts with a pending rebind once every field is set.
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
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
        // With no expressions to evaluate, running the bindings only clears the pending state.
        this.mDirtyFlags = 0L;
    }
  }

  protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
    // Always reports that no rebind is needed, because this binding observes no fields.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and ignores the value, so no variable is ever stored.
    return true;
  }

  static {
    sIncludes = null;
    // The numbers put here must match the indices that the private constructor reads from the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProductImg, 1);
    sViewsWithIds.put(R.id.tvProductName, 2);
    sViewsWithIds.put(R.id.tvProductStatus, 3);
    sViewsWithIds.put(R.id.ivItemNext, 4);
    sViewsWithIds.put(R.id.tvPharmacyItemQuantity, 5);
    sViewsWithIds.put(R.id.rbProductRatings, 6);
    sViewsWithIds.put(R.id.tvProductReview, 7);
    sViewsWithIds.put(R.id.vgHistoryProducts, 8);
  }
}
