/*
 * Concrete binding for ui_part_layout_head_me. A static table assigns each view that has an id a
 * slot in the array that mapBindings fills, and the constructor casts those slots into the
 * parent's view fields. The layout has no variables or observed fields, so a rebind only clears
 * dirtyFlags. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings sets it back to 0. Matching AppMethodBeat.i and .o calls
 * bracket the static block, the constructors and invalidateAll.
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

public class UiPartLayoutHeadMeBindingImpl extends UiPartLayoutHeadMeBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	@Nullable
	public static final SparseIntArray viewIndices;

	/**
	 * Read and written under synchronized(this) in the overrides below. The constructor sets it
	 * before the object is shared.
	 */
	public long dirtyFlags;

	static {
		AppMethodBeat.i(310627);
		includedLayouts = null;
		// Slot 0 is kept for the root view, so the three ids take slots 1 to 3.
		viewIndices = new SparseIntArray();
		viewIndices.put(R.id.iv_head, 1);
		viewIndices.put(R.id.iv_role, 2);
		viewIndices.put(R.id.svg_head, 3);
		AppMethodBeat.o(310627);
	}

	public UiPartLayoutHeadMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 slots: the root plus the three entries in viewIndices.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndices));
		AppMethodBeat.i(310628);
		AppMethodBeat.o(310628);
	}

	public UiPartLayoutHeadMeBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.RelativeLayout) bindings[0]
				, (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[3]
				);
		AppMethodBeat.i(310629);
		// -1L marks every bit dirty until invalidateAll narrows it to the single bit this binding
		// uses.
		this.dirtyFlags = -1L;
		this.layoutHead.setTag(null);
		// Records this binding on the root view, so a later lookup on that view finds the existing
		// binding.
		setRootTag(root);
		invalidateAll();
		AppMethodBeat.o(310629);
	}

	@Override
	public void invalidateAll() {
		AppMethodBeat.i(310630);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
		AppMethodBeat.o(310630);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variables are declared, so nothing is stored for any id.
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
			// Nothing to apply to the views, so marking the bindings clean is the whole rebind.
			this.dirtyFlags = 0;
		}
	}
}
