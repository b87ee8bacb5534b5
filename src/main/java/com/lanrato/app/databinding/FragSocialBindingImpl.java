/*
 * Binds frag_social by locating all 22 named views plus the top layout in one mapBindings pass and
 * feeding them to the parent constructor. It accepts the user variable through setVariable, which
 * casts the value and passes it to setUser. A dirty flag is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.models.InternetErrorView;
import chat.hola.com.app.profileScreen.model.Data;

import com.lanrato.app.R;

public class FragSocialBindingImpl extends FragSocialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 22 and slot 0 is the top CoordinatorLayout, so the array passed to
    // mapBindings has 23 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swiperefresh, 1);
    sViewsWithIds.put(R.id.socialRv, 2);
    sViewsWithIds.put(R.id.llEmpty, 3);
    sViewsWithIds.put(R.id.tvEmpty, 4);
    sViewsWithIds.put(R.id.tvMsg, 5);
    sViewsWithIds.put(R.id.btnFindPeople, 6);
    sViewsWithIds.put(R.id.llNetworkError, 7);
    sViewsWithIds.put(R.id.blurView, 8);
    sViewsWithIds.put(R.id.sheetCollection, 9);
    sViewsWithIds.put(R.id.cBack, 10);
    sViewsWithIds.put(R.id.cTitle, 11);
    sViewsWithIds.put(R.id.iV_newCollection, 12);
    sViewsWithIds.put(R.id.rV_collections, 13);
    sViewsWithIds.put(R.id.ll_newCollection, 14);
    sViewsWithIds.put(R.id.iV_cImage, 15);
    sViewsWithIds.put(R.id.et_cName, 16);
    sViewsWithIds.put(R.id.tV_cAction, 17);
    sViewsWithIds.put(R.id.bottom_sheet, 18);
    sViewsWithIds.put(R.id.head, 19);
    sViewsWithIds.put(R.id.searchView, 20);
    sViewsWithIds.put(R.id.shareList, 21);
    sViewsWithIds.put(R.id.btnDone, 22);
  }

  /**
   * Starts at -1, every bit set, so a rebind counts as pending from construction on.
   */
  private long mDirtyFlags = -1L;

  public FragSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: for example blurView comes
    // first as slot 8 and swiperefresh is slot 1, and slot 0 fills the root parameter. Adding a
    // view means changing both this list and the slot map.
    super(bindingComponent, root, 0, (View) bindings[8], (FrameLayout) bindings[18], (Button) bindings[22], (Button) bindings[6], (ImageView) bindings[10], (TextView) bindings[11], (EditText) bindings[16], (LinearLayout) bindings[19], (ImageView) bindings[15], (ImageView) bindings[12], (LinearLayout) bindings[3], (InternetErrorView) bindings[7], (LinearLayout) bindings[14], (RecyclerView) bindings[13], (CoordinatorLayout) bindings[0], (SearchView) bindings[20], (RecyclerView) bindings[21], (FrameLayout) bindings[9], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[5]);
    // this.root is the CoordinatorLayout field from slot 0 and is distinct from the root
    // parameter; its tag is cleared after mapping, and setRootTag then links the binding to the
    // view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true; here 2 is stored before the rebind is
      // queued.
      mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  /**
   * True from construction until executeBindings zeroes the flag.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  /**
   * Returns true only for the user id, after the cast and store; any other id gives false. A value
   * that is not a Data throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the generated variable id of "user"
    if (com.lanrato.app.BR.user == variableId) {
      setUser((Data)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  /**
   * Stores the reference that getUser returns.
   */
  public void setUser(@Nullable Data User) {
    this.mUser = User;
  }

  /**
   * No field is observed, since the parent got a local field count of 0, so no change is ever
   * reported.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag under the lock; no view is updated from mUser here.
   */
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    } 
  }
}
