/*
 * Concrete binding for the flash chat dialog layout. The one-view constructor collects the root
 * and five mapped views into a six-slot array with mapBindings, using viewIdToIndex to place each
 * id. The second constructor casts those slots into the parent's view fields and keeps slot 0 as
 * rootLayout. With no variables or observed fields, a rebind only cycles mDirtyFlags:
 * invalidateAll sets it and schedules work, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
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
import com.daltavia.core.uikit.view.UiKitTabLayout;
import com.daltavia.core.uikit.view.UnscrollViewPager;

import me.daltavia.R;

public class DialogFlashChatBindingImpl extends DialogFlashChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Read and written only while holding this object's monitor; a nonzero value means a rebind is
     * still pending.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        AppMethodBeat.i(309532);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Slot numbers here must match the indices the second constructor reads, so changing one
        // needs the same change there.
        sparseIntArray.put(2131235559, 1);
        sparseIntArray.put(2131236271, 2);
        sparseIntArray.put(2131232412, 3);
        sparseIntArray.put(2131237769, 4);
        sparseIntArray.put(R.id.close, 5);
        AppMethodBeat.o(309532);
    }

    public DialogFlashChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root at slot 0 plus the five ids mapped to slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309533);
        AppMethodBeat.o(309533);
    }

    public DialogFlashChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example
        // bindings[5], which holds the R.id.close view, is passed first, and bindings[1] is passed
        // third.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[3], (UiKitTabLayout) bindings[1], (TextView) bindings[2], (UnscrollViewPager) bindings[4]);
        AppMethodBeat.i(309534);
        // All bits are set first, and invalidateAll then narrows the value to 1, so a new binding
        // always starts with a pending rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on root so a later bind
        // lookup on that view can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309534);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309535);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(309535);
            throw th;
        }
        // Runs outside the lock; the scheduled rebind ends in executeBindings, which clears the
        // flag.
        requestRebind();
        AppMethodBeat.o(309535);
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
