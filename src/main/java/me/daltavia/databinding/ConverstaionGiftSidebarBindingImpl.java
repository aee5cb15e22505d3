/*
 * Concrete binding for the sidebar layout, with no variables and no observed fields. A static
 * table maps view ids to array slots. The constructor asks mapBindings to walk the root into a
 * six-slot array and hands the slots to the parent in its field order. A single dirty-flag long
 * drives the rebind cycle: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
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

import me.daltavia.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ConverstaionGiftSidebarBindingImpl extends ConverstaionGiftSidebarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309504);
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is left for the root, so the id slots run from 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(2131232528, 2);
        sViewsWithIds.put(2131237499, 3);
        sViewsWithIds.put(2131232346, 4);
        sViewsWithIds.put(2131237498, 5);
        AppMethodBeat.o(309504);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ConverstaionGiftSidebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 6: the root plus the five ids in sViewsWithIds. The resulting array goes to
        // the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309505);
        AppMethodBeat.o(309505);
    }
    public ConverstaionGiftSidebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. For example, content takes slot 1 (R.id.content), iconRose
        // takes slot 4 and imgAvatar takes slot 2. A slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        AppMethodBeat.i(309506);
        // The field initializer has already run after super(). invalidateAll below overwrites this
        // with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's tag, because the root keeps no layout tag once it is bound.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that later lookups of that view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(309506);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309507);
        // The flag is read and written under this same lock in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
        AppMethodBeat.o(309507);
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
        // Ignores both arguments and reports true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flag is all this does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
