/*
 * Binds empty_screen by mapping its three named children by id and using the top container itself
 * as the clEmptyScreenMain field. It keeps one dirty flag that a rebind clears, because no
 * variable or observed field feeds any view.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class EmptyScreenBindingImpl extends EmptyScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots start at 1 because mapBindings puts the top view in slot 0 even though its id is not
    // listed, so the array needs size 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSearch, 1);
    sViewsWithIds.put(R.id.tvMainLabel, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
  }

  /**
   * Initialised to -1, all bits set, so a pending rebind is reported before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public EmptyScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EmptyScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as clEmptyScreenMain, so unlike a separate private root field the container
    // is reachable through the public parent field.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    // Clears the tag read during mapping from the container, which is the root; setRootTag then
    // links this binding to the root view.
    this.clEmptyScreenMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    } 
    // Schedules the rebind that runs executeBindings later.
    requestRebind();
  }

  /**
   * Reports true until executeBindings sets the flag back to 0.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only the flag is reset; there is no value to write into the views.
   */
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    } 
  }
}
