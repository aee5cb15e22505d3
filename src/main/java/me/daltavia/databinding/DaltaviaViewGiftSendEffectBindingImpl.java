/*
 * Wires the gift effect layout into its binding. The static block assigns the six effect view ids
 * to slots 1 to 6, and mapBindings stores the root RelativeLayout in slot 0. The three-argument
 * constructor casts those slots to the six widget types for the parent. No data expressions exist,
 * so after construction the class only tracks a dirty bit: set by invalidateAll, cleared by
 * executeBindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewGiftSendEffectBindingImpl extends DaltaviaViewGiftSendEffectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310973);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers determine which bindings index each constructor argument reads.
        sViewsWithIds.put(R.id.show_rose_effect_view, 1);
        sViewsWithIds.put(R.id.super_gift_view, 2);
        sViewsWithIds.put(R.id.sendGiftsView, 3);
        sViewsWithIds.put(R.id.sweethearts_effect_view, 4);
        sViewsWithIds.put(R.id.sweethearts_super_effect_view, 5);
        sViewsWithIds.put(R.id.guardian_angel_effect_view, 6);
        AppMethodBeat.o(310973);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaViewGiftSendEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six effect ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310974);
        AppMethodBeat.o(310974);
    }
    public DaltaviaViewGiftSendEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so guardianAngelEffectView reads
        // bindings[6] and showRoseEffectView reads bindings[1], as set in the static block.
        super(bindingComponent, root, 0
            , (com.daltavia.ui.gift.widget.GuardianAngelEffectView) bindings[6]
            , (com.daltavia.ui.gift.widget.SendGiftsView) bindings[3]
            , (com.daltavia.ui.gift.widget.ShowRoseEffectView) bindings[1]
            , (com.daltavia.ui.gift.widget.SuperGiftView) bindings[2]
            , (com.daltavia.ui.gift.widget.SweetheartsEffectView) bindings[4]
            , (com.daltavia.ui.gift.widget.SweetheartsSuperEffectView) bindings[5]
            );
        AppMethodBeat.i(310975);
        // -1L marks everything dirty until invalidateAll below reduces it to bit 0.
        mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310975);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310976);
        synchronized(this) {
                // From here until executeBindings runs, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310976);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, a pass only zeroes mDirtyFlags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
