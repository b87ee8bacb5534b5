/*
 * Concrete binding for item_review_product, which has no variables. It locates the root and the
 * six text views once through mapBindings and hands them to the superclass. After that it keeps
 * only a dirty-flag word: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemReviewProductBindingImpl extends ItemReviewProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvRatingType, 1);
    sViewsWithIds.put(R.id.tvRatingOne, 2);
    sViewsWithIds.put(R.id.tvRatingTwo, 3);
    sViewsWithIds.put(R.id.tvRatingFour, 4);
    sViewsWithIds.put(R.id.tvRatingFive, 5);
    sViewsWithIds.put(R.id.tvRatingThree, 6);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemReviewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemReviewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read by the numbers assigned above. For example, tvRatingFive was put at 5, so
    // bindings[5] becomes the first view argument.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it to find the view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind call on that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending work; 0x1 is the only flag used here.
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
    // Reports every variable id as accepted without storing anything, because no field here holds
    // a variable.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable is registered and there is no change to
        // handle.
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
