/*
 * Binds the KTV lyric layout, whose root FrameLayout is its only bound view, so no id map is
 * needed. The two-argument constructor maps the view tree into a one-slot array. The array
 * constructor stores slot 0 as the lyric layout, attaches the binding to the root and invalidates
 * it. invalidateAll sets the dirty flag and executeBindings clears it without touching any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewLiveKtvBindingImpl extends DaltaviaViewLiveKtvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public DaltaviaViewLiveKtvBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot, holding the root alone.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310997);
        AppMethodBeat.o(310997);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and its value dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310999);
        synchronized (this) {
            // Nonzero means a pass is pending until executeBindings sets it back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310999);
    }

    public DaltaviaViewLiveKtvBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0]);
        AppMethodBeat.i(310998);
        this.mDirtyFlags = -1L;
        // The lyric layout is the root view, so its tag is cleared before setRootTag attaches this
        // binding to it.
        this.liveKtvLyricLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310998);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
