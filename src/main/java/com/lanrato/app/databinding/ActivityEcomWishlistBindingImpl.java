/*
 * Drives the activity_ecom_wishlist views from a WishListViewModel. setViewModel, or a change in
 * the model's mError, mIsEmpty or mProgressStatus field, sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings then snapshots the bits, rereads only the fields they cover and hands
 * the values to BindingAdapter. mIsEmpty feeds seven views, four with its raw value and three with
 * its negation, mError goes to setOnError on the root layout and mProgressStatus goes to the
 * progress bar. updateRegistration and onFieldChange share slot numbers 0 to 4, and both included
 * bindings are invalidated, checked, given the lifecycle owner and executed with this one.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Utilities.BindingAdapter;
import chat.hola.com.app.ecom.wishlist.WishListViewModel;

import com.lanrato.app.R;

public class ActivityEcomWishlistBindingImpl extends ActivityEcomWishlistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  // Dirty bits: 0x1 incEmptyScreen, 0x2 viewModel.mError, 0x4 viewModel.mIsEmpty,
  // 0x8 viewModel.mProgressStatus, 0x10 incWishListHeader, 0x20 viewModel, 0x40 invalidate all
  private long mDirtyFlags = -1;

  static {
    // 13 slots: 0 is the root, 1 to 8 the tagged views passed to the constructor, 9 and 10 the
    // header and empty_screen includes placed inside the root, and 11 and 12 the swipe layout and
    // product list found by ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_back_arrow_btn_header", "empty_screen"},
        new int[] {9, 10},
        new int[] {R.layout.layout_back_arrow_btn_header, R.layout.empty_screen});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 11);
    sViewsWithIds.put(R.id.rvWishListProducts, 12);
  }

  public ActivityEcomWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityEcomWishlistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 listener slots: 0 incEmptyScreen, 1 mError, 2 mIsEmpty, 3 mProgressStatus, 4
    // incWishListHeader; onFieldChange and each updateRegistration call use these numbers, so they
    // must stay in step.
    super(bindingComponent, root, 5,
        (AppCompatButton) bindings[8],
        (AppCompatButton) bindings[6],
        (AppCompatEditText) bindings[1],
        (EmptyScreenBinding) bindings[10],
        (LayoutBackArrowBtnHeaderBinding) bindings[9],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[2],
        (ProgressBar) bindings[7],
        (RecyclerView) bindings[12],
        (SwipeRefreshLayout) bindings[11],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4]
        );
    // Clears the tags that mapBindings used to find the bound views.
    this.btnClearWishList.setTag(null);
    this.btnContinueShop.setTag(null);
    this.etWishListSearch.setTag(null);
    setContainedBinding(this.incEmptyScreen);
    setContainedBinding(this.incWishListHeader);
    this.ivWishListEmpty.setTag(null);
    this.ivWishListFilter.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pbWishList.setTag(null);
    this.tvNoDataMsg.setTag(null);
    this.tvNoItemTitle.setTag(null);
    setRootTag(root);
    // Overwrites the initial all-ones mask with 64 and schedules the first pass; every view-update
    // mask in executeBindings includes 64, so that pass refreshes all of them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Its own dirty bits are checked under the lock first, and pending work in either include also
    // counts as pending here.
    if (incWishListHeader.hasPendingBindings()) {
        return true;
    }
    if (incEmptyScreen.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    incWishListHeader.invalidateAll();
    incEmptyScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id of the viewModel variable
    if (com.lanrato.app.BR.viewModel == variableId) {
      setViewModel((WishListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WishListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 32L;
    }
    notifyPropertyChanged(com.lanrato.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    incWishListHeader.setLifecycleOwner(lifecycleOwner);
    incEmptyScreen.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called for a change reported by an observable registered through updateRegistration;
    // returning true marks the change as needing a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncEmptyScreen((EmptyScreenBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMError((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelMIsEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelMProgressStatus((ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeIncWishListHeader((LayoutBackArrowBtnHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncEmptyScreen(EmptyScreenBinding IncEmptyScreen, int fieldId) {
    // Only the whole-object id BR._all marks the include dirty, and other property ids return
    // false. Bit 0x1 is in none of executeBindings' masks, so the include is refreshed by
    // executeBindingsOn rather than through this bit.
    if (fieldId == com.lanrato.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMError(ObservableField<java.lang.String> ViewModelMError,
      int fieldId) {
    if (fieldId == com.lanrato.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMIsEmpty(ObservableField<java.lang.Boolean> ViewModelMIsEmpty,
      int fieldId) {
    if (fieldId == com.lanrato.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMProgressStatus(
      ObservableField<java.lang.Boolean> ViewModelMProgressStatus, int fieldId) {
    if (fieldId == com.lanrato.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncWishListHeader(LayoutBackArrowBtnHeaderBinding IncWishListHeader,
      int fieldId) {
    if (fieldId == com.lanrato.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step keeps a change that lands mid-pass as
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMErrorGet = null;
    java.lang.Boolean viewModelMProgressStatusGet = null;
    boolean booleanViewModelMIsEmpty = false;
    WishListViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelMIsEmptyGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelMProgressStatus = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMError = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelMIsEmpty = null;

    // 110 is 0x2 | 0x4 | 0x8 | 0x20 | 0x40, every bit that concerns the model; each inner mask
    // adds one field bit to 0x20 | 0x40 (96).
    if ((dirtyFlags & 110L) != 0) {


        // 98 = 96 | 0x2, so mError is reread when it changed, when the model was replaced or on
        // invalidate-all; e.g. an mError change alone leaves dirtyFlags at 2, which passes this
        // mask but not 100 or 104.
        if ((dirtyFlags & 98L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mError
                    viewModelMError = viewModel.mError;
                }
                // Points slot 1's listener at the current field; a null model leaves the field
                // null, which drops the listener.
                updateRegistration(1, viewModelMError);


                if (viewModelMError != null) {
                    // read viewModel.mError.get()
                    viewModelMErrorGet = viewModelMError.get();
                }
        }
        // 100 = 96 | 0x4 selects the mIsEmpty work, including the negated flag computed after the
        // read.
        if ((dirtyFlags & 100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsEmpty
                    viewModelMIsEmpty = viewModel.mIsEmpty;
                }
                updateRegistration(2, viewModelMIsEmpty);


                if (viewModelMIsEmpty != null) {
                    // read viewModel.mIsEmpty.get()
                    viewModelMIsEmptyGet = viewModelMIsEmpty.get();
                }


                // read !viewModel.mIsEmpty.get()
                booleanViewModelMIsEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsEmptyGet);
        }
        // 104 = 96 | 0x8 selects the mProgressStatus read.
        if ((dirtyFlags & 104L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mProgressStatus
                    viewModelMProgressStatus = viewModel.mProgressStatus;
                }
                updateRegistration(3, viewModelMProgressStatus);


                if (viewModelMProgressStatus != null) {
                    // read viewModel.mProgressStatus.get()
                    viewModelMProgressStatusGet = viewModelMProgressStatus.get();
                }
        }
    }
    // Example: mIsEmpty holding true gives the raw flag true and the negated flag false. If the
    // model, its field or its value is null, safeUnbox yields false, so the negated flag is true
    // while the raw flag stays null.
    if ((dirtyFlags & 100L) != 0) {
        chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.btnClearWishList, booleanViewModelMIsEmpty);
        chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.btnContinueShop, viewModelMIsEmptyGet);
        chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.etWishListSearch, booleanViewModelMIsEmpty);
        chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.ivWishListEmpty, viewModelMIsEmptyGet);
        chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.ivWishListFilter, booleanViewModelMIsEmpty);
        chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvNoDataMsg, viewModelMIsEmptyGet);
        chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvNoItemTitle, viewModelMIsEmptyGet);
    }
    if ((dirtyFlags & 98L) != 0) {
        // viewModelMErrorGet is null when the model, the field or its value is null, and it is
        // passed on unchanged.
        chat.hola.com.app.Utilities.BindingAdapter.setOnError(this.mboundView0, viewModelMErrorGet);
    }
    if ((dirtyFlags & 104L) != 0) {
        chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.pbWishList, viewModelMProgressStatusGet);
    }
    // Both includes are executed on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(incWishListHeader);
    ViewDataBinding.executeBindingsOn(incEmptyScreen);
  }
}
