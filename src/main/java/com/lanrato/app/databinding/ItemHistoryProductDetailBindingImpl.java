/*
 * Concrete binding for item_history_product_detail: it looks up the layout's ten id'd views and
 * its root in one pass over the inflated tree, hands them to the parent constructor, and tags the
 * root with this binding. With no variables or observed fields in the layout, its only state is a
 * dirty flag that invalidateAll raises and executeBindings lowers, each under the object lock.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemHistoryProductDetailBindingImpl extends ItemHistoryProductDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array mapBindings fills; slot 0 stays for the root, so
    // tvCancelledItemDetails, listed last, lands in bindings[10].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProductImg, 1);
    sViewsWithIds.put(R.id.tvProductName, 2);
    sViewsWithIds.put(R.id.tvProductOrderId, 3);
    sViewsWithIds.put(R.id.tvOrderCancel, 4);
    sViewsWithIds.put(R.id.tvHistorySizeAndColor, 5);
    sViewsWithIds.put(R.id.tvCartSoldByLabel, 6);
    sViewsWithIds.put(R.id.tvSellerName, 7);
    sViewsWithIds.put(R.id.tvProductCasePrice, 8);
    sViewsWithIds.put(R.id.tvProductBasePrice, 9);
    sViewsWithIds.put(R.id.tvCancelledItemDetails, 10);
  }

  /**
   * -1 keeps hasPendingBindings true until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public ItemHistoryProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus the ten ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemHistoryProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so tvCancelledItemDetails comes third even though
    // its slot is 10.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // The root is clProductItem itself (slot 0), so its layout tag is cleared here before
    // setRootTag links the root to this binding.
    this.clProductItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole of executeBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
