/*
 * Concrete binding for ui_part_layout_message_status. It maps the root and one child with an id
 * into a 2-slot array, casts them into layoutStatus and tvStatus, and then marks itself dirty. No
 * variables or observed fields exist, so executeBindings only clears dirtyFlags, which every
 * override reads or writes under synchronized(this).
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class UiPartLayoutMessageStatusBindingImpl extends UiPartLayoutMessageStatusBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	@Nullable
	public static final SparseIntArray viewIndices;

	public long dirtyFlags;

	static {
		AppMethodBeat.i(310635);
		includedLayouts = null;
		viewIndices = new SparseIntArray();
		// Only tv_status has an entry, and it takes slot 1. The root fills slot 0.
		viewIndices.put(R.id.tv_status, 1);
		AppMethodBeat.o(310635);
	}

	public UiPartLayoutMessageStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 2 is the slot count: the root plus tv_status.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIndices));
		AppMethodBeat.i(310636);
		AppMethodBeat.o(310636);
	}

	public UiPartLayoutMessageStatusBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.RelativeLayout) bindings[0]
				, (android.widget.TextView) bindings[1]
				);
		AppMethodBeat.i(310637);
		// Starts with every bit set. The invalidateAll call below then sets it to 1.
		this.dirtyFlags = -1L;
		// Clears the root's tag after mapping, before setRootTag records this binding on it.
		this.layoutStatus.setTag(null);
		setRootTag(root);
		invalidateAll();
		AppMethodBeat.o(310637);
	}

	@Override
	public void invalidateAll() {
		AppMethodBeat.i(310638);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
		AppMethodBeat.o(310638);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Nonzero from construction or invalidateAll until executeBindings clears it.
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
    return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so field changes never trigger a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
