/*
 * Supplies the concrete binding for the live_audience_closed_view layout. mapBindings scans the
 * view tree into an eleven-slot array: slot 0 is the root, slot 1 is an unnamed LinearLayout, and
 * slots 2 to 10 are the views listed in sViewsWithIds. The array constructor then casts each slot
 * into the parent's fields. Nothing is bound from variables; executeBindings only clears
 * mDirtyFlags.
 */
package com.obrovan.core.live.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveAudienceClosedViewBindingImpl extends LiveAudienceClosedViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(58341);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view IDs and values are slot indexes in the bindings array. For example,
        // video_bg lands in bindings[4] and becomes videoBg.
        sViewsWithIds.put(R.id.close_view_video1, 2);
        sViewsWithIds.put(R.id.close_view_video2, 3);
        sViewsWithIds.put(R.id.video_bg, 4);
        sViewsWithIds.put(R.id.iv_live_back_btn, 5);
        sViewsWithIds.put(R.id.tv_live_title, 6);
        sViewsWithIds.put(R.id.rv_live_avatar_layout, 7);
        sViewsWithIds.put(R.id.tv_live_avatar, 8);
        sViewsWithIds.put(R.id.iv_live_identity, 9);
        sViewsWithIds.put(R.id.tv_live_name, 10);
        AppMethodBeat.o(58341);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LiveAudienceClosedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover the highest slot index plus one: tv_live_name is at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58342);
        AppMethodBeat.o(58342);
    }
    public LiveAudienceClosedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The item roots in slots 2 and 3 are wrapped by LiveAudienceClosedItemBinding.bind, which
        // throws if any of their required views is absent. An empty slot passes null instead.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.obrovan.core.live.base.databinding.LiveAudienceClosedItemBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? com.obrovan.core.live.base.databinding.LiveAudienceClosedItemBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        AppMethodBeat.i(58343);
        // Clears the tags that mapBindings used to find the root and the LinearLayout. setRootTag
        // then ties this binding to the root for later lookup, and invalidateAll schedules the
        // first pass.
        this.layoutRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(58343);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58344);
        synchronized(this) {
                // Bit 0 is the only flag set here. requestRebind runs after the lock is released
                // and leads to executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(58344);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
