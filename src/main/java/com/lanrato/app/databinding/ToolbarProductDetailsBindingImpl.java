/*
 * Keeps a product-details toolbar in sync with a ProductDetailsViewModel. It pushes the cart count
 * text and visibility, the brand name and the like icon into the views, and routes four button
 * taps back to view-model methods. All state is shared through the mDirtyFlags bitmask. Bits 0x1
 * to 0x8 stand for the four observable fields, 0x10 for the view model itself and 0x20 for a full
 * invalidation. Field changes and setToolbarviewmodel set bits and request a rebind, and
 * executeBindings then consumes the bits and refreshes only the affected views.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.hola.com.app.Utilities.BindingAdapter;
import chat.hola.com.app.ecom.pdp.ProductDetailsViewModel;

import com.lanrato.app.BR;
import com.lanrato.app.R;
import com.lanrato.app.generated.callback.OnClickListener;

public class ToolbarProductDetailsBindingImpl extends ToolbarProductDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAddToList, 7);
    }
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Starting with all bits set keeps the binding pending until the first executeBindings; the
     * constructor's invalidateAll narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ToolbarProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which the super call below reads by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }

    private ToolbarProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, the local ids 0 to 3 that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        // The tags were only needed by mapBindings to find these views, so they are reset once the
        // views are captured.
        this.cvToolbarProductMain.setTag(null);
        this.ivBackBtn.setTag(null);
        this.ivCartIcon.setTag(null);
        this.ivLike.setTag(null);
        this.ivShare.setTag(null);
        this.tvCartCount.setTag(null);
        this.tvPdpBrandName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the only bit that attaches click listeners, and it is also part of every
            // field mask, for example 0x31 & 0x20 != 0, so every field is re-read.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is cartCount, 1 productAddedFav,
        // 2 brandName, 3 cartCountVisibility; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarviewmodelCartCount((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeToolbarviewmodelProductAddedFav((ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeToolbarviewmodelBrandName((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeToolbarviewmodelCartCountVisibility((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarviewmodelCartCount(ObservableField<String> Toolbarviewmodel
            , int fieldId) {
        // Only a whole-value change marks the field dirty; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarviewmodelProductAddedFav(ObservableField<Integer> Toolbarviewmodel
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarviewmodelBrandName(ObservableField<String> Toolbarviewmodel
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarviewmodelCartCountVisibility(ObservableBoolean Toolbarviewmodel
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // toolbarviewmodel is the only variable, so any other id returns false and leaves the
        // binding untouched.
        if (BR.toolbarviewmodel == variableId) {
            setToolbarviewmodel((ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarviewmodel(@Nullable ProductDetailsViewModel Toolbarviewmodel) {
        this.mToolbarviewmodel = Toolbarviewmodel;
        synchronized(this) {
            // 0x10 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes
            // executeBindings re-read and re-register all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarviewmodel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailsViewModel toolbarviewmodel = mToolbarviewmodel;
        String toolbarviewmodelCartCountGet = null;
        String toolbarviewmodelBrandNameGet = null;
        boolean toolbarviewmodelCartCountVisibilityGet = false;
        int safeUnboxToolbarviewmodelProductAddedFavGet = 0;

        // 0x3f covers all six bits, so the field reads below run only if something at all is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the cartCount bit 0x1 plus the view-model bit 0x10 and the invalidate bit
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> toolbarviewmodelCartCount = null;
                if (toolbarviewmodel != null) {
                    // read toolbarviewmodel.cartCount
                    toolbarviewmodelCartCount = toolbarviewmodel.cartCount;
                }
                // Registering under slot 0 replaces any earlier field in that slot, so later
                // changes to this field reach onFieldChange with id 0; a null view model registers
                // null.
                updateRegistration(0, toolbarviewmodelCartCount);

                if (toolbarviewmodelCartCount != null) {
                    // read toolbarviewmodel.cartCount.get()
                    toolbarviewmodelCartCountGet = toolbarviewmodelCartCount.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Integer> toolbarviewmodelProductAddedFav = null;
                if (toolbarviewmodel != null) {
                    // read toolbarviewmodel.productAddedFav
                    toolbarviewmodelProductAddedFav = toolbarviewmodel.productAddedFav;
                }
                updateRegistration(1, toolbarviewmodelProductAddedFav);

                // safeUnbox maps a null Integer to 0, so a missing view model or empty field
                // passes 0 to setImageViewResource.
                safeUnboxToolbarviewmodelProductAddedFavGet = ViewDataBinding.safeUnbox(
                        toolbarviewmodelProductAddedFav != null ? toolbarviewmodelProductAddedFav.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> toolbarviewmodelBrandName = null;
                if (toolbarviewmodel != null) {
                    // read toolbarviewmodel.brandName
                    toolbarviewmodelBrandName = toolbarviewmodel.brandName;
                }
                updateRegistration(2, toolbarviewmodelBrandName);

                if (toolbarviewmodelBrandName != null) {
                    // read toolbarviewmodel.brandName.get()
                    toolbarviewmodelBrandNameGet = toolbarviewmodelBrandName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean toolbarviewmodelCartCountVisibility = null;
                if (toolbarviewmodel != null) {
                    // read toolbarviewmodel.cartCountVisibility
                    toolbarviewmodelCartCountVisibility = toolbarviewmodel.cartCountVisibility;
                }
                updateRegistration(3, toolbarviewmodelCartCountVisibility);

                if (toolbarviewmodelCartCountVisibility != null) {
                    // read toolbarviewmodel.cartCountVisibility.get()
                    toolbarviewmodelCartCountVisibilityGet = toolbarviewmodelCartCountVisibility.get();
                }
            }
        }
        // Only a full invalidation attaches listeners; the callbacks are final, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivBackBtn.setOnClickListener(mCallback2);
            this.ivCartIcon.setOnClickListener(mCallback3);
            this.ivLike.setOnClickListener(mCallback5);
            this.ivShare.setOnClickListener(mCallback4);
        }
        // Example: a change to productAddedFav alone sets 0x2. It passes 0x3f and 0x32 but none of
        // 0x31, 0x34, 0x38 or 0x20, so only the like icon is refreshed.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapter.setImageViewResource(this.ivLike, safeUnboxToolbarviewmodelProductAddedFavGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvCartCount, toolbarviewmodelCartCountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The visibility boolean defaults to false whenever the view model or its field is
            // null.
            BindingAdapter.setVisibility(this.tvCartCount, toolbarviewmodelCartCountVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvPdpBrandName, toolbarviewmodelBrandNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the callbackId that the OnClickListener was built with in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductDetailsViewModel toolbarviewmodel = mToolbarviewmodel;
                boolean toolbarviewmodelJavaLangObjectNull = (toolbarviewmodel) != (null);
                if (toolbarviewmodelJavaLangObjectNull) {
                    toolbarviewmodel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                ProductDetailsViewModel toolbarviewmodel = mToolbarviewmodel;
                boolean toolbarviewmodelJavaLangObjectNull = (toolbarviewmodel) != (null);
                if (toolbarviewmodelJavaLangObjectNull) {
                    toolbarviewmodel.goToCart();
                }
                break;
            }
            case 3: {
                ProductDetailsViewModel toolbarviewmodel = mToolbarviewmodel;
                boolean toolbarviewmodelJavaLangObjectNull = (toolbarviewmodel) != (null);
                if (toolbarviewmodelJavaLangObjectNull) {
                    toolbarviewmodel.onClickShare();
                }
                break;
            }
            case 4: {
                ProductDetailsViewModel toolbarviewmodel = mToolbarviewmodel;
                boolean toolbarviewmodelJavaLangObjectNull = (toolbarviewmodel) != (null);
                if (toolbarviewmodelJavaLangObjectNull) {
                    toolbarviewmodel.onWishListClicked();
                }
                break;
            }
        }
    }
}
