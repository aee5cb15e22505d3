/*
 * Binds the fifteen-slot view tree of daltavia_item_v2_gift_giving. mapBindings fills slot 0 with
 * the root and slots 1 to 14 from the fourteen ids in the static table. The array constructor
 * passes every slot to DaltaviaItemV2GiftGivingBinding, and the root becomes layoutItem. No data
 * is bound, so mDirtyFlags only marks a pending rebind: invalidateAll sets it and executeBindings
 * clears it.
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
import com.daltavia.ui.gift.widget.GuardianGiftView;

public class DaltaviaItemV2GiftGivingBindingImpl extends DaltaviaItemV2GiftGivingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * After construction it is guarded by this object's lock in each of the three methods that
     * touch it.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310921);
        sIncludes = null;
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233395, 1);
        sViewsWithIds.put(2131232440, 2);
        sViewsWithIds.put(2131232439, 3);
        sViewsWithIds.put(2131237989, 4);
        sViewsWithIds.put(2131237991, 5);
        sViewsWithIds.put(2131237992, 6);
        sViewsWithIds.put(2131232187, 7);
        sViewsWithIds.put(2131233130, 8);
        sViewsWithIds.put(2131234080, 9);
        sViewsWithIds.put(2131232729, 10);
        sViewsWithIds.put(2131235718, 11);
        sViewsWithIds.put(2131237990, 12);
        sViewsWithIds.put(2131236773, 13);
        sViewsWithIds.put(2131232728, 14);
        AppMethodBeat.o(310921);
    }

    public DaltaviaItemV2GiftGivingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Fifteen slots: the root plus fourteen mapped ids. Because this() runs first, the trace
        // pair below follows the whole array constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310922);
        AppMethodBeat.o(310922);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310924);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310924);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DaltaviaItemV2GiftGivingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slots map to fields, for example 7 giftView, 3 imageGuardianAngel, 2
        // imageGuardianAngel2, 14 ivRankingCrown, 1 layoutGivingAvatar, 0 layoutItem and 6
        // daltaviaItemGivingNickname. Since parameter order differs from slot order, adding a view
        // means changing both the static table and this call.
        super(dataBindingComponent, view, 0, (GuardianGiftView) views[7], (ImageView) views[3], (ImageView) views[2], (ImageView) views[14], (ImageView) views[8], (ImageView) views[10], (RelativeLayout) views[1], (RelativeLayout) views[0], (LinearLayout) views[9], (TextView) views[11], (TextView) views[13], (ImageView) views[4], (TextView) views[12], (ImageView) views[5], (TextView) views[6]);
        AppMethodBeat.i(310923);
        this.mDirtyFlags = -1;
        // layoutItem is the root, so its tag is cleared before setRootTag records this binding on
        // it.
        this.layoutItem.setTag(null);
        setRootTag(view);
        // Turns the -1 above into 1 and requests a rebind. hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310923);
    }
}
