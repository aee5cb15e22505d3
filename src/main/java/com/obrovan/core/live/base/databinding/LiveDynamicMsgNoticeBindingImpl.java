/*
 * Concrete binding for the notice layout. mapBindings collects four views (the root plus three
 * ids) into an array, and the three-argument constructor casts them into the fields of
 * LiveDynamicMsgNoticeBinding and mboundView0. The constructor then records the binding on the
 * root and requests a rebind. With no variables or observed fields, executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveDynamicMsgNoticeBindingImpl extends LiveDynamicMsgNoticeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(58417);
        sIncludes = null;
        // Slots 1 to 3 in this order: layout_welcome, text_welcome_live, text_welcome_audio. Slot
        // 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_welcome, 1);
        sViewsWithIds.put(R.id.text_welcome_live, 2);
        sViewsWithIds.put(R.id.text_welcome_audio, 3);
        AppMethodBeat.o(58417);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LiveDynamicMsgNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58418);
        AppMethodBeat.o(58418);
    }
    public LiveDynamicMsgNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textWelcomeAudio takes bindings[3] and textWelcomeLive takes bindings[2], since the
        // superclass order is by name while slots follow sViewsWithIds. Changing one without the
        // other binds the wrong TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(58419);
        // -1L keeps hasPendingBindings true until invalidateAll sets 0x1L.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(58419);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58420);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings, which here only resets the flag.
        requestRebind();
        AppMethodBeat.o(58420);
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
        // No variables exist; any id returns true and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
