/*
 * Binds the gravity level details item by finding its root LinearLayout and fourteen ID-tagged
 * views and passing them to DialogGravityLevelDetailsItemBinding's constructor, which stores them
 * as public fields. invalidateAll marks the binding dirty and schedules a rebind; executeBindings
 * then only clears the flag, so hasPendingBindings turns false after one pass.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogGravityLevelDetailsItemBindingImpl extends DialogGravityLevelDetailsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array slot for each view ID; slots 8 to 14 go to the seven
     * GravityLevelDetailsView fields in order, from gravity10 to gravity50.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309552);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131236674, 1);
        sViewsWithIds.put(2131232971, 2);
        sViewsWithIds.put(2131233076, 3);
        sViewsWithIds.put(2131236556, 4);
        sViewsWithIds.put(2131232881, 5);
        sViewsWithIds.put(2131231006, 6);
        sViewsWithIds.put(2131236438, 7);
        sViewsWithIds.put(2131232227, 8);
        sViewsWithIds.put(2131232228, 9);
        sViewsWithIds.put(2131232229, 10);
        sViewsWithIds.put(2131232230, 11);
        sViewsWithIds.put(2131232231, 12);
        sViewsWithIds.put(2131232232, 13);
        sViewsWithIds.put(2131232233, 14);
        AppMethodBeat.o(309552);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogGravityLevelDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 for the root LinearLayout plus the fourteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309553);
        AppMethodBeat.o(309553);
    }
    /**
     * Casts follow the superclass parameter order, which differs from slot order: slot 6 becomes
     * bannerView, slot 7 becomes tvGravityPrivilege, and slot 1 becomes tvName as the last
     * argument. A cast type that does not match the inflated view fails with ClassCastException
     * when the layout is bound.
     */
    public DialogGravityLevelDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltavia.view.common.BannerPagerView) bindings[6]
            , (com.daltavia.ui.live.video.widget.view.GravityLevelDetailsView) bindings[8]
            , (com.daltavia.ui.live.video.widget.view.GravityLevelDetailsView) bindings[9]
            , (com.daltavia.ui.live.video.widget.view.GravityLevelDetailsView) bindings[10]
            , (com.daltavia.ui.live.video.widget.view.GravityLevelDetailsView) bindings[11]
            , (com.daltavia.ui.live.video.widget.view.GravityLevelDetailsView) bindings[12]
            , (com.daltavia.ui.live.video.widget.view.GravityLevelDetailsView) bindings[13]
            , (com.daltavia.ui.live.video.widget.view.GravityLevelDetailsView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(309554);
        // The -1 that marks every bit dirty is replaced by the single bit 1 when invalidateAll
        // runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309554);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309555);
        // Writes under the binding's own lock so this set and the clear in executeBindings cannot
        // interleave with a hasPendingBindings read.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309555);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing: any id and value, null included, get true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
