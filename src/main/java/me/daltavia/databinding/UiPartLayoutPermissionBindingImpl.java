/*
 * Concrete binding for ui_part_layout_permission. mapBindings fills a 3-slot array from the root
 * and the two ids listed in the static table, and the constructor casts the slots into the
 * parent's fields. With no variables or observed fields, the only state is dirtyFlags.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it under the same lock.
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

public class UiPartLayoutPermissionBindingImpl extends UiPartLayoutPermissionBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	@Nullable
	public static final SparseIntArray viewIndices;

	public long dirtyFlags;

	static {
		AppMethodBeat.i(310639);
		includedLayouts = null;
		viewIndices = new SparseIntArray();
		// Slot 1 is the close button and slot 2 is the set button. The root takes slot 0.
		viewIndices.put(R.id.permission_close_button, 1);
		viewIndices.put(R.id.permission_set_button, 2);
		AppMethodBeat.o(310639);
	}

	public UiPartLayoutPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 slots: the root and two children with ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndices));
		AppMethodBeat.i(310640);
		AppMethodBeat.o(310640);
	}

	public UiPartLayoutPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[1]
				, (android.widget.RelativeLayout) bindings[0]
				, (android.widget.TextView) bindings[2]
				);
		AppMethodBeat.i(310641);
		// -1L flags everything before invalidateAll sets the single used bit.
		this.dirtyFlags = -1L;
		this.permissionLayout.setTag(null);
		// Ties this binding to the root view, so it can be looked up from that view later.
		setRootTag(root);
		invalidateAll();
		AppMethodBeat.o(310641);
	}

	@Override
	public void invalidateAll() {
		AppMethodBeat.i(310642);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
		AppMethodBeat.o(310642);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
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
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No expressions to evaluate, so clearing the flags completes the rebind.
			this.dirtyFlags = 0;
		}
	}
}
