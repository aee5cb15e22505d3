/*
 * Concrete binding for the reward dialog layout, whose root is a LinearLayout. The envelope and
 * close button are keyed by their R.id names into slots 1 and 2, and slot 0 holds the root, which
 * is kept in rootLayout. The constructor wires the views, records itself on the root and schedules
 * a bind. The bind only clears the single dirty flag, because there are no variables to apply.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.base.view.RedEnvelopeView;

import me.daltavia.R;

public class LayoutLiveRewardDialogBindingImpl extends LayoutLiveRewardDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-bind flag, read and written under the monitor of this binding.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(309758);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.red_envelope_view, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        AppMethodBeat.o(309758);
    }

    public LayoutLiveRewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3 covers root slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309759);
        AppMethodBeat.o(309759);
    }

    public LayoutLiveRewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, because the parent takes the close button first and the
        // envelope view second.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RedEnvelopeView) bindings[1]);
        AppMethodBeat.i(309760);
        // Starts fully set, and invalidateAll below resets it to 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's marker tag. setRootTag then ties this binding to the root view.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309760);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309761);
        synchronized (this) {
            // 1 is the sole pending bit for this layout.
            this.mDirtyFlags = 1;
        }
        // Defers executeBindings to the next binding pass.
        requestRebind();
        AppMethodBeat.o(309761);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            // A nonzero flag means a requested bind has not run yet.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The only bind work is resetting the flag.
            this.mDirtyFlags = 0;
        }
    }
}
