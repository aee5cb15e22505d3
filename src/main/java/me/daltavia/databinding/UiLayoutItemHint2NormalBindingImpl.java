/*
 * Binds a five-slot view tree to one included date/time binding and keeps a two-bit dirty mask.
 * Construction maps the views, fills the parent's fields, registers the include and forces a
 * rebind. The include's change callback sets a bit, and executeBindings clears the mask and runs
 * the include's bindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class UiLayoutItemHint2NormalBindingImpl extends UiLayoutItemHint2NormalBinding {

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit value 1 marks a date/time change and 2 the forced rebind; it is accessed under a lock on
     * this object.
     */
    public long mDirtyFlags;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public UiLayoutItemHint2NormalBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are 5 slots: 0 is the root, 1 the include, and 2 to 4 the views found by the ids
        // in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310275);
        AppMethodBeat.o(310275);
    }

    static {
        AppMethodBeat.i(310274);
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The include sits inside the root and takes slot 1.
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_date_time"}, new int[]{1}, new int[]{R.layout.ui_part_layout_date_time});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrierTime, 2);
        sparseIntArray.put(R.id.msgItemHintArea, 3);
        sparseIntArray.put(R.id.msgItemHint, 4);
        AppMethodBeat.o(310274);
    }

    public UiLayoutItemHint2NormalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The one observed local field is the include, matching the single id that onFieldChange
        // accepts. Slot 4 precedes slot 3 to follow the parent's parameter order.
        super(dataBindingComponent, view, 1, (Barrier) objArr[2], (UiPartLayoutDateTimeBinding) objArr[1], (TextView) objArr[4], (LinearLayout) objArr[3]);
        AppMethodBeat.i(310276);
        // All bits stay set only until invalidateAll, called last here, replaces them with 2.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeDateTime);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310276);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310277);
        synchronized (this) {
            // Cleared before the include runs, so a change reported while it binds stays pending.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeDateTime);
        AppMethodBeat.o(310277);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310278);
        synchronized (this) {
            // Returns true if its own mask is non-zero; otherwise it returns whatever the include
            // reports.
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(310278);
                return true;
            }
        }
        if (this.includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310278);
            return true;
        }
        AppMethodBeat.o(310278);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310279);
        synchronized (this) {
            // 2 is a bit the change handler never sets, so the mask stays non-zero until
            // executeBindings runs; requestRebind schedules that call.
            this.mDirtyFlags = 2L;
        }
        this.includeDateTime.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310279);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        AppMethodBeat.i(310280);
        // Only local field 0 exists; any other id reports no change.
        if (i != 0) {
            AppMethodBeat.o(310280);
            return false;
        }
        boolean onChangeDateTime = onChangeDateTime((UiPartLayoutDateTimeBinding) obj, i2);
        AppMethodBeat.o(310280);
        return onChangeDateTime;
    }

    public final boolean onChangeDateTime(UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, int i) {
        // Change id 0 sets bit value 1, turning a mask of 0 into 1; other ids return false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310281);
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's observers on the same lifecycle owner as this binding.
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310281);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ignores both arguments and always returns true.
        return true;
    }
}
