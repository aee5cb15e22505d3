/*
 * Concrete binding for the same layout. A static table assigns five view ids to slots of a
 * six-slot array, and the constructor fills that array through mapBindings, then passes the slots
 * to the parent in the parent's parameter order. The layout declares no variables or observed
 * fields, so dirtyFlags only records whether a binding pass is pending. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Matching
 * AppMethodBeat.i and .o calls bracket several bodies.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewTeamActiveListBindingImpl extends DaltaviaViewTeamActiveListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(311032);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the bindings index the constructor reads. Slot 0 has no entry here, yet it
        // is read as baseLayout.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.layout_close, 2);
        sViewsWithIds.put(R.id.image_close, 3);
        sViewsWithIds.put(R.id.refresh_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        AppMethodBeat.o(311032);
    }

    public DaltaviaViewTeamActiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is five mapped ids plus slot 0. The array must be at least as large as the
        // highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311033);
        AppMethodBeat.o(311033);
    }
    public DaltaviaViewTeamActiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, imageClose
        // comes from bindings[3] because image_close was given slot 3 above. A local field count
        // of 0 means nothing is observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daltavia.view.common.RefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(311034);
        // Every bit is set before the tag and root setup, and then invalidateAll narrows the mask
        // to the single bit 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311034);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311035);
        synchronized(this) {
                // One bit suffices because nothing else can become dirty. The lock stops this
                // write from interleaving with the clear in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(311035);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the flag. hasPendingBindings then
            // returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
