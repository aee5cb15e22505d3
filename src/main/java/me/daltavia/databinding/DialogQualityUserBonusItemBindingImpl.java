/*
 * Concrete binding for a quality-user bonus item row. The two-argument constructor maps the row
 * into a four-slot array. The array constructor passes slots 1 to 3 to the parent and keeps the
 * StateLinearLayout root in its own field, because the parent has no field for it. The dirty flag
 * is fully set at construction and narrowed to 1 by invalidateAll. executeBindings then resets it
 * to 0 without writing to any view, since the row has no variables.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

import me.daltavia.R;

public class DialogQualityUserBonusItemBindingImpl extends DialogQualityUserBonusItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    /**
     * The row's root view, held here only; the parent class exposes just the three children.
     */
    @NonNull
    public final StateLinearLayout rootLayout;

    static {
        AppMethodBeat.i(309600);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // iv_qualityUserItem goes to slot 1, tv_titleQualityUserItem to 2 and
        // tv_countQualityUserItem to 3; slot 0 is the root.
        sparseIntArray.put(R.id.iv_qualityUserItem, 1);
        sparseIntArray.put(R.id.tv_titleQualityUserItem, 2);
        sparseIntArray.put(R.id.tv_countQualityUserItem, 3);
        AppMethodBeat.o(309600);
    }

    public DialogQualityUserBonusItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots: the root plus the three ids in viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
        AppMethodBeat.i(309601);
        AppMethodBeat.o(309601);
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309603);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(309603);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are bound, so no field change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // The layout declares no variables; every id is accepted and obj is dropped.
        return true;
    }

    public DialogQualityUserBonusItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the image, 3 the count and 2 the title, matching the parent's parameter order
        // image, count, title.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[3], (AppCompatTextView) objArr[2]);
        AppMethodBeat.i(309602);
        this.mDirtyFlags = -1L;
        StateLinearLayout stateLinearLayout = (StateLinearLayout) objArr[0];
        this.rootLayout = stateLinearLayout;
        // Clears the root's tag once mapping is done. setRootTag then links this binding to view,
        // and invalidateAll schedules the first pass, which has nothing to bind.
        stateLinearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309602);
    }
}
