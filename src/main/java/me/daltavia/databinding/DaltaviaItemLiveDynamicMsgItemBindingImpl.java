/*
 * Binds the daltavia_item_live_dynamic_msg_item layout, which declares no variables. A static
 * table maps 32 view ids to slots 1 to 32, mapBindings fills a 33-slot array from the inflated
 * tree, and the constructor casts each slot and passes it to the superclass. The root
 * RelativeLayout in slot 0 is kept here as mboundView0. A dirty flag, set by invalidateAll and
 * cleared by executeBindings under the object's monitor, is the only state.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DaltaviaItemLiveDynamicMsgItemBindingImpl extends DaltaviaItemLiveDynamicMsgItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indexes run from 1 to 32 with none repeated, which leaves slot 0 for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310838);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131234043, 1);
        sViewsWithIds.put(2131234042, 2);
        sViewsWithIds.put(2131234044, 3);
        sViewsWithIds.put(2131231477, 4);
        sViewsWithIds.put(2131235452, 5);
        sViewsWithIds.put(2131231430, 6);
        sViewsWithIds.put(2131231431, 7);
        sViewsWithIds.put(2131231435, 8);
        sViewsWithIds.put(2131233573, 9);
        sViewsWithIds.put(2131231603, 10);
        sViewsWithIds.put(2131233574, 11);
        sViewsWithIds.put(2131237493, 12);
        sViewsWithIds.put(2131233744, 13);
        sViewsWithIds.put(2131235062, 14);
        sViewsWithIds.put(2131236681, 15);
        sViewsWithIds.put(2131236747, 16);
        sViewsWithIds.put(2131233370, 17);
        sViewsWithIds.put(2131232842, 18);
        sViewsWithIds.put(2131236372, 19);
        sViewsWithIds.put(2131233393, 20);
        sViewsWithIds.put(2131232113, 21);
        sViewsWithIds.put(2131232164, 22);
        sViewsWithIds.put(2131232073, 23);
        sViewsWithIds.put(2131231007, 24);
        sViewsWithIds.put(2131236138, 25);
        sViewsWithIds.put(2131233391, 26);
        sViewsWithIds.put(2131232112, 27);
        sViewsWithIds.put(2131232163, 28);
        sViewsWithIds.put(2131232072, 29);
        sViewsWithIds.put(2131232065, 30);
        sViewsWithIds.put(2131233578, 31);
        sViewsWithIds.put(2131237494, 32);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310838);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaItemLiveDynamicMsgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 33 covers slots 0 to 32. All further setup happens in the chained
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(310839);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310839);
    }
    public DaltaviaItemLiveDynamicMsgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index, not in list order: slot 24 becomes barrier, the first view
        // argument, and slot 30 becomes giftCount. Slots 1 to 8 are cast only to View, matching
        // the base fields of that type. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (com.daltavia.view.common.CustomAvatarWithRole) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (com.daltavia.view.common.CustomSelectableTextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(310840);
        // All bits are set here, but invalidateAll below replaces this with 0x1.
        this.mDirtyFlags = -1L;
        // The cast requires the root element to be a RelativeLayout, otherwise a
        // ClassCastException is thrown here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root element after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310840);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310841);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings reports true
        // until then.
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310841);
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
        // With a local field count of 0, no observable fields are registered, so no change here
        // triggers a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
