/*
 * Concrete binding for item_saved_cards, which has no variables. The constructor locates the views
 * once through mapBindings, passes them up, tags the root and schedules one rebind. From then on
 * only the dirty-flag word changes: invalidateAll sets it and executeBindings clears it without
 * touching the views.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemSavedCardsBindingImpl extends ItemSavedCardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1–5 by view id. Slot 0, the root clCardItem, is not listed, so 6 slots are
    // requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCardBrand, 1);
    sViewsWithIds.put(R.id.tvCardNumber, 2);
    sViewsWithIds.put(R.id.tvExpDate, 3);
    sViewsWithIds.put(R.id.ivRightArrow, 4);
    sViewsWithIds.put(R.id.rbCard, 5);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSavedCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSavedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the slots in the superclass's parameter order. For example, ivRightArrow was put at
    // slot 4, so bindings[4] is the third view argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the root's tag after it has been used to find the view.
    this.clCardItem.setTag(null);
    // Stores this binding on the root so a later bind call on that view can return it.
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
    // Accepts every variable id without storing anything, because no field here holds a variable.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no value here is written to the views.
            mDirtyFlags = 0;
        }
    }
}
