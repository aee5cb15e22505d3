/*
 * Concrete binding for the gift-giving layout with no variables, no observables and no id lookups,
 * so its whole state is one dirty flag. mapBindings fills a one-slot array with the root, which
 * the constructor passes up as rlGiftGivingView. invalidateAll sets the flag and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.GiftGivingView;

public class DaltaviaActivityV2GiftGivingBindingImpl extends DaltaviaActivityV2GiftGivingBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	public long mDirtyFlags;

	public DaltaviaActivityV2GiftGivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// With size 1 and null sIncludes and sViewsWithIds, only the root is collected, into slot
		// 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
		AppMethodBeat.i(310783);
		AppMethodBeat.o(310783);
	}

	public DaltaviaActivityV2GiftGivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (GiftGivingView) bindings[0]);
		AppMethodBeat.i(310784);
		this.mDirtyFlags = -1L;
		// The root is the GiftGivingView itself, so its tag is cleared here before setRootTag
		// stores this binding on root.
		this.rlGiftGivingView.setTag(null);
		setRootTag(root);
		invalidateAll();
		AppMethodBeat.o(310784);
	}

	@Override
	public void invalidateAll() {
		AppMethodBeat.i(310785);
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
		AppMethodBeat.o(310785);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
            return this.mDirtyFlags != 0;
        }
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
