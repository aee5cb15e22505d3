/*
 * Concrete binding for the dialog list layout. A static table puts twelve ids into slots 1 to 12
 * of a thirteen-slot array from ViewDataBinding.mapBindings, and slot 0 is the root
 * RelativeLayout, kept in mboundView0. The array constructor casts the slots into the parent's
 * twelve fields in its parameter order. With no variables declared, mDirtyFlags only marks a
 * pending rebind: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

import me.daltavia.R;

public class DaltaviaLiveDialogListViewBindingImpl extends DaltaviaLiveDialogListViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means clean. hasPendingBindings reports any other value, and all access holds the instance
     * lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        AppMethodBeat.i(310933);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These numbers are array slots used in the constructor casts. For example,
        // R.id.progressBar maps to 12 and R.id.daltavia_dailog_list_loading to 7.
        sparseIntArray.put(R.id.daltavia_dialog_list_layout, 1);
        sViewsWithIds.put(R.id.daltavia_dialog_list_title, 2);
        sViewsWithIds.put(R.id.daltavia_dialog_list_close, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.daltavia_dialog_list_refresh_layout, 5);
        sViewsWithIds.put(R.id.daltavia_dialog_list_recycler, 6);
        sViewsWithIds.put(R.id.daltavia_dailog_list_loading, 7);
        sViewsWithIds.put(R.id.daltavia_dialog_list_empty, 8);
        sViewsWithIds.put(R.id.daltavia_dialog_list_button_divider, 9);
        sViewsWithIds.put(R.id.daltavia_dialog_list_button, 10);
        sViewsWithIds.put(R.id.daltavia_dialog_join_times_hint, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        AppMethodBeat.o(310933);
    }

    public DaltaviaLiveDialogListViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 slots: the root at 0 plus the twelve ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310934);
        AppMethodBeat.o(310934);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No expressions exist, so the work is only to reset the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310936);
        try {
            synchronized (this) {
                // requestRebind runs after the lock is released. The catch exists only to close
                // the AppMethodBeat marker before it rethrows.
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(310936);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(310936);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so the result is always false and no rebind follows.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    public DaltaviaLiveDialogListViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the parent's parameter order: ivClose from 4, progressBar from 12,
        // daltaviaDailogListLoading from 7, the hint from 11, the button from 10, its divider from
        // 9, the close layout from 3, the empty text from 8, the list layout from 1, the recycler
        // from 6, the refresh layout from 5 and the title from 2.
        super(dataBindingComponent, view, 0, (ImageView) objArr[4], (Loading) objArr[12], (Loading) objArr[7], (TextView) objArr[11], (TextView) objArr[10], (View) objArr[9], (RelativeLayout) objArr[3], (TextView) objArr[8], (LinearLayout) objArr[1], (RecyclerView) objArr[6], (RefreshLayout) objArr[5], (TextView) objArr[2]);
        AppMethodBeat.i(310935);
        // Every bit starts set; invalidateAll below replaces this with 1 and schedules the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        // Removes the mapping tag from the root, then setRootTag records this binding on the view
        // so it can be found from the view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310935);
    }
}
