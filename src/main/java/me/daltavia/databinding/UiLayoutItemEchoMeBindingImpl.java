/*
 * Concrete binding for the echo me item. It maps the inflated view tree into a five-slot array,
 * keeps the two included bindings as children and coordinates their rebinds. The long mask
 * mDirtyFlags records what needs rebinding: 0x1 when the head include reports a change, 0x2 for
 * the status include and 0x4 after invalidateAll. Changes arrive through onFieldChange and are
 * queried by hasPendingBindings. executeBindings clears the mask and runs each child's bindings;
 * no values of its own are bound. Each AppMethodBeat.i call is matched by AppMethodBeat.o with the
 * same number before every normal return.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;

public class UiLayoutItemEchoMeBindingImpl extends UiLayoutItemEchoMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310206);
        // Slot indexes in the two tables below must match the casts in the three-argument
        // constructor: 0 is the root ConstraintLayout, 1 the LinearLayout, 2 the head include, 3
        // the status include and 4 layoutApplyHead.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument is the slot of the view holding the include. The head layout
        // therefore sits under the root (slot 0), and the status layout under the LinearLayout
        // (slot 1).
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_head_me"},
            new int[] {2},
            new int[] {me.daltavia.R.layout.ui_part_layout_head_me});
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {3},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        sViewsWithIds = new SparseIntArray();
        // layoutApplyHead
        sViewsWithIds.put(2131233312, 4);
        AppMethodBeat.o(310206);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public UiLayoutItemEchoMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument to this(), so its array of 5 entries exists
        // before the delegated constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310207);
        AppMethodBeat.o(310207);
    }
    public UiLayoutItemEchoMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[3]
            , (com.daltavia.ui.message.view.MsgButtonCardView) bindings[4]
            );
        AppMethodBeat.i(310208);
        // Starting with every bit set means the binding reads as pending until invalidateAll below
        // narrows the mask to 0x4.
        this.mDirtyFlags = -1L;
        // Registering each include as contained routes its change notifications back here through
        // onFieldChange, with local field ids 0 and 1 in this order.
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on. For the root view, setRootTag below then
        // stores this binding, which later bind calls on the same view look up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310208);
    }

    @Override
    public void invalidateAll() {
        try {
        AppMethodBeat.i(310211);
        synchronized(this) {
                // Assigns rather than ORs, so earlier head or status bits are dropped. Both
                // children are invalidated directly afterwards instead.
                mDirtyFlags = 0x4L;
        }
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
        AppMethodBeat.o(310211);
        } catch (Throwable th) {
         throw th;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
        AppMethodBeat.i(310210);
        synchronized(this) {
            // Example: after onStatusChanged the mask is 0x2, so this returns true without
            // consulting either child.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310210);
                return true;
            }
        }
        // With the own mask at 0, a child that still has pending work keeps the whole item
        // pending.
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310210);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310210);
            return true;
        }
        AppMethodBeat.o(310210);
        return false;
        } catch (Throwable th) {
         throw th;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
        AppMethodBeat.i(310212);
        // Case 0 is the head include and case 1 the status include. Any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 : {
                boolean retVal =  onHeadChanged((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310212);
                return retVal;
            }
            case 1 : {
                boolean retVal =  onStatusChanged((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310212);
                return retVal;
            }
        }
        AppMethodBeat.o(310212);
        return false;
        } catch (Throwable th) {
         throw th;
        }
    }
    public final boolean onHeadChanged(me.daltavia.databinding.UiPartLayoutHeadMeBinding HeadMe, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification BR._all marks the head dirty. Returning true
            // tells the base class a rebind is needed; other field ids return false and leave the
            // mask unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusChanged(me.daltavia.databinding.UiPartLayoutMessageStatusBinding Status, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // ORs in the status bit so that a pending head bit (0x1) is kept; both
                        // give 0x3.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310213);
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so every nested binding observes with the owner
        // this one uses.
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310213);
    }

    @Override
    public void executeBindings() {
        try {
        AppMethodBeat.i(310209);
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during their
            // execution sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the head include's bindings first, then the status include's.
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310209);
        } catch (Throwable th) {
         throw th;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): Status
        flag 2 (0x4L): null
    flag mapping end*/
}
