/*
 * Binds a dialog item layout that has nineteen views and no data variables. A static table gives
 * each child view id a slot number. The public constructor lets mapBindings fill a 19-slot array
 * from the inflated tree, then passes those slots, cast to their widget types, to the parent
 * constructor. Slot 0, the root ConstraintLayout, is kept here as mboundView0. Since there are no
 * variables, the dirty flag only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelationInviteItemDialogBindingImpl extends RelationInviteItemDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Opens a trace block that the o call with the same key closes at the end of the static
        // block; the constructors and invalidateAll pair their own keys the same way.
        com.tencent.matrix.trace.core.AppMethodBeat.i(309961);
        // The layout includes no sub-layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 has no entry here; the constructor reads the root from that slot, and the ids
        // fill slots 1 to 18.
        sViewsWithIds.put(2131231480, 1);
        sViewsWithIds.put(2131231524, 2);
        sViewsWithIds.put(2131231537, 3);
        sViewsWithIds.put(2131232485, 4);
        sViewsWithIds.put(2131232451, 5);
        sViewsWithIds.put(2131237410, 6);
        sViewsWithIds.put(2131232434, 7);
        sViewsWithIds.put(2131236298, 8);
        sViewsWithIds.put(2131236803, 9);
        sViewsWithIds.put(2131231529, 10);
        sViewsWithIds.put(2131237394, 11);
        sViewsWithIds.put(2131237401, 12);
        sViewsWithIds.put(2131237395, 13);
        sViewsWithIds.put(2131231525, 14);
        sViewsWithIds.put(2131232388, 15);
        sViewsWithIds.put(2131236889, 16);
        sViewsWithIds.put(2131233892, 17);
        sViewsWithIds.put(2131236277, 18);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309961);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RelationInviteItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the eighteen mapped ids, so the array reaches index 18, the
        // highest value in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309962);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309962);
    }
    public RelationInviteItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the third
        // argument is slot 14 and the fourth is slot 10, so each cast has to match the widget
        // declared at that id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309963);
        // Sets every bit, but invalidateAll below replaces it with 1 before the constructor
        // returns.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped into slots.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309963);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309964);
        // The flag is written under the instance lock, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings instead of calling it directly.
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309964);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; this class only ever sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
