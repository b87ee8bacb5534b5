/*
 * Concrete binding for item_history_orders: at construction it walks the inflated tree once,
 * collects the 17 id'd views plus the root into an array, and passes them to the parent so each
 * field is set. The layout has no variables, so setVariable stores nothing and onFieldChange
 * reacts to nothing. Its only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings under the object lock.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemHistoryOrdersBindingImpl extends ItemHistoryOrdersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because mapBindings keeps slot 0 for the root; R.id.clOrderItem maps
    // to 2, so clOrderItem is a nested layout and not the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerPickingStarted, 1);
    sViewsWithIds.put(R.id.clOrderItem, 2);
    sViewsWithIds.put(R.id.cvImageStore, 3);
    sViewsWithIds.put(R.id.ivStoreIcon, 4);
    sViewsWithIds.put(R.id.tvStoreName, 5);
    sViewsWithIds.put(R.id.tvStoreId, 6);
    sViewsWithIds.put(R.id.tvOrderStatus, 7);
    sViewsWithIds.put(R.id.rvOrderStoreItems, 8);
    sViewsWithIds.put(R.id.tvViewMore, 9);
    sViewsWithIds.put(R.id.tvReasonText, 10);
    sViewsWithIds.put(R.id.tvTrackOrder, 11);
    sViewsWithIds.put(R.id.tvOrderDetails, 12);
    sViewsWithIds.put(R.id.llRating, 13);
    sViewsWithIds.put(R.id.tvStoreRating, 14);
    sViewsWithIds.put(R.id.tvStoreTotalRating, 15);
    sViewsWithIds.put(R.id.tvDriverRating, 16);
    sViewsWithIds.put(R.id.tvDriverTotalRating, 17);
  }

  /**
   * The root ConstraintLayout, held only here because none of the parent's fields is the root; it
   * comes from bindings[0].
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, so hasPendingBindings is true until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public ItemHistoryOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the 17 listed ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemHistoryOrdersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor, not the slot numbers: dividerPickingStarted is third
    // but reads bindings[1], and tvViewMore, last, reads bindings[9].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is no longer needed once mapBindings has read it, so it is cleared
    // before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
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
    // The layout has no variables, so any id is reported as set and the value is dropped.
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
      // executeBindings only clears the flags; no view is updated here.
      mDirtyFlags = 0;
    }
  }
}
