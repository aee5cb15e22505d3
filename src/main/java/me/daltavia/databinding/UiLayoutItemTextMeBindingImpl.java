/*
 * Concrete binding for the text-me item. Its static tables place the root at slot 0, the content
 * LinearLayout at slot 1, four included part layouts at slots 2 to 5 and two plain views at slots
 * 6 and 7, and the constructor casts those slots into the base fields. It keeps no variables; its
 * only state is mDirtyFlags, where bits 1, 2, 4 and 8 record a change in the read-guide,
 * date-time, head and status includes, and bit 16 records a full invalidation. onFieldChange sets
 * the matching bit. executeBindings clears the flags and makes each include bind in the same pass,
 * while invalidateAll, hasPendingBindings and setLifecycleOwner fan out to all four includes.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import me.daltavia.R;

public class UiLayoutItemTextMeBindingImpl extends UiLayoutItemTextMeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310521);
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        sIncludes = includedLayouts;
        // Root slot 0 hosts three includes; the names, target slots 2, 3, 5 and layout ids are
        // paired by index, so they must stay in the same order.
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_me", "ui_part_layout_read_guide"}, new int[]{2, 3, 5}, new int[]{R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_me, R.layout.ui_part_layout_read_guide});
        // Slot 1, the content LinearLayout, hosts the status include, which is bound into slot 4.
        sIncludes.setIncludes(1, new String[]{"ui_part_layout_message_status"}, new int[]{4}, new int[]{R.layout.ui_part_layout_message_status});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain id lookups take slots 6 and 7, after the include slots, so mapBindings needs eight
        // slots.
        sparseIntArray.put(R.id.barrier_time, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        AppMethodBeat.o(310521);
    }

    public UiLayoutItemTextMeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310522);
        AppMethodBeat.o(310522);
    }

    public UiLayoutItemTextMeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 4 is the count of local field ids, 0 to 3, that onFieldChange dispatches on.
        super(dataBindingComponent, view, 4, (Barrier) objArr[6], (UiPartLayoutDateTimeBinding) objArr[2], (UiPartLayoutHeadMeBinding) objArr[3], (UiPartLayoutReadGuideBinding) objArr[5], (UiPartLayoutMessageStatusBinding) objArr[4], (LinearLayout) objArr[1], (UiKitEmojiconGifTextView) objArr[7]);
        AppMethodBeat.i(310523);
        this.mDirtyFlags = -1L;
        // Each include is registered as contained by this binding, so its rebind requests go
        // through this one.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeReadGuide);
        setContainedBinding(this.includeStatus);
        this.layoutContent.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310523);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310525);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(310525);
                return true;
            }
        }
        // The includes are asked only when this binding's own flags are clear, and the first one
        // with pending work ends the check.
        boolean pending = this.includeDateTime.hasPendingBindings() || this.includeHead.hasPendingBindings() || this.includeStatus.hasPendingBindings() || this.includeReadGuide.hasPendingBindings();
        AppMethodBeat.o(310525);
        return pending;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310526);
        synchronized (this) {
            // Bit 16 sits above the per-include bits, so a full invalidation never collides with a
            // single include's change.
            this.mDirtyFlags = 16L;
        }
        this.includeDateTime.invalidateAll();
        this.includeHead.invalidateAll();
        this.includeStatus.invalidateAll();
        this.includeReadGuide.invalidateAll();
        // The includes are invalidated first, so the rebind this schedules also refreshes them.
        requestRebind();
        AppMethodBeat.o(310526);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        AppMethodBeat.i(310527);
        // Field id 0 is the read guide, 1 the date time, 2 the head and 3 the status; any other id
        // returns false and changes nothing.
        if (i == 0) {
            boolean onChangeReadGuide = onChangeReadGuide((UiPartLayoutReadGuideBinding) obj, i2);
            AppMethodBeat.o(310527);
            return onChangeReadGuide;
        } else if (i == 1) {
            boolean onChangeDateTime = onChangeDateTime((UiPartLayoutDateTimeBinding) obj, i2);
            AppMethodBeat.o(310527);
            return onChangeDateTime;
        } else if (i == 2) {
            boolean onChangeHead = onChangeHead((UiPartLayoutHeadMeBinding) obj, i2);
            AppMethodBeat.o(310527);
            return onChangeHead;
        } else if (i != 3) {
            AppMethodBeat.o(310527);
            return false;
        } else {
            boolean onChangeStatus = onChangeStatus((UiPartLayoutMessageStatusBinding) obj, i2);
            AppMethodBeat.o(310527);
            return onChangeStatus;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310528);
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        this.includeReadGuide.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310528);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * Only property id 0 marks this item dirty, by setting bit 2; any other id returns false and
     * sets nothing.
     */
    public final boolean onChangeDateTime(UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Example: onFieldChange(2, head, 0) ORs in bit 4, so flags of 0 become 4 and
     * hasPendingBindings turns true.
     */
    public final boolean onChangeHead(UiPartLayoutHeadMeBinding uiPartLayoutHeadMeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeReadGuide(UiPartLayoutReadGuideBinding uiPartLayoutReadGuideBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeStatus(UiPartLayoutMessageStatusBinding uiPartLayoutMessageStatusBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(310524);
        synchronized (this) {
            // The flags are cleared under the lock before the includes bind, so a change reported
            // during that work sets a fresh bit instead of being wiped.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn makes each include bind now instead of on its own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.includeDateTime);
        ViewDataBinding.executeBindingsOn(this.includeHead);
        ViewDataBinding.executeBindingsOn(this.includeStatus);
        ViewDataBinding.executeBindingsOn(this.includeReadGuide);
        AppMethodBeat.o(310524);
    }
}
