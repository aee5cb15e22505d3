/*
 * Binds the live love screen and keeps an included title bar binding in step with it. The static
 * tables give mapBindings three slots: slot 0 is the root, which includes mi_item_navibar at slot
 * 1, and fragment_layout sits at slot 2. dirtyFlags holds two bits: 1 when the title bar reports a
 * change through onFieldChange, and 2 after invalidateAll. Executing, checking pending work,
 * invalidating and setting the lifecycle owner are all forwarded to the title bar, so the pair act
 * as one binding.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class ActivityLiveLoveBindingImpl extends ActivityLiveLoveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309438);
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includedLayouts2;
        // Index 0 names the view that owns the include. The arrays give the included layout's tag
        // name, its slot and its layout resource.
        includedLayouts2.setIncludes(0, new String[]{"mi_item_navibar"}, new int[]{1}, new int[]{R.layout.mi_item_navibar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_layout, 2);
        AppMethodBeat.o(309438);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(309441);
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child binding is executed here so that a parent refresh also flushes the title bar.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        AppMethodBeat.o(309441);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(309442);
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                AppMethodBeat.o(309442);
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are clear.
        if (this.titleBar.hasPendingBindings()) {
            AppMethodBeat.o(309442);
            return true;
        }
        AppMethodBeat.o(309442);
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309443);
        synchronized (this) {
            // Assigns rather than ORs, so a set bit 1 is overwritten. The value is still nonzero,
            // so hasPendingBindings stays true.
            this.dirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
        AppMethodBeat.o(309443);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        AppMethodBeat.i(309444);
        // Local field 0 is the title bar, the only one registered, since the constructor passes a
        // count of 1. Any other id is not observed.
        if (i != 0) {
            AppMethodBeat.o(309444);
            return false;
        }
        boolean onTitleBarChange = onTitleBarChange((MiItemNavibarBinding) obj, i2);
        AppMethodBeat.o(309444);
        return onTitleBarChange;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public final boolean onTitleBarChange(MiItemNavibarBinding miItemNavibarBinding, int i) {
        // Only field id 0, the whole-object change, marks bit 1. Narrower property ids return
        // false, so no rebind is requested for them.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(309445);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar follows the same lifecycle as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(309445);
    }

    public ActivityLiveLoveBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
        AppMethodBeat.i(309439);
        AppMethodBeat.o(309439);
    }

    public ActivityLiveLoveBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (RelativeLayout) objArr[0], (FrameLayout) objArr[2], (MiItemNavibarBinding) objArr[1]);
        AppMethodBeat.i(309440);
        // Example: -1 here becomes 2 in invalidateAll. executeBindings later brings it to 0, and a
        // title bar change with field id 0 raises it to 1.
        this.dirtyFlags = -1L;
        this.baseLayout.setTag(null);
        // Registers the title bar as a contained child binding before invalidateAll reaches it.
        setContainedBinding(this.titleBar);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309440);
    }
}
