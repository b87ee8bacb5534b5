/*
 * Connects the item_cart views to ItemCartBinding and keeps rebind bookkeeping for a layout that
 * binds no values. The static id table gives each view's slot in the array that mapBindings fills
 * from the view tree, with clProductItem in slot 0, and the private constructor casts those slots
 * into the parent's fields, tags the root and schedules a first pass. mDirtyFlags is set by
 * invalidateAll and cleared by executeBindings under this object's lock, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemCartBindingImpl extends ItemCartBinding {
  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, from 1 to 14; for example,
   * R.id.tvCartRemove goes to slot 14, which the private constructor passes as the tvCartRemove
   * argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCartProductImg, 1);
    sViewsWithIds.put(R.id.tvCartProductName, 2);
    sViewsWithIds.put(R.id.tvCartSizeAndColor, 3);
    sViewsWithIds.put(R.id.tvCartMore, 4);
    sViewsWithIds.put(R.id.tvCartSoldByLabel, 5);
    sViewsWithIds.put(R.id.tvSellerName, 6);
    sViewsWithIds.put(R.id.tvCartPharmacyMfgBy, 7);
    sViewsWithIds.put(R.id.tvPharmacyMedQuantity, 8);
    sViewsWithIds.put(R.id.tvCartFinalPrice, 9);
    sViewsWithIds.put(R.id.tvCartBasePrice, 10);
    sViewsWithIds.put(R.id.tvCartProductDiscount, 11);
    sViewsWithIds.put(R.id.tvCartOfferCount, 12);
    sViewsWithIds.put(R.id.tvCartProductQuantity, 13);
    sViewsWithIds.put(R.id.tvCartRemove, 14);
  }

  /**
   * A nonzero value means a binding pass is due, and 0 means nothing is pending.
   */
  private long mDirtyFlags;

  /**
   * The array has 15 slots: the 14 ids in the table plus slot 0 for clProductItem.
   */
  public ItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // collects the layout's views into an array indexed as in sViewsWithIds
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * The casts follow the parent constructor's parameter order, so the slot numbers jump around,
   * and any change to the id table needs the matching index changed here.
   */
  private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Sets every bit at once; invalidateAll below then narrows the value to 0x1 and requests the
    // first pass.
    this.mDirtyFlags = -1L;
    // Cleared before setRootTag(root) so that, if this view is the root, the tag set there is not wiped
    // afterwards.
    this.clProductItem.setTag(null);
    // tags the root view with this binding
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards the flag in hasPendingBindings and executeBindings, so every read and
    // write of this long goes through it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the superclass to schedule executeBindings, and this call is made after the lock is
    // released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction or invalidateAll until executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no variables: the id and value are ignored, and true is returned for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change is never reported and no rebind follows from one.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does, since no view value comes from a variable, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
