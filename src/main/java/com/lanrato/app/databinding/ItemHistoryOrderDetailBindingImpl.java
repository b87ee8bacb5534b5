/*
 * Supplies the concrete binding for item_history_order_detail: it finds each id'd view in an
 * inflated tree, hands them to the parent constructor and tags the root so the tree can be matched
 * back to this object. The layout declares no variables or observables, so all binding work comes
 * down to a dirty flag that invalidateAll sets and executeBindings clears, both under the object's
 * own lock.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemHistoryOrderDetailBindingImpl extends ItemHistoryOrderDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root
    // view, so R.id.tvProductName lands in bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProductImg, 1);
    sViewsWithIds.put(R.id.tvProductName, 2);
    sViewsWithIds.put(R.id.tvProductStatus, 3);
    sViewsWithIds.put(R.id.tvProductPrice, 4);
    sViewsWithIds.put(R.id.tvProductOrderId, 5);
    sViewsWithIds.put(R.id.tvHistorySizeAndColor, 6);
    sViewsWithIds.put(R.id.tvCartSoldByLabel, 7);
    sViewsWithIds.put(R.id.tvSellerName, 8);
    sViewsWithIds.put(R.id.tvProductCasePrice, 9);
    sViewsWithIds.put(R.id.tvProductBasePrice, 10);
    sViewsWithIds.put(R.id.view, 11);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public ItemHistoryOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the 11 ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemHistoryOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: tvCartSoldByLabel is third here
    // but reads bindings[7]; the field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[11]
        );
    // Clears the layout tag that mapBindings read from the root, then setRootTag links the root to
    // this binding, and invalidateAll queues the first executeBindings pass.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
