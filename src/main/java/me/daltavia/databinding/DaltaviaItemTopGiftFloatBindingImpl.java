/*
 * Binds the nine-slot view tree of one item layout. A static table gives each of eight view ids a
 * slot, and the two-argument constructor has mapBindings fill the slot array from the root view.
 * The array constructor then passes slots 1 to 8 to the base class and keeps slot 0 as the root.
 * No variables are bound, so mDirtyFlags only records whether a rebind is pending.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemTopGiftFloatBindingImpl extends DaltaviaItemTopGiftFloatBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. After construction it is read and written only under this
     * object's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        AppMethodBeat.i(310909);
        sIncludes = null;
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233391, 1);
        sViewsWithIds.put(2131232014, 2);
        sViewsWithIds.put(2131232015, 3);
        sViewsWithIds.put(2131235998, 4);
        sViewsWithIds.put(2131235999, 5);
        sViewsWithIds.put(2131232035, 6);
        sViewsWithIds.put(2131232040, 7);
        sViewsWithIds.put(2131235531, 8);
        AppMethodBeat.o(310909);
    }

    public DaltaviaItemTopGiftFloatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 9 entries: slot 0 for the root and slots 1 to 8 for the ids in
        // sViewsWithIds. Because this() runs first, the trace pair below runs only after the whole
        // array constructor, including invalidateAll.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310910);
        AppMethodBeat.o(310910);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310912);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310912);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DaltaviaItemTopGiftFloatBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slots are passed in the base constructor's parameter order, not in slot order: slot 2
        // goes first and slot 1 goes fifth.
        super(dataBindingComponent, view, 0, (ImageView) views[2], (TextView) views[3], (ImageView) views[6], (TextView) views[7], (RelativeLayout) views[1], (ImageView) views[8], (ImageView) views[4], (TextView) views[5]);
        AppMethodBeat.i(310911);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with 1 and requests a rebind. executeBindings later clears the
        // flags to 0.
        invalidateAll();
        AppMethodBeat.o(310911);
    }
}
