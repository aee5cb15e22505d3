/*
 * Concrete binding for ui_part_layout_head_other. mapBindings walks the inflated tree into a
 * 5-slot array using the static id table, and the constructor casts each slot into the matching
 * parent field. Only dirtyFlags changes at run time, and only under synchronized(this).
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears the bits without
 * touching any view, because the layout has no variables or observed fields.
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

public class UiPartLayoutHeadOtherBindingImpl extends UiPartLayoutHeadOtherBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	@Nullable
	public static final SparseIntArray viewIndices;

	public long dirtyFlags;

	static {
		AppMethodBeat.i(310631);
		includedLayouts = null;
		viewIndices = new SparseIntArray();
		// The root takes slot 0. iv_head, iv_role and svg_head take 1 to 3, and iv_cert takes 4.
		viewIndices.put(R.id.iv_head, 1);
		viewIndices.put(R.id.iv_role, 2);
		viewIndices.put(R.id.svg_head, 3);
		viewIndices.put(R.id.iv_cert, 4);
		AppMethodBeat.o(310631);
	}

	public UiPartLayoutHeadOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 slots: one for the root and one for each of the four ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndices));
		AppMethodBeat.i(310632);
		AppMethodBeat.o(310632);
	}

	public UiPartLayoutHeadOtherBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[4]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.RelativeLayout) bindings[0]
				, (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[3]
				);
		AppMethodBeat.i(310633);
		// All bits set to -1L until invalidateAll reduces the value to 1.
		this.dirtyFlags = -1L;
		// Clears the tag left on the root view once mapping is done. setRootTag then ties this
		// binding to the root.
		this.layoutHead.setTag(null);
		setRootTag(root);
		invalidateAll();
		AppMethodBeat.o(310633);
	}

	@Override
	public void invalidateAll() {
		AppMethodBeat.i(310634);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
		AppMethodBeat.o(310634);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until executeBindings next runs.
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variables exist in this layout, and true is returned for every id without storing
		// anything.
		boolean variableSet = true;
    return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero local fields are registered, so this never asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
