/*
 * Concrete binding for the queue-item layout. A static table maps five view ids to slots 1 to 5 of
 * the array that ViewDataBinding.mapBindings fills, with slot 0 holding the root. The array
 * constructor casts each slot into the parent's final fields. The layout declares no variables, so
 * mDirtyFlags only records that a rebind is pending: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaItemVideoLiveQueuingListBindingImpl extends DaltaviaItemVideoLiveQueuingListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing pending; any other value makes hasPendingBindings return true. It is read
     * and written under the instance lock.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310925);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The slot numbers here must match the casts in the array constructor. For example,
        // R.id.female_avatar maps to 4, and objArr[4] becomes femaleAvatar.
        sparseIntArray.put(R.id.male_avatar_layout, 1);
        sViewsWithIds.put(R.id.male_avatar, 2);
        sViewsWithIds.put(R.id.female_avatar_layout, 3);
        sViewsWithIds.put(R.id.female_avatar, 4);
        sViewsWithIds.put(R.id.order_number, 5);
        AppMethodBeat.o(310925);
    }

    public DaltaviaItemVideoLiveQueuingListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the array length: slot 0 for the root plus the five ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310926);
        AppMethodBeat.o(310926);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions there is nothing to apply, so a run only marks the
            // binding clean.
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
        AppMethodBeat.i(310928);
        try {
            synchronized (this) {
                // The flag is set under the lock, but requestRebind runs after the lock is
                // released. The catch only closes the AppMethodBeat marker before it rethrows.
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(310928);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(310928);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change report ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public DaltaviaItemVideoLiveQueuingListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order is 4 and 3 for the female avatar views, 0 for the root passed as layoutQueue,
        // 2 and 1 for the male avatar views, and 5 for orderNumber.
        super(dataBindingComponent, view, 0, (ImageView) objArr[4], (RelativeLayout) objArr[3], (RelativeLayout) objArr[0], (ImageView) objArr[2], (RelativeLayout) objArr[1], (TextView) objArr[5]);
        AppMethodBeat.i(310927);
        // All bits start set, then invalidateAll below replaces this with 1 and schedules the
        // first executeBindings.
        this.mDirtyFlags = -1L;
        // Clears the tag left on the root for mapping. setRootTag then stores this binding on the
        // view, so the binding can later be looked up from the view.
        this.layoutQueue.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310927);
    }
}
