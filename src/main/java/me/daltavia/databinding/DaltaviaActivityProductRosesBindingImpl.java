/*
 * Concrete binding for the roses product layout that binds no variables but wraps one included
 * layout, the navigation bar, as a child binding. The static block tells mapBindings two things:
 * the root in slot 0 contains an include that goes into slot 1, and eight views found by id go
 * into slots 2 to 9. The constructor casts those slots into the parent's fields and registers the
 * child with setContainedBinding. After that, invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to the child. A change reported by the child sets bit 0x1 in
 * mDirtyFlags.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.Loading;

import me.daltavia.BR;
import me.daltavia.R;

public class DaltaviaActivityProductRosesBindingImpl extends DaltaviaActivityProductRosesBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;

	@NonNull
	public final RelativeLayout mboundView0;

	public DaltaviaActivityProductRosesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
		AppMethodBeat.i(310776);
		AppMethodBeat.o(310776);
	}

	public DaltaviaActivityProductRosesBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Local field count 1 reserves field 0 for watching daltaviaRosesNavi.
		super(bindingComponent, root, 1, (ImageView) bindings[5], (RelativeLayout) bindings[2],
				(LinearLayout) bindings[3], (LinearLayout) bindings[4], (Loading) bindings[9],
				(MiItemNavibarWhiteBinding) bindings[1], (TextView) bindings[7], (LinearLayout) bindings[8],
				(RecyclerView) bindings[6]);
		AppMethodBeat.i(310777);
		this.mDirtyFlags = -1L;
		// The root RelativeLayout sits in slot 0 and is kept only here, since the abstract class
		// has no field for it.
		this.mboundView0 = (RelativeLayout)bindings[0];
		this.mboundView0.setTag(null);
		// Makes the child binding report to local field 0, so its whole-binding changes arrive in
		// onFieldChange.
		setContainedBinding(this.daltaviaRosesNavi);
		setRootTag(root);
		invalidateAll();
		AppMethodBeat.o(310777);
	}

	static {
		AppMethodBeat.i(310775);
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// Declares an include inside view 0, the root: the tag mi_item_navibar_white becomes a
		// child binding in slot 1, inflated from R.layout.mi_item_navibar_white.
		sIncludes.setIncludes(0, new String[] { "mi_item_navibar_white" }, new int[] { 1 }, new int[] { R.layout.mi_item_navibar_white });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.content_layout, 2);
		sViewsWithIds.put(R.id.header, 3);
		sViewsWithIds.put(R.id.layout_top, 4);
		sViewsWithIds.put(R.id.banner, 5);
		sViewsWithIds.put(R.id.daltavia_roses_products_rv, 6);
		sViewsWithIds.put(R.id.daltavia_roses_privilege, 7);
		sViewsWithIds.put(R.id.daltavia_roses_privilege_layout, 8);
		sViewsWithIds.put(R.id.rose_loading, 9);
		AppMethodBeat.o(310775);
	}

	@Override
	public void invalidateAll() {
		AppMethodBeat.i(310780);
		synchronized (this) {
			// Bit 0x2 is this binding's own flag. Bit 0x1 is kept for changes from the child and
			// is set in onNaviBindingChange.
			this.mDirtyFlags = 2L;
		}
		// The child is invalidated too, so the next executeBindings rebinds both.
		this.daltaviaRosesNavi.invalidateAll();
		requestRebind();
		AppMethodBeat.o(310780);
	}

	@Override
	public boolean hasPendingBindings() {
		AppMethodBeat.i(310779);
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				AppMethodBeat.o(310779);
				return true;
			}
		}
		// Pending work in the child counts as pending here, even when this binding's own flags are
		// clear.
		if (this.daltaviaRosesNavi.hasPendingBindings()) {
			AppMethodBeat.o(310779);
			return true;
		}
		AppMethodBeat.o(310779);
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
    }

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		AppMethodBeat.i(310782);
		super.setLifecycleOwner(lifecycleOwner);
		this.daltaviaRosesNavi.setLifecycleOwner(lifecycleOwner);
		AppMethodBeat.o(310782);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		AppMethodBeat.i(310781);
		switch (localFieldId) {
		case 0:
			boolean bool = onNaviBindingChange((MiItemNavibarWhiteBinding)object, fieldId);
			AppMethodBeat.o(310781);
			return bool;
		}
		AppMethodBeat.o(310781);
		return false;
	}

	public final boolean onNaviBindingChange(MiItemNavibarWhiteBinding daltaviaRosesNavi, int fieldId) {
		// Only a change of the child as a whole (BR._all) dirties this binding. Other field ids
		// return false and leave the flags alone.
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		AppMethodBeat.i(310778);
		synchronized(this) {
			this.mDirtyFlags = 0;
		}
		// Runs the child's pending bindings after clearing this binding's flags.
		executeBindingsOn(this.daltaviaRosesNavi);
		AppMethodBeat.o(310778);
	}

}
