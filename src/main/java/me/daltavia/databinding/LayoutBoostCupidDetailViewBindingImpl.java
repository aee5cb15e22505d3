/*
 * Creates the detail layout's binding. A static table maps view ids to array slots, mapBindings
 * walks the view tree into a sixteen-slot array, and the constructor distributes slots one to
 * fifteen to the parent's fields. Slot zero becomes the root LinearLayout. With no variables or
 * observed fields, the single dirty bit only marks a requested rebind: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

/**
 * 爆点丘比特详情view
 */
public class LayoutBoostCupidDetailViewBindingImpl extends LayoutBoostCupidDetailViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309719);
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 15; for example, R.id.rv_boost_cupid_data maps to
        // 5, and the constructor casts that slot to CustomRecyclerView for rvBoostCupidData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.boost_cupid_submit_board_view, 3);
        sViewsWithIds.put(R.id.ll_user_see_board, 4);
        sViewsWithIds.put(R.id.rv_boost_cupid_data, 5);
        sViewsWithIds.put(R.id.ll_see_board_line, 6);
        sViewsWithIds.put(R.id.fl_user_bag_view, 7);
        sViewsWithIds.put(R.id.boost_cupid_red_envelope_user, 8);
        sViewsWithIds.put(R.id.rl_detail_top, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.iv_rule, 11);
        sViewsWithIds.put(R.id.fl_matcher_img_container, 12);
        sViewsWithIds.put(R.id.iv_matcher_img, 13);
        sViewsWithIds.put(R.id.tv_boost_cupid_title, 14);
        sViewsWithIds.put(R.id.tv_six_clear, 15);
        AppMethodBeat.o(309719);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutBoostCupidDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the root at slot zero plus the fifteen listed ids, so it must grow if the
        // table grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309720);
        AppMethodBeat.o(309720);
    }
    public LayoutBoostCupidDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, the red-envelope view comes
        // first but is taken from slot 8.
        super(bindingComponent, root, 0
            , (com.daltavia.ui.live.video.widget.presenterView.BoostCupidRedEnvelopeView) bindings[8]
            , (com.daltavia.ui.live.video.widget.presenterView.BoostCupidSubmitBoardView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.daltavia.view.common.CustomRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        AppMethodBeat.i(309721);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root, then setRootTag records this binding on
        // root so the view can be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a pending rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(309721);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309722);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309722);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
