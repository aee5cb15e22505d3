/*
 * Concrete binding that places the layout's views into an eight-slot array and passes them to the
 * parent in field order. sViewsWithIds assigns slots 1 to 7 to child ids, and slot 0 holds the
 * root RelativeLayout. The array constructor casts each slot, clears the root's tag, records
 * itself on the root and calls invalidateAll. Only one dirty bit exists, and executeBindings just
 * clears it, since no variable or observable field feeds the views.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.periscope.PeriscopeLayout;

public class ViewSuperGift1314BindingImpl extends ViewSuperGift1314Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(310736);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the ImageView names. Per the casts below, the id put at 1
        // ends up in w3, 2 in w2, 3 in w1, 4 in w5, 5 in w4, 6 in w0, and 7 in favor.
        sViewsWithIds.put(2131237794, 1);
        sViewsWithIds.put(2131237793, 2);
        sViewsWithIds.put(2131237792, 3);
        sViewsWithIds.put(2131237796, 4);
        sViewsWithIds.put(2131237795, 5);
        sViewsWithIds.put(2131237791, 6);
        sViewsWithIds.put(2131231861, 7);
        AppMethodBeat.o(310736);
    }

    public ViewSuperGift1314BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310737);
        AppMethodBeat.o(310737);
    }
    public ViewSuperGift1314BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed local fields.
        super(bindingComponent, root, 0
            , (PeriscopeLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            );
        AppMethodBeat.i(310738);
        this.mDirtyFlags = -1;
        // this.root is the RelativeLayout field filled from slot 0. The bare root on the next line
        // is the constructor parameter that shadows it.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first pass is requested.
        invalidateAll();
        AppMethodBeat.o(310738);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310739);
        synchronized(this) {
            // Only bit 0 is used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310739);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a handled change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; the flag is just reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
