/*
 * Concrete binding for the toast layout. The constructor has mapBindings collect three views (the
 * root plus the icon and text found by id), passes the two children to the parent class and then
 * marks the binding dirty. The layout declares no variables and no observed fields, so
 * executeBindings only clears the dirty flag. That flag, read and written while synchronized on
 * the instance, is the only state shared by invalidateAll, executeBindings and hasPendingBindings.
 */
package com.daltavia.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.common.R;

public class CoreCommonToastBindingImpl extends CoreCommonToastBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(256123);
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_toast_icon, 1);
        CoreCommonToastBindingImpl.sViewsWithIds.put(R.id.tv_toast_text, 2);
        AppMethodBeat.o(256123);
    }
    
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    
    public CoreCommonToastBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, CoreCommonToastBindingImpl.sIncludes, CoreCommonToastBindingImpl.sViewsWithIds));
        AppMethodBeat.i(256124);
        AppMethodBeat.o(256124);
    }
    
    public CoreCommonToastBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Zero local fields because nothing in this layout is observed, which matches
        // onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (ImageView)array[1], (TextView)array[2]);
        AppMethodBeat.i(256125);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
        AppMethodBeat.o(256125);
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to push into views, a run only resets the flag, and hasPendingBindings
            // reports false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(256126);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
        AppMethodBeat.o(256126);
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id and value as accepted even though nothing is stored.
        return true;
    }
}
