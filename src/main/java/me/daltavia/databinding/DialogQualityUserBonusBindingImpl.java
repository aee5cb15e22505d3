/*
 * Concrete binding for the quality-user bonus dialog, mapping its views by id into a four-slot
 * array and passing them to the parent. Unlike the other bindings here, the root needs no extra
 * field, because slot 0 becomes the parent's clQualityUser. The dirty flag starts fully set, is
 * narrowed to 1 by invalidateAll in the constructor and is reset to 0 by executeBindings. That
 * method binds nothing, since the layout has no variables.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateButton;

import me.daltavia.R;

public class DialogQualityUserBonusBindingImpl extends DialogQualityUserBonusBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot 0 is the root, so the three child ids below take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309596);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // rl_qualityUser goes to slot 1, tv_qualityUserDesc to 2 and btn_qualityUser to 3. The
        // array constructor reads slot 3 as btnQualityUser.
        sparseIntArray.put(R.id.rl_qualityUser, 1);
        sparseIntArray.put(R.id.tv_qualityUserDesc, 2);
        sparseIntArray.put(R.id.btn_qualityUser, 3);
        AppMethodBeat.o(309596);
    }

    public DialogQualityUserBonusBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the array size: the root plus three ids. Adding an id to viewsWithIds without
        // raising it leaves that slot out of range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
        AppMethodBeat.i(309597);
        AppMethodBeat.o(309597);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309599);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues a pass through executeBindings once the flag is set; the lock is released first.
        requestRebind();
        AppMethodBeat.o(309599);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are bound, so a field change never causes a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist; every id is reported as handled and obj is discarded.
        return true;
    }

    public DialogQualityUserBonusBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the slot table: 3 is the StateButton, 0 the root ConstraintLayout, 1 the
        // RecyclerView and 2 the TextView.
        super(dataBindingComponent, view, 0, (StateButton) objArr[3], (ConstraintLayout) objArr[0], (RecyclerView) objArr[1], (TextView) objArr[2]);
        AppMethodBeat.i(309598);
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping, then setRootTag ties this binding to view before
        // the first invalidateAll.
        this.clQualityUser.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309598);
    }
}
