/*
 * Binds the live-room "other" item layout. Its root holds a date-time include and a head include,
 * and a barrier and a share card are found by id. Static tables direct mapBindings into a
 * five-slot array, and the constructor casts those slots into the superclass fields. A dirty mask
 * with a bit for each include plus a full-rebind bit is set by invalidateAll and the onChange
 * handlers, read by hasPendingBindings with the includes' state, and cleared by executeBindings
 * before it runs both includes. No variable is bound, so a rebind only passes work on to the
 * includes.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.LiveShareCardView;

import me.daltavia.BR;
import me.daltavia.R;

public class UiLayoutItemLiveRoomOtherBindingImpl extends UiLayoutItemLiveRoomOtherBinding {
    /**
     * Both includes sit under the root (slot 0): date-time goes to slot 1 and head to slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the barrier to slot 3 and the share card to slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is date-time, bit 2 head and bit 4 a full rebind; zero means nothing is pending. It is
     * only changed while synchronized on this.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(310353);
        // Five slots in all: the root, two includes and two id views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_other"}, new int[]{1, 2}, new int[]{R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_other});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier_time, 3);
        sViewsWithIds.put(R.id.ll_live_share_card, 4);
        AppMethodBeat.o(310353);
    }

    public UiLayoutItemLiveRoomOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310354);
        AppMethodBeat.o(310354);
    }

    public UiLayoutItemLiveRoomOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields and matches cases 0 and 1 in onFieldChange.
        // The slots used are barrier 3, date-time 1, head 2 and share card 4.
        super(bindingComponent, root, 2, (Barrier) bindings[3], (UiPartLayoutDateTimeBinding) bindings[1], (UiPartLayoutHeadOtherBinding) bindings[2], (LiveShareCardView) bindings[4]);
        AppMethodBeat.i(310355);
        // Starts with every bit set; invalidateAll below then replaces the mask with 4.
        this.mDirtyFlags = -1L;
        // Links both includes to this binding, so rebinds they request are routed through it.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310355);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310358);
        synchronized (this) {
            try {
                // Plain assignment, not OR: only bit 4 remains. The catch runs the exit hook
                // before rethrowing, so the hooks stay paired.
                this.mDirtyFlags = 4L;
            } catch (Throwable th) {
                AppMethodBeat.o(310358);
                throw th;
            }
        }
        // Both includes are invalidated before the rebind is requested.
        this.includeDateTime.invalidateAll();
        this.includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310358);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310357);
        synchronized (this) {
            try {
                // Checks its own mask first and then each include, so work pending only inside an
                // include still counts.
                if (this.mDirtyFlags != 0) {
                    AppMethodBeat.o(310357);
                    return true;
                }
            } catch (Throwable th) {
                AppMethodBeat.o(310357);
                throw th;
            }
        }
        if (this.includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310357);
            return true;
        }
        if (this.includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310357);
            return true;
        }
        AppMethodBeat.o(310357);
        return false;
    }

    /**
     * Reports every variable id as handled without storing anything.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0 is date-time and 1 is head; any other index returns false and leaves the mask
     * unchanged.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310359);
        switch (localFieldId) {
            case 0:
                boolean onChangeIncludeDateTime = onChangeIncludeDateTime((UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310359);
                return onChangeIncludeDateTime;
            case 1:
                boolean onChangeIncludeHead = onChangeIncludeHead((UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310359);
                return onChangeIncludeHead;
            default:
                AppMethodBeat.o(310359);
                return false;
        }
    }

    public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding includeDateTime, int fieldId) {
        // Only BR._all marks the include dirty. For example, from mask 0 this gives 1, and a later
        // head change gives 3.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeIncludeHead(UiPartLayoutHeadOtherBinding includeHead, int fieldId) {
        // Sets bit 2 under the same BR._all rule.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to this binding and then to both includes.
        AppMethodBeat.i(310360);
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310360);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(310356);
        synchronized (this) {
            try {
                // Clears the mask first, then runs the date-time include and then the head
                // include.
                this.mDirtyFlags = 0L;
            } catch (Throwable th) {
                AppMethodBeat.o(310356);
                throw th;
            }
        }
        ViewDataBinding.executeBindingsOn(this.includeDateTime);
        ViewDataBinding.executeBindingsOn(this.includeHead);
        AppMethodBeat.o(310356);
    }
}
