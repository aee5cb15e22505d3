/*
 * Binds a layout with a CardView root and six id-mapped child views, none of them driven by
 * variables. The static map gives each child id a slot in the array built by mapBindings. The
 * second constructor casts those slots into the base class fields, keeps the root CardView in its
 * own field, tags the root with this binding and marks it dirty. The dirty flag is 1 after
 * invalidateAll and 0 after executeBindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomSVGAImageView;

public class UiPartMessageLiveStatusBindingImpl extends UiPartMessageLiveStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310661);
        sIncludes = null;
        // Each value is the slot that view fills; for example the id mapped to 3 lands in
        // bindings[3], which the constructor casts to ImageView and passes as avatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233352, 1);
        sViewsWithIds.put(2131234984, 2);
        sViewsWithIds.put(2131230967, 3);
        sViewsWithIds.put(2131236303, 4);
        sViewsWithIds.put(2131235596, 5);
        sViewsWithIds.put(2131232485, 6);
        AppMethodBeat.o(310661);
    }
    @NonNull
    public final CardView mboundView0;

    public long mDirtyFlags = -1L;

    public UiPartMessageLiveStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six entries of sViewsWithIds, whose largest
        // slot is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310662);
        AppMethodBeat.o(310662);
    }
    public UiPartMessageLiveStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 3 comes
        // first and slot 1 third; changing a slot in the map needs the matching cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (CustomSVGAImageView) bindings[5]
            , (TextView) bindings[4]
            );
        AppMethodBeat.i(310663);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310663);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310664);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310664);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables; only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
