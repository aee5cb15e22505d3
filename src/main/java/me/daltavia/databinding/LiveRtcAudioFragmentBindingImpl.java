/*
 * Concrete binding for the audio call fragment layout. Twelve view ids map to slots 1 to 12, and
 * mapBindings fills a thirteen-slot array whose slot 0 is the root ConstraintLayout. The
 * constructor hands the twelve mapped views to the superclass in its parameter order and keeps the
 * root in mboundView0. No expressions are bound, so the dirty flag only tracks the pending first
 * bind pass, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveRtcAudioFragmentBindingImpl extends LiveRtcAudioFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309872);
        sIncludes = null;
        // Slot numbers follow this table, not field order; for example the casts below place slot
        // 10 into textTitle and slot 12 into svgaImageviewSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131233321, 1);
        sViewsWithIds.put(2131235621, 2);
        sViewsWithIds.put(2131233330, 3);
        sViewsWithIds.put(2131232395, 4);
        sViewsWithIds.put(2131233133, 5);
        sViewsWithIds.put(2131235592, 6);
        sViewsWithIds.put(2131232461, 7);
        sViewsWithIds.put(2131233421, 8);
        sViewsWithIds.put(2131233423, 9);
        sViewsWithIds.put(2131235936, 10);
        sViewsWithIds.put(2131235786, 11);
        sViewsWithIds.put(2131235622, 12);
        AppMethodBeat.o(309872);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveRtcAudioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 is the root plus the twelve ids in the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309873);
        AppMethodBeat.o(309873);
    }
    public LiveRtcAudioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots appear out of sequence; for
        // example slot 4 is imageAvatar, slot 1 is layoutAvatar and slot 11 is textDesc.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[6]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[2]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        AppMethodBeat.i(309874);
        // All bits set marks everything dirty until invalidateAll, below, reduces it to one bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(309874);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309875);
        synchronized(this) {
                // A single bit is enough because no expressions are bound; writes and reads share
                // this lock.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the bind pass and does not run executeBindings inside this call.
        requestRebind();
        AppMethodBeat.o(309875);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is kept, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind pass because no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
