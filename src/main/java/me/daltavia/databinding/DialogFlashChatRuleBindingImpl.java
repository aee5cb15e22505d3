/*
 * Concrete binding for the flash chat rule layout. mapBindings fills a three-slot array: slot 0 is
 * the root ConstraintLayout, and viewIdToIndex puts the close and textDesc views in slots 1 and 2.
 * The second constructor hands those slots to the parent's fields. Rebinding only tracks
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DialogFlashChatRuleBindingImpl extends DialogFlashChatRuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Guarded by this object's monitor; nonzero while a rebind is pending.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        AppMethodBeat.i(309536);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // The second constructor reads close from slot 1 and textDesc from slot 2, so these
        // numbers and those casts must change together.
        sparseIntArray.put(R.id.close, 1);
        sparseIntArray.put(R.id.textDesc, 2);
        AppMethodBeat.o(309536);
    }

    public DialogFlashChatRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309537);
        AppMethodBeat.o(309537);
    }

    public DialogFlashChatRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        AppMethodBeat.i(309538);
        // Starts with all bits set, then invalidateAll writes 1, so a pending rebind exists from
        // construction.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309538);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309539);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            // Ends the trace before rethrowing, so i and o stay paired when the locked block
            // throws.
            AppMethodBeat.o(309539);
            throw th;
        }
        // Called outside the lock; the rebind it schedules reaches executeBindings, which resets
        // the flag to 0.
        requestRebind();
        AppMethodBeat.o(309539);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
