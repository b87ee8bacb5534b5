/*
 * Connects ItemEcomSortBinding to the item_ecom_sort view tree: mapBindings places clSortMain in
 * slot 0 and, through the static id table, rbSortName in slot 1, and the private constructor casts
 * both into the parent's fields. It then tags the root and calls invalidateAll, which sets
 * mDirtyFlags and requests a rebind. executeBindings only clears the flag because no values are
 * bound, and hasPendingBindings reports whether the flag is still set.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemEcomSortBindingImpl extends ItemEcomSortBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only one id needs an entry, because clSortMain fills slot 0 without one.
    sViewsWithIds.put(R.id.rbSortName, 1);
  }

  private long mDirtyFlags;

  /**
   * The count of 2 is slot 0 plus the single id in the table.
   */
  public ItemEcomSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemEcomSortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RadioButton) bindings[1]
        );
    // Every bit is set first, then invalidateAll narrows the value to 0x1.
    this.mDirtyFlags = -1L;
    // Cleared before setRootTag(root) so that, if this view is the root, its tag is kept.
    this.clSortMain.setTag(null);
    // tags the root view with this binding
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
    // There are no variables to set: the value is dropped and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
