/*
 * Concrete binding for the friendship effect layout. mapBindings fills two slots: the root frame
 * at slot 0 and the SVGA view at slot 1, the only id in viewIdToIndex. The root becomes
 * dialogFriendshipEffectFl directly, so there is no separate root field. Rebinding only sets and
 * clears mDirtyFlags, since no variables or observed fields exist.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;

import me.daltavia.R;

public class DialogFriendshipEffectBindingImpl extends DialogFriendshipEffectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Guarded by this object's monitor; hasPendingBindings reads it and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309540);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Slot 1 is read back as the UiKitSVGAImageView in the second constructor.
        sparseIntArray.put(R.id.dialog_friendship_effect_svga, 1);
        AppMethodBeat.o(309540);
    }

    public DialogFriendshipEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is the root plus the single mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309541);
        AppMethodBeat.o(309541);
    }

    public DialogFriendshipEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root frame, so the parent's frame field and the root view are the
        // same object.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (UiKitSVGAImageView) bindings[1]);
        AppMethodBeat.i(309542);
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.dialogFriendshipEffectFl.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309542);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309543);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            // Keeps the trace's i and o paired when the synchronized block throws, then rethrows
            // the same throwable.
            AppMethodBeat.o(309543);
            throw th;
        }
        // Requested outside the lock; executeBindings later clears the flag that was just set.
        requestRebind();
        AppMethodBeat.o(309543);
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
