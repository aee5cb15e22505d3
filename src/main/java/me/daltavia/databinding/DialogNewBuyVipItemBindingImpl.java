/*
 * Supplies the concrete binding for the dialog item layout. A static table gives ten id-bearing
 * views slots 1 to 10, mapBindings fills an 11-slot array from the root's tree, and the
 * constructor casts those slots into the inherited fields plus a root field of its own. No
 * variables or observed fields are handled, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear a dirty flag under a lock on this.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.BannerView;
import com.daltavia.view.common.Loading;

public class DialogNewBuyVipItemBindingImpl extends DialogNewBuyVipItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0. It is kept only in this class because the abstract parent has no
     * field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309584);
        sIncludes = null;
        // Ten entries fill slots 1 to 10; slot 0 stays reserved for the root, which gives the 11
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231527, 1);
        sViewsWithIds.put(2131231003, 2);
        sViewsWithIds.put(2131234844, 3);
        sViewsWithIds.put(2131236298, 4);
        sViewsWithIds.put(2131237468, 5);
        sViewsWithIds.put(2131236183, 6);
        sViewsWithIds.put(2131237461, 7);
        sViewsWithIds.put(2131237462, 8);
        sViewsWithIds.put(2131237465, 9);
        sViewsWithIds.put(2131234087, 10);
        AppMethodBeat.o(309584);
    }

    public DialogNewBuyVipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must run before any other statement because it is the this() call. It maps the tree into
        // the slot array that the other constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309585);
        AppMethodBeat.o(309585);
    }

    public DialogNewBuyVipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. For example, slot 10, the last entry, becomes loading, and slot
        // 1, the first entry, becomes conLayout. A local field count of 0 means no observable
        // objects are registered.
        super(bindingComponent, root, 0, (BannerView)bindings[2], (ConstraintLayout)bindings[1], (Loading)bindings[10], (RecyclerView)bindings[3], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[7], (RelativeLayout)bindings[8], (TextView)bindings[9], (TextView)bindings[5]);
        AppMethodBeat.i(309586);
        // Marks everything dirty; invalidateAll below replaces this with the single used bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so a binding lookup
        // on that view returns this instance.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Requests the first rebind; hasPendingBindings reports true until executeBindings clears
        // the flag.
        this.invalidateAll();
        AppMethodBeat.o(309586);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309587);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called after the lock is released, so a rebind started here sees the flag already set.
        this.requestRebind();
        AppMethodBeat.o(309587);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled while keeping nothing, so variables never affect the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the entire rebind.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
