/*
 * Fills ItemColorBinding's fields from the item_color view tree and tracks whether a binding pass
 * is pending, although the layout binds no values. mapBindings uses the static id table to place
 * each view in a four-slot array, with clColorItem in slot 0, and the private constructor casts
 * the slots into the parent's fields, tags the root and calls invalidateAll. executeBindings only
 * clears mDirtyFlags, which hasPendingBindings checks.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemColorBindingImpl extends ItemColorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of this table, not the field order, so tvColorBackGround gets
    // slot 1 even though it is the parent's last field.
    sViewsWithIds.put(R.id.tvColorBackGround, 1);
    sViewsWithIds.put(R.id.ivColor, 2);
    sViewsWithIds.put(R.id.ivColorProduct, 3);
  }

  private long mDirtyFlags;

  /**
   * There are 4 slots: slot 0 for clColorItem and slots 1 to 3 from the table.
   */
  public ItemColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // All bits are set first, then invalidateAll replaces them with 0x1 and requests the first
    // pass.
    this.mDirtyFlags = -1L;
    // Cleared before setRootTag(root) so that, if this view is the root, its new tag survives.
    this.clColorItem.setTag(null);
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
        // Stays true until executeBindings runs after construction or after invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no variables, so any id is accepted and its value ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
