/*
 * Concrete binding that routes a click on the shop-now text view to the view model's
 * onShopNowClicked. The model is read only when a click arrives, so setting a new model needs no
 * view updates. mDirtyFlags ties the steps together: invalidateAll and setViewModel set bits under
 * the object lock, and executeBindings takes and clears them, installing the click listener only
 * when the 0x2 bit is set.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.ecom.review.ReviewProductViewModel;

import com.lanrato.app.R;

public class ItemReviewPurchaseProductBindingImpl extends ItemReviewPurchaseProductBinding implements com.lanrato.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only these three views are located by id. clShopNow and tvReviewProductShopNow fill slots 0
    // and 1 from their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideLineReviewProduct, 2);
    sViewsWithIds.put(R.id.tvReviewProTitle, 3);
    sViewsWithIds.put(R.id.tvReviewProDesc, 4);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback42;

  public ItemReviewPurchaseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemReviewPurchaseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tags on the two views that mapBindings found through them.
    this.clShopNow.setTag(null);
    this.tvReviewProductShopNow.setTag(null);
    setRootTag(root);
    // listeners
    mCallback42 = new com.lanrato.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the flag not tied to any variable, which executeBindings checks before
        // attaching the click listener.
        mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is accepted. Any other id returns false and leaves the state unchanged.
    if (com.lanrato.app.BR.viewModel == variableId) {
      setViewModel((ReviewProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReviewProductViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets the viewModel bit 0x1. executeBindings has no step for this bit, so the rebind it
      // triggers changes no view.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of BR.viewModel on this binding learn that the model was replaced.
    notifyPropertyChanged(com.lanrato.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True after invalidateAll, including the call in the constructor, so the listener is attached
    // on the first pass. A later setViewModel sets only 0x1 and skips this step.
    if ((dirtyFlags & 0x2L) != 0) {
        this.tvReviewProductShopNow.setOnClickListener(mCallback42);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ReviewProductViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // Because the model was copied into a local first, a concurrent setViewModel(null) cannot
    // clear it between the check and the call. With no model set, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onShopNowClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
