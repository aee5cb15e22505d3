/*
 * Binds an avatar item layout that declares no variables or expressions. mapBindings fills a
 * 19-slot array from the inflated tree using the static id table, and the constructor hands those
 * slots, cast to their view types, to the superclass. A single dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DaltaviaItemLiveAvatarLayoutBindingImpl extends DaltaviaItemLiveAvatarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so indexes run
     * from 1 to 18 and fit the size of 19 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket this block with the same argument, as they
        // do in the constructors and invalidateAll below.
        com.tencent.matrix.trace.core.AppMethodBeat.i(310830);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232347, 1);
        sViewsWithIds.put(2131237774, 2);
        sViewsWithIds.put(2131232529, 3);
        sViewsWithIds.put(2131232528, 4);
        sViewsWithIds.put(2131237488, 5);
        sViewsWithIds.put(2131233294, 6);
        sViewsWithIds.put(2131232533, 7);
        sViewsWithIds.put(2131235736, 8);
        sViewsWithIds.put(2131233457, 9);
        sViewsWithIds.put(2131235757, 10);
        sViewsWithIds.put(2131232464, 11);
        sViewsWithIds.put(2131235633, 12);
        sViewsWithIds.put(2131232329, 13);
        sViewsWithIds.put(2131233834, 14);
        sViewsWithIds.put(2131232330, 15);
        sViewsWithIds.put(2131232531, 16);
        sViewsWithIds.put(2131235719, 17);
        sViewsWithIds.put(2131237496, 18);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310830);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaItemLiveAvatarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All setup happens in the chained constructor, which receives the array that mapBindings
        // builds by walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(310831);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310831);
    }
    public DaltaviaItemLiveAvatarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pick slots by index, not in list order: slot 13 becomes the first view
        // argument, and slot 1, a UiKitWaveView, becomes the third. A slot with no matching view
        // stays null. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.daltavia.core.uikit.view.UiKitWaveView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(310832);
        // All bits are set here, but invalidateAll below overwrites this with 0x1.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root RelativeLayout, for which the superclass constructor takes no
        // parameter.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310832);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310833);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until then.
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310833);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
