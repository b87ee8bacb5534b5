/*
 * Binds an EcomTrackingViewModel to the activity_ecom_tracking views. setViewModel, or a change in
 * the model's progressVisible field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, rereads only what they cover and passes the
 * progress flag to BindingAdapter.setVisibility for the progress bar. Listeners are attached
 * through updateRegistration and reported back through onFieldChange, keyed by the same slot
 * numbers, and the included header binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.BindingAdapter;
import chat.hola.com.app.tracking.EcomTrackingViewModel;

import com.lanrato.app.R;

public class ActivityEcomTrackingBindingImpl extends ActivityEcomTrackingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  // Dirty bits: 0x1 incHeader, 0x2 viewModel.progressVisible, 0x4 viewModel, 0x8 invalidate all
  private long mDirtyFlags = -1;

  static {
    // Eight slots: 0 is the root layout, 1 the progress bar, 2 the header include, and 3 to 7 the
    // views with IDs below; setIncludes(0, ...) places the include inside the root view at slot 0
    // and stores its binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_back_arrow_btn_header"},
        new int[] {2},
        new int[] {R.layout.layout_back_arrow_btn_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clBox, 3);
    sViewsWithIds.put(R.id.ivBoxIcon, 4);
    sViewsWithIds.put(R.id.tvBoxCount, 5);
    sViewsWithIds.put(R.id.tvPackageId, 6);
    sViewsWithIds.put(R.id.rvDeliveryStatus, 7);
  }

  public ActivityEcomTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityEcomTrackingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 listener slots: 0 is the header include and 1 is viewModel.progressVisible; onFieldChange
    // and updateRegistration use the same numbers.
    super(bindingComponent, root, 2,
        (ConstraintLayout) bindings[3],
        (LayoutBackArrowBtnHeaderBinding) bindings[2],
        (AppCompatImageView) bindings[4],
        (RecyclerView) bindings[7],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[6]
        );
    setContainedBinding(this.incHeader);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Overwrites the initial all-ones mask with 8 and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (incHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    incHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id of the viewModel variable
    if (com.lanrato.app.BR.viewModel == variableId) {
      setViewModel((EcomTrackingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EcomTrackingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(com.lanrato.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    incHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncHeader((LayoutBackArrowBtnHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModelProgressVisible((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncHeader(LayoutBackArrowBtnHeaderBinding IncHeader, int fieldId) {
    // Only the whole-object id BR._all sets the bit; any other property id returns false and
    // causes no rebind.
    if (fieldId == com.lanrato.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProgressVisible(
      ObservableField<Boolean> ViewModelProgressVisible, int fieldId) {
    if (fieldId == com.lanrato.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing the flags under the lock keeps a change that arrives mid-pass as
      // new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelProgressVisibleGet = null;
    EcomTrackingViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisible = null;

    // 14 is 0x2 | 0x4 | 0x8, so the field is reread when it changed, when the model was replaced
    // or on invalidate-all; e.g. after setViewModel with nothing else pending, dirtyFlags is 4 and
    // 4 & 14 = 4.
    if ((dirtyFlags & 14L) != 0) {
        if (viewModel != null) {
            // read viewModel.progressVisible
            viewModelProgressVisible = viewModel.progressVisible;
        }
        // Moves the slot-1 listener to the current progressVisible field; a null model leaves the
        // field null, which drops the listener.
        updateRegistration(1, viewModelProgressVisible);


        if (viewModelProgressVisible != null) {
            // read viewModel.progressVisible.get()
            viewModelProgressVisibleGet = viewModelProgressVisible.get();
        }
    }
    if ((dirtyFlags & 14L) != 0) {
        BindingAdapter.setVisibility(this.mboundView1, viewModelProgressVisibleGet);
    }
    // The header include is executed on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(incHeader);
  }
}
