/*
 * Fills the twelve view fields of the effect binding from the inflated tree. The static table maps
 * eleven view ids to slots 1 to 11, and slot 0 is the root RelativeLayout that becomes
 * effectLayout. The constructor reorders slots to fit the base constructor's parameters, then tags
 * the root and requests the first rebind. mDirtyFlags is shared by invalidateAll, executeBindings
 * and hasPendingBindings, each of which takes the object's lock.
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
import com.daltavia.ui.gift.widget.FlowerEffectView;
import com.daltavia.view.common.CustomAvatarWithRole;

public class ViewSweetheartsEffectBindingImpl extends ViewSweetheartsEffectBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 before the first invalidateAll, 1 while a rebind is due, and 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310755);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to one slot; no two ids share a slot, and values run from 1 to 11.
        sparseIntArray.put(2131232313, 1);
        sViewsWithIds.put(2131235172, 2);
        sViewsWithIds.put(2131231266, 3);
        sViewsWithIds.put(2131231264, 4);
        sViewsWithIds.put(2131234906, 5);
        sViewsWithIds.put(2131233613, 6);
        sViewsWithIds.put(2131234492, 7);
        sViewsWithIds.put(2131235720, 8);
        sViewsWithIds.put(2131233612, 9);
        sViewsWithIds.put(2131234904, 10);
        sViewsWithIds.put(2131231970, 11);
        AppMethodBeat.o(310755);
    }

    public ViewSweetheartsEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus eleven ids, so index 11, flowerEffectView, is the
        // highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310756);
        AppMethodBeat.o(310756);
    }

    public ViewSweetheartsEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order: for example cardBg comes from slot 4, effectLayout
        // from slot 0, heartImg from slot 1, rightAvatar from slot 5 and leftAvatar from slot 6,
        // while flowerEffectView takes the last slot, 11.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[0], (FlowerEffectView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[9], (CustomAvatarWithRole) bindings[6], (TextView) bindings[7], (ImageView) bindings[10], (CustomAvatarWithRole) bindings[5], (ImageView) bindings[2], (ImageView) bindings[8]);
        AppMethodBeat.i(310757);
        this.mDirtyFlags = -1L;
        ((ViewSweetheartsEffectBinding) this).effectLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since it schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(310757);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero state, including the constructor's -1, means a rebind is pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310758);
        synchronized (this) {
            try {
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                // The exit call in the catch keeps the trace pair matched if the locked block
                // throws.
                AppMethodBeat.o(310758);
                throw th;
            }
        }
        // Scheduled only after the flag is set and the lock released.
        requestRebind();
        AppMethodBeat.o(310758);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted while storing none of them.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields.
        return false;
    }
}
