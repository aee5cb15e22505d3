/*
 * Builds the concrete binding for the second layout. It maps the layout's views into an 11-slot
 * array, hands slots 1 to 10 to the parent's fields and keeps the root, slot 0, in its own field.
 * As in the other binding, a single dirty flag tracks pending rebinds, and executeBindings only
 * clears it because nothing is bound to variables.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class UiMemberBrandReplaceTipBindingImpl extends UiMemberBrandReplaceTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Holds slot 0 of the mapped views, the layout root, because the parent declares no field for
     * it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        AppMethodBeat.i(310604);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, id 2131232806 maps to slot 1, which the constructor casts to ImageView for
        // ivClose.
        sViewsWithIds.put(2131232806, 1);
        sViewsWithIds.put(2131233401, 2);
        sViewsWithIds.put(2131232922, 3);
        sViewsWithIds.put(2131232788, 4);
        sViewsWithIds.put(2131235597, 5);
        sViewsWithIds.put(2131233202, 6);
        sViewsWithIds.put(2131236512, 7);
        // This id also appears in the other binding's table with slot 6. Slots count only within
        // one binding's array, so the same id can map to different slots.
        sViewsWithIds.put(2131236756, 8);
        sViewsWithIds.put(2131236169, 9);
        sViewsWithIds.put(2131236252, 10);
        AppMethodBeat.o(310604);
    }

    public UiMemberBrandReplaceTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 11 is slot 0 for the root plus the 10 entries above. The count must grow if the table
        // gains an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310605);
        AppMethodBeat.o(310605);
    }
    public UiMemberBrandReplaceTipBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers: ivBrand takes slot 4
        // and ivClose takes slot 1. Each cast throws if the layout's view type changes.
        super(bindingComponent, root, 0, (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (UiKitSVGAImageView) bindings[5]
            , (TextView) bindings[9]
            , (StateTextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        AppMethodBeat.i(310606);
        // All bits start dirty, and invalidateAll below narrows the flag to 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag used to find the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310606);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310607);
        synchronized (this) {
            mDirtyFlags = 0b1L;
        }
        requestRebind();
        AppMethodBeat.o(310607);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on data, so the only work is resetting the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
