/*
 * Concrete binding for the text-row layout. It maps seven ids to slots 1 to 7 of an eight-slot
 * array filled by ViewDataBinding.mapBindings, and slot 0 is the root LinearLayout. The parent's
 * fields come from slots 1 to 7, while the root is kept in mboundView0 here. There are no
 * variables, so the dirty flag only tracks a pending rebind: invalidateAll sets it to 1 and asks
 * for a rebind, and executeBindings resets it to 0.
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

import me.daltavia.R;

public class DaltaviaItemViewTextBindingImpl extends DaltaviaItemViewTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a rebind is pending. All access is synchronized on this.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        AppMethodBeat.i(310929);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value is an array slot. For example, R.id.right_text maps to 6, and objArr[6]
        // becomes rightText in the constructor.
        sparseIntArray.put(R.id.up_divide, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.left_text, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.arrow_left_text, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.bottom_divide, 7);
        AppMethodBeat.o(310929);
    }

    public DaltaviaItemViewTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 slots cover the root at 0 and the seven mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310930);
        AppMethodBeat.o(310930);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound by expression, so the only work is to clear the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310932);
        try {
            synchronized (this) {
                // Only the assignment is locked. requestRebind runs after the lock is released,
                // and the catch just closes the AppMethodBeat marker before it rethrows.
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(310932);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(310932);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: no observed field exists whose change would need a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    public DaltaviaItemViewTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 5, 7, 2, 3, 4, 6 and 1 are cast in the parent's parameter order: arrowLeftText,
        // bottomDivide, itemLayout, leftText, rightArrow, rightText, upDivide.
        super(dataBindingComponent, view, 0, (TextView) objArr[5], (View) objArr[7], (RelativeLayout) objArr[2], (TextView) objArr[3], (ImageView) objArr[4], (TextView) objArr[6], (View) objArr[1]);
        AppMethodBeat.i(310931);
        // The flag starts with every bit set until invalidateAll below sets it to 1 and requests
        // the first executeBindings.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310931);
    }
}
