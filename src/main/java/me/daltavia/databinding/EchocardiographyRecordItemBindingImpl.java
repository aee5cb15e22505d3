/*
 * Collects the views of one list-item layout into the nine typed fields of its parent binding and
 * tracks whether a rebind is pending. The two-argument constructor gathers views from the root
 * into a 10-slot array using sViewsWithIds. The three-argument constructor then casts each slot
 * and passes it up. invalidateAll marks the binding dirty and requests a rebind. executeBindings
 * only clears that mark, since no variables or observed fields exist to copy into views.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EchocardiographyRecordItemBindingImpl extends EchocardiographyRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The paired i and o calls share one argument so the Matrix tracer can match them.
        AppMethodBeat.i(309633);
        sIncludes = null;
        // Nine ids map to slots 1 to 9; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131233321, 1);
        sViewsWithIds.put(2131232451, 2);
        sViewsWithIds.put(2131235821, 3);
        sViewsWithIds.put(2131236552, 4);
        sViewsWithIds.put(2131232485, 5);
        sViewsWithIds.put(2131235879, 6);
        sViewsWithIds.put(2131236815, 7);
        sViewsWithIds.put(2131232457, 8);
        sViewsWithIds.put(2131235916, 9);
        AppMethodBeat.o(309633);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EchocardiographyRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 10 is the array length: the root plus nine mapped ids. sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309634);
        AppMethodBeat.o(309634);
    }
    public EchocardiographyRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. Slot 2 fills imageLeft first, and slot 1
        // arrives fourth as layoutAvatar. A view of the wrong class in a slot would fail its cast
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[3]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[6]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]);
        AppMethodBeat.i(309635);
        // Sets all bits until invalidateAll reduces the mask to one.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the plain tag and then calling setRootTag leaves this binding as the object a
        // later lookup from the root returns.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309635);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309636);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
        AppMethodBeat.o(309636);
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
        // With no variable fields, every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is zeroing the mask. No view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
