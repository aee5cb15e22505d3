/*
 * Concrete binding for the create-live layout that binds no variables and watches no observables,
 * so its only work is finding views and keeping one dirty flag. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a ten-slot array: the root goes in slot 0
 * and nine views are placed by id in slots 1 to 9 using sViewsWithIds. The second constructor
 * casts those slots into the parent's fields. invalidateAll sets the flag and requests a rebind,
 * and executeBindings just clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaActivityCreateLiveNewBindingImpl extends DaltaviaActivityCreateLiveNewBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;

	public DaltaviaActivityCreateLiveNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
		AppMethodBeat.i(310772);
		AppMethodBeat.o(310772);
	}

	public DaltaviaActivityCreateLiveNewBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot numbers follow sViewsWithIds. For example, roomModelLayout comes from slot 5
		// because R.id.room_model_layout maps to 5.
		super(bindingComponent, root, 0, (LinearLayout) bindings[5], (Spinner) bindings[4], (LinearLayout) bindings[3],
				(Spinner) bindings[6], (ConstraintLayout) bindings[0], (Spinner) bindings[2], (LinearLayout) bindings[1],
				(TextView) bindings[9], (Button) bindings[8], (EditText) bindings[7]);
		AppMethodBeat.i(310773);
		// Starts with every bit set, before invalidateAll narrows it to the single flag 1.
		this.mDirtyFlags = -1L;
		// Clears the tag on the layout root, and setRootTag then stores this binding on root so
		// that bind can find it later.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
		AppMethodBeat.o(310773);
	}

	static {
		AppMethodBeat.i(310771);
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rtc_type_layout, 1);
		sViewsWithIds.put(R.id.rtc_spinner, 2);
		sViewsWithIds.put(R.id.room_type_layout, 3);
		sViewsWithIds.put(R.id.room_spinner, 4);
		sViewsWithIds.put(R.id.room_model_layout, 5);
		sViewsWithIds.put(R.id.room_type_spinner, 6);
		sViewsWithIds.put(R.id.daltavia_live_create_edit, 7);
		sViewsWithIds.put(R.id.daltavia_live_create_button, 8);
		sViewsWithIds.put(R.id.daltavia_live_angel_hint, 9);
		AppMethodBeat.o(310771);
	}

	@Override
	public void invalidateAll() {
		AppMethodBeat.i(310774);
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
		AppMethodBeat.o(310774);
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
            // Nothing is bound to any view, so executing only marks the binding clean and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

}
