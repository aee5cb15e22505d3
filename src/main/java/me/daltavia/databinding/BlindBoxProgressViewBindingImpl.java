/*
 * Binds a LinearLayout root that holds five included child bindings and five ProgressBar views,
 * and keeps them in step. The static tables tell mapBindings where each of the eleven views lands
 * in the bindings array. The second constructor then casts those slots into the superclass fields.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each handle this
 * binding's own state and then act on each of the five includes. A single dirtyFlags word, guarded
 * by synchronized (this), records which include changed (bits 1 to 16) or that everything must
 * rebind (32).
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BlindBoxProgressViewBindingImpl extends BlindBoxProgressViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 1, 2, 4, 8 or 16 marks a change in include01 to include05, 32 is set by invalidateAll,
     * and zero means nothing of this binding's own is pending; after construction it is read and
     * written under synchronized (this).
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // The i/o pair brackets the static setup for AppMethodBeat tracing; the methods below that
        // open the pair with their own id close it before every return or rethrow.
        AppMethodBeat.i(309486);
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The three arrays are parallel, so the i-th name, slot and layout id describe one include
        // placed inside the parent at slot 0.
        includes.setIncludes(0, new String[]{"bind_box_ll_image", "bind_box_ll_image", "bind_box_ll_image", "bind_box_ll_image", "bind_box_ll_image"}, new int[]{1, 2, 3, 4, 5}, new int[]{2131427466, 2131427466, 2131427466, 2131427466, 2131427466});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131234759, 6);
        viewIds.put(2131234760, 7);
        viewIds.put(2131234761, 8);
        viewIds.put(2131234762, 9);
        viewIds.put(2131234763, 10);
        AppMethodBeat.o(309486);
    }

    public BlindBoxProgressViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eleven is the size of the bindings array: slot 0 for the root, 1 to 5 for the includes,
        // 6 to 10 for the ProgressBars.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includes, viewIds));
        AppMethodBeat.i(309487);
        AppMethodBeat.o(309487);
    }

    public BlindBoxProgressViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 passed up is the number of local fields the superclass tracks, one per include,
        // matching the localFieldId cases 0 to 4 in onFieldChange.
        super(component, root, 5, (BindBoxLlImageBinding) bindings[1], (BindBoxLlImageBinding) bindings[2], (BindBoxLlImageBinding) bindings[3], (BindBoxLlImageBinding) bindings[4], (BindBoxLlImageBinding) bindings[5], (ProgressBar) bindings[6], (ProgressBar) bindings[7], (ProgressBar) bindings[8], (ProgressBar) bindings[9], (ProgressBar) bindings[10]);
        AppMethodBeat.i(309488);
        // Starts with every bit set; invalidateAll below overwrites it with 32.
        this.dirtyFlags = -1L;
        // Links each include to this binding as its container, so the child's pending work is run
        // through this binding's executeBindings; the include fields must already be set by super
        // for this to work.
        setContainedBinding(this.include01);
        setContainedBinding(this.include02);
        setContainedBinding(this.include03);
        setContainedBinding(this.include04);
        setContainedBinding(this.include05);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clearing the tag keeps the root layout from being mapped again as a bound view;
        // setRootTag then ties the root to this binding.
        linearLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, invalidates all five includes and schedules the first bind.
        invalidateAll();
        AppMethodBeat.o(309488);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding stores no variables: any id is accepted, the value is dropped and true is
        // returned.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(309489);
        synchronized (this) {
            try {
                // Flags are cleared under the lock before the children run, so a change reported
                // while they execute sets a fresh bit and still shows as pending afterwards.
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                AppMethodBeat.o(309489);
                throw th;
            }
        }
        // No expressions of its own are evaluated; running the bindings of each include, in order
        // 01 to 05, is the whole rebind.
        ViewDataBinding.executeBindingsOn(this.include01);
        ViewDataBinding.executeBindingsOn(this.include02);
        ViewDataBinding.executeBindingsOn(this.include03);
        ViewDataBinding.executeBindingsOn(this.include04);
        ViewDataBinding.executeBindingsOn(this.include05);
        AppMethodBeat.o(309489);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(309490);
        synchronized (this) {
            try {
                // Own flags are checked under the lock first; the includes are asked outside it,
                // and the first one with pending work makes the result true.
                if (this.dirtyFlags != 0) {
                    AppMethodBeat.o(309490);
                    return true;
                }
            } catch (Throwable th) {
                AppMethodBeat.o(309490);
                throw th;
            }
        }
        if (this.include01.hasPendingBindings()) {
            AppMethodBeat.o(309490);
            return true;
        }
        if (this.include02.hasPendingBindings()) {
            AppMethodBeat.o(309490);
            return true;
        }
        if (this.include03.hasPendingBindings()) {
            AppMethodBeat.o(309490);
            return true;
        }
        if (this.include04.hasPendingBindings()) {
            AppMethodBeat.o(309490);
            return true;
        }
        if (this.include05.hasPendingBindings()) {
            AppMethodBeat.o(309490);
            return true;
        }
        AppMethodBeat.o(309490);
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309491);
        synchronized (this) {
            try {
                // 32 is the bit above the five per-include bits (1 to 16), so a full invalidate
                // stays distinct from any single include change.
                this.dirtyFlags = 32;
            } catch (Throwable th) {
                AppMethodBeat.o(309491);
                throw th;
            }
        }
        this.include01.invalidateAll();
        this.include02.invalidateAll();
        this.include03.invalidateAll();
        this.include04.invalidateAll();
        this.include05.invalidateAll();
        // Children are invalidated before the rebind is requested, so one pass of executeBindings
        // refreshes all of them.
        requestRebind();
        AppMethodBeat.o(309491);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(309492);
        // localFieldId 0 to 4 stands for include01 to include05, in the order given to the
        // superclass; any other id is ignored and reports false.
        switch (localFieldId) {
            case 0:
                boolean onInclude01Changed = onInclude01Changed((BindBoxLlImageBinding) object, fieldId);
                AppMethodBeat.o(309492);
                return onInclude01Changed;
            case 1:
                boolean onInclude02Changed = onInclude02Changed((BindBoxLlImageBinding) object, fieldId);
                AppMethodBeat.o(309492);
                return onInclude02Changed;
            case 2:
                boolean onInclude03Changed = onInclude03Changed((BindBoxLlImageBinding) object, fieldId);
                AppMethodBeat.o(309492);
                return onInclude03Changed;
            case 3:
                boolean onInclude04Changed = onInclude04Changed((BindBoxLlImageBinding) object, fieldId);
                AppMethodBeat.o(309492);
                return onInclude04Changed;
            case 4:
                boolean onInclude05Changed = onInclude05Changed((BindBoxLlImageBinding) object, fieldId);
                AppMethodBeat.o(309492);
                return onInclude05Changed;
            default:
                AppMethodBeat.o(309492);
                return false;
        }
    }

    public final boolean onInclude01Changed(BindBoxLlImageBinding Include01, int fieldId) {
        // Only fieldId 0 counts; any other fieldId returns false with the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Worked case: flags of 0 become 1, and the true result tells the base class a rebind
            // is needed.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onInclude02Changed(BindBoxLlImageBinding Include02, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Same rule as onInclude01Changed, with bit 2.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onInclude03Changed(BindBoxLlImageBinding Include03, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4: for example, flags of 2 become 6 after include03 reports fieldId 0.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onInclude04Changed(BindBoxLlImageBinding Include04, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Same rule, with bit 8.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onInclude05Changed(BindBoxLlImageBinding Include05, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 is the highest per-include bit, just below the 32 that invalidateAll uses.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(309493);
        // The owner is set on this binding first and then on each include, so all five children
        // follow the same lifecycle as their container.
        super.setLifecycleOwner(lifecycleOwner);
        this.include01.setLifecycleOwner(lifecycleOwner);
        this.include02.setLifecycleOwner(lifecycleOwner);
        this.include03.setLifecycleOwner(lifecycleOwner);
        this.include04.setLifecycleOwner(lifecycleOwner);
        this.include05.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(309493);
    }
}
