/*
 * Concrete binding for home_card_fragment, with no bound variables or observed fields. The
 * constructor maps the inflated views into a five-slot array, hands them to the base class and
 * tags the root. invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the object's lock.
 */
package com.daltavia.home_api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltavia.home_api.R;

public class HomeCardFragmentBindingImpl extends HomeCardFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(261888);
        sIncludes = null;
        // Slot numbers index the bindings array returned by mapBindings; slot 0 is the root
        // layout, which makes 5 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_guide_cl, 1);
        sViewsWithIds.put(R.id.card_swipe_cl, 2);
        sViewsWithIds.put(R.id.card_empty_data_fl, 3);
        sViewsWithIds.put(R.id.card_loading_ll, 4);
        com.tencent.matrix.trace.core.AppMethodBeat.o(261888);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The AppMethodBeat.i call can only follow this(...), because a chained constructor call
        // must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(261889);
        com.tencent.matrix.trace.core.AppMethodBeat.o(261889);
    }
    public HomeCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 follow sViewsWithIds; the guide slot is wrapped by
        // HomeCardViewGuideBinding.bind and stays null when that view is absent.
        super(bindingComponent, root, 0
            , (com.daltavia.core.uikit.view.UiKitPlaceholderView) bindings[3]
            , (bindings[1] != null) ? com.daltavia.home_api.databinding.HomeCardViewGuideBinding.bind((android.view.View) bindings[1]) : null
            , (com.daltavia.core.uikit.view.UiKitLoadingView) bindings[4]
            , (com.daltavia.home_card.SwipeCardsView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(261890);
        // The value -1 sets every bit until invalidateAll below resets the flags to 1 and requests
        // a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag from the root view, and setRootTag then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(261890);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(261891);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(261891);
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist, so a rebind only clears the flags that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public long mDirtyFlags;
}
