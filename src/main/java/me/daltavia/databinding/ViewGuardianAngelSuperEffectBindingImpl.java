/*
 * Fills ViewGuardianAngelSuperEffectBinding from an inflated tree. A static table maps view ids to
 * slots, mapBindings walks the tree once to fill a slot array, and the three-argument constructor
 * casts each slot into the parent's typed fields. The layout has no variables or observed fields,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings writes
 * nothing to the views. AppMethodBeat.i and AppMethodBeat.o bracket blocks with matching ids for
 * method tracing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.FlowerEffectView;

public class ViewGuardianAngelSuperEffectBindingImpl extends ViewGuardianAngelSuperEffectBinding  {

    /**
     * null, so no included layouts are resolved during mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310717);
        sIncludes = null;
        // Slot 0 is not in the table because mapBindings keeps it for the root; the ids take slots
        // 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233335, 1);
        sViewsWithIds.put(2131232376, 2);
        sViewsWithIds.put(2131232379, 3);
        sViewsWithIds.put(2131233408, 4);
        sViewsWithIds.put(2131232377, 5);
        sViewsWithIds.put(2131232380, 6);
        sViewsWithIds.put(2131232375, 7);
        sViewsWithIds.put(2131232378, 8);
        sViewsWithIds.put(2131230753, 9);
        sViewsWithIds.put(2131230754, 10);
        sViewsWithIds.put(2131230755, 11);
        sViewsWithIds.put(2131230756, 12);
        sViewsWithIds.put(2131231970, 13);
        AppMethodBeat.o(310717);
    }
    public ViewGuardianAngelSuperEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus one per entry in sViewsWithIds. A smaller array would
        // have no room for slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310718);
        AppMethodBeat.o(310718);
    }
    public ViewGuardianAngelSuperEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the entry with index 4 fills bindings[4], which is cast here to
        // RelativeLayout and stored as layoutHeartWings.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (FlowerEffectView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            );
        AppMethodBeat.i(310719);
        // Initialize mDirtyFlags.
        this.mDirtyFlags = -1L;
        // Clears the plain tag that mapBindings matched on; setRootTag then records this binding
        // on root so a later bind on the same view finds it.
        this.effectLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310719);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310720);
        synchronized (this) {
            // Bit 0 alone marks the whole binding dirty; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the new flag is visible to readers that use the
        // same lock.
        requestRebind();
        AppMethodBeat.o(310720);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that invalidateAll and executeBindings write under, so a flag
            // set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * The local field count is 0, so no observed field can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because no layout expression needs evaluating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
