/*
 * Connects a layout that contains one included layout to its views and keeps this binding and the
 * nested one in step. The static tables give 13 slots: slot 0 is the root, slot 1 the container
 * holding the include, slot 2 the included binding, and slots 3 to 12 views found by id. The
 * nested binding is the only observed local field (index 0), so a change it reports through
 * onFieldChange sets bit 0 of mDirtyFlags. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding first and then pass the call on to the nested
 * binding.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutUnvisibleCardDialogBindingImpl extends LayoutUnvisibleCardDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 means the nested binding changed and bit 1 means a full rebind is pending; the
     * constructor's -1 sets all bits until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * Keeps the root RelativeLayout, for which the base class has no field, so its tag can be
     * cleared.
     */
    @NonNull
    public final RelativeLayout mboundView00;

    static {
        AppMethodBeat.i(309810);
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        sIncludes = includedLayouts;
        // The view in slot 1 contains the include: its layout name, its target slot 2 and its
        // layout resource id are given as one-element arrays, one entry per include.
        includedLayouts.setIncludes(1, new String[]{"layout_item_unvisible_card_v2"}, new int[]{2}, new int[]{2131427911});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231759, 3);
        sViewsWithIds.put(2131232780, 4);
        sViewsWithIds.put(2131232837, 5);
        sViewsWithIds.put(2131236925, 6);
        sViewsWithIds.put(2131236934, 7);
        sViewsWithIds.put(2131236935, 8);
        sViewsWithIds.put(2131237729, 9);
        sViewsWithIds.put(2131234841, 10);
        // For example, the id put at slot 11 becomes the Button passed first to the base
        // constructor, and the id at slot 12 becomes the third ImageView argument.
        sViewsWithIds.put(2131231159, 11);
        sViewsWithIds.put(2131233143, 12);
        AppMethodBeat.o(309810);
    }

    public LayoutUnvisibleCardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the size given to IncludedLayouts: the root, the container, the nested
        // binding and ten views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309811);
        AppMethodBeat.o(309811);
    }

    public LayoutUnvisibleCardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for the nested binding; slot 2 already holds a
        // binding object rather than a view, so it is cast to LayoutItemUnvisibleCardV2Binding.
        super(bindingComponent, root, 1, (Button) bindings[11], (ConstraintLayout) bindings[1], (TextView) bindings[3], (LayoutItemUnvisibleCardV2Binding) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[12], (RecyclerView) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9]);
        AppMethodBeat.i(309812);
        this.mDirtyFlags = -1L;
        this.clContainer.setTag(null);
        // Makes this binding the container of the nested one.
        setContainedBinding(this.inLayoutItemUnvisibleCard);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView00 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309812);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309815);
        try {
            synchronized (this) {
                // Assigns bit 1 (value 2), which replaces any pending bit 0.
                this.mDirtyFlags = 2L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(309815);
            throw th;
        }
        // The nested binding is invalidated as well, outside the lock, before this binding asks
        // for its own rebind.
        this.inLayoutItemUnvisibleCard.invalidateAll();
        requestRebind();
        AppMethodBeat.o(309815);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(309814);
        try {
            synchronized (this) {
                // Own flags are checked under the lock; the nested binding is asked only when they
                // are 0, after the lock is released.
                if (this.mDirtyFlags != 0) {
                    AppMethodBeat.o(309814);
                    return true;
                }
            }
        } catch (Throwable th) {
            AppMethodBeat.o(309814);
            throw th;
        }
        if (this.inLayoutItemUnvisibleCard.hasPendingBindings()) {
            AppMethodBeat.o(309814);
            return true;
        }
        AppMethodBeat.o(309814);
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(309816);
        // Only index 0, the nested binding, is observed; any other index reports no change.
        if (localFieldId != 0) {
            AppMethodBeat.o(309816);
            return false;
        }
        boolean onChangeInLayoutItemUnvisibleCard = onChangeInLayoutItemUnvisibleCard((LayoutItemUnvisibleCardV2Binding) object, fieldId);
        AppMethodBeat.o(309816);
        return onChangeInLayoutItemUnvisibleCard;
    }

    public final boolean onChangeInLayoutItemUnvisibleCard(LayoutItemUnvisibleCardV2Binding inLayoutItemUnvisibleCard, int fieldId) {
        // Only fieldId 0 counts as a change of the nested binding; other ids return false and
        // leave the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 0 so a pending bit 1 is kept; for example, flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(309813);
        try {
            synchronized (this) {
                // Flags are cleared before the nested binding runs, so a change it reports during
                // its own pass sets bit 0 again and is not lost.
                this.mDirtyFlags = 0L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(309813);
            throw th;
        }
        // Runs the nested binding's pending bindings in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.inLayoutItemUnvisibleCard);
        AppMethodBeat.o(309813);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(309817);
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the nested binding follows the same lifecycle as this one.
        this.inLayoutItemUnvisibleCard.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(309817);
    }
}
