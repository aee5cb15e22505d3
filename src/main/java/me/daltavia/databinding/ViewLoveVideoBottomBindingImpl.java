/*
 * Fills ViewLoveVideoBottomBinding from an inflated tree. A static table gives each of twenty-six
 * view ids a slot from 1 to 26, and mapBindings walks the tree once, placing each matched view in
 * its slot and the root in slot 0. The three-argument constructor casts the slots into the
 * parent's fields in parameter order and keeps the root as a RelativeLayout in rootLayout. The
 * layout binds no variables and observes no fields, so the dirty-flag methods only record whether
 * a rebind is pending, and executeBindings just clears it.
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

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.ui.live.base.view.SingleRepeatClickView;

public class ViewLoveVideoBottomBindingImpl extends ViewLoveVideoBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310725);
        sIncludes = null;
        // Slot numbers follow the order of this table, not the alphabetical order of the parent's
        // fields, which is why the constructor's casts jump around.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232296, 1);
        sViewsWithIds.put(2131235970, 2);
        sViewsWithIds.put(2131235729, 3);
        sViewsWithIds.put(2131231084, 4);
        sViewsWithIds.put(2131232294, 5);
        sViewsWithIds.put(2131232297, 6);
        sViewsWithIds.put(2131233284, 7);
        sViewsWithIds.put(2131231225, 8);
        sViewsWithIds.put(2131235971, 9);
        sViewsWithIds.put(2131233576, 10);
        sViewsWithIds.put(2131235934, 11);
        sViewsWithIds.put(2131231085, 12);
        sViewsWithIds.put(2131233285, 13);
        sViewsWithIds.put(2131231226, 14);
        sViewsWithIds.put(2131233582, 15);
        sViewsWithIds.put(2131236000, 16);
        sViewsWithIds.put(2131236001, 17);
        sViewsWithIds.put(2131232295, 18);
        sViewsWithIds.put(2131232298, 19);
        sViewsWithIds.put(2131233290, 20);
        sViewsWithIds.put(2131232372, 21);
        sViewsWithIds.put(2131233547, 22);
        sViewsWithIds.put(2131231145, 23);
        sViewsWithIds.put(2131233755, 24);
        sViewsWithIds.put(2131233754, 25);
        sViewsWithIds.put(2131233753, 26);
        AppMethodBeat.o(310725);
    }
    /**
     * Declared only in this subclass, since the parent has no root field; getRoot returns the same
     * view without the RelativeLayout type.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    public ViewLoveVideoBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus indices 1 to 26. The size must be larger than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310726);
        AppMethodBeat.o(310726);
    }
    public ViewLoveVideoBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the entry with index 23 fills bindings[23], the third argument, which
        // becomes btnSingleRose after the SingleRepeatClickView cast. Index 26 becomes
        // liveLoveBottomChatDot as a plain View, so a view of any class passes that cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (SingleRepeatClickView) bindings[23]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[22]
            , (StateLinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (View) bindings[26]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            );
        AppMethodBeat.i(310727);
        // Initialize mDirtyFlags.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings matched on; setRootTag then records this binding on root for
        // later bind lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 1 and schedules a rebind; the flag stays nonzero until
        // executeBindings.
        invalidateAll();
        AppMethodBeat.o(310727);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310728);
        synchronized (this) {
            // Bit 0 alone marks the whole binding dirty, since there are no per-variable bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310728);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings write under.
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


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
